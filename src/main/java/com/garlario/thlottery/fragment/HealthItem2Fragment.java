/*
 * Lists health articles for one category id. The view is a RecyclerView with an empty adapter; on
 * first visibility it requests up to 20 entries for that id and swaps them into the adapter.
 */
package com.garlario.thlottery.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.HealthAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.HealthModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class HealthItem2Fragment extends BaseFragment {
    /**
     * Sent as the classid query parameter and set only through the constructor.
     */
    private String mId;
    private HealthAdapter mAdapter;

    public HealthItem2Fragment(String id) {
        mId = id;
    }

    @Override
    public View initView() {
        RecyclerView rvContent = (RecyclerView) View.inflate(getActivity(), R.layout.frag_health_item2, null);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data, so the page is empty until the request returns.
        mAdapter = new HealthAdapter(null);
        rvContent.setAdapter(mAdapter);
        return rvContent;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // classid selects the category and num caps the reply at 20 entries.
        OkGo.<HealthModel>get("https://api.jisuapi.com/health/list?appkey=YOUR_JISU_APPKEY")
                .params("classid", mId)
                .params("num", 20)
                .execute(new JsonCallback<HealthModel>() {
                    @Override
                    public void onSuccess(Response<HealthModel> response) {
                        // A reply without a result leaves the current list as it is instead of
                        // clearing it.
                        if (response.body().getResult() != null) {
                            mAdapter.setNewData(response.body().getResult().getList());
                        }
                    }
                });
    }
}
