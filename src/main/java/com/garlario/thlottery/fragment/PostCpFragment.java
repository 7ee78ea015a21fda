/*
 * Lists recipe posts stored in Bmob. The page starts as an empty RecyclerView; on first visibility
 * a query with no conditions fetches CpPost records and replaces the adapter's data, or shows the
 * error message as a toast.
 */
package com.garlario.thlottery.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garlario.thlottery.adapter.caipu.PostCpAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.model.bmob.CpPost;
import com.garlario.thlottery.util.T;

import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

public class PostCpFragment extends BaseFragment {

    private RecyclerView rvContent;
    private PostCpAdapter mAdapter;

    public static PostCpFragment newInstance() {
        return new PostCpFragment();
    }

    @Override
    public View initView() {
        rvContent = new RecyclerView(getActivity());
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; the query result is swapped in later by setNewData.
        mAdapter = new PostCpAdapter(getContext(), null);
        rvContent.setAdapter(mAdapter);
        return rvContent;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // No constraints or limit are set, so the query's defaults decide which records come back
        // and how many.
        new BmobQuery<CpPost>().findObjects(new FindListener<CpPost>() {
            @Override
            public void done(List<CpPost> list, BmobException e) {
                // done receives either a list or an exception, and a null exception marks success.
                if (e == null) {
                    mAdapter.setNewData(list);
                } else {
                    T.showShort(getContext(), e.getMessage());
                }
            }
        });
    }
}
