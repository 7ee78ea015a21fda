/*
 * Shows recent draws of one lottery. An inline adapter fills two-line system rows with issue
 * number, open date and drawn numbers, and a tap opens LotteryDetailActivity with that draw
 * attached. The draws arrive once, when the page is first visible, and replace the adapter's empty
 * list.
 */
package com.garlario.thlottery.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.activity.LotteryDetailActivity;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.LotteryHistoryModel;
import com.garlario.thlottery.model.LotteryHistoryModel.ResultBean.ListBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class LotteryHistoryFragment extends BaseFragment {
    private BaseQuickAdapter<ListBean, BaseViewHolder> mAdapter;

    public static LotteryHistoryFragment newInstance() {
        return new LotteryHistoryFragment();
    }

    @Override
    public View initView() {
        // Built in code rather than from a layout, so this RecyclerView is the fragment's whole
        // view and nothing needs binding.
        RecyclerView rv = new RecyclerView(getActivity());
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with null data and shows nothing until setNewData supplies the list.
        mAdapter = new BaseQuickAdapter<ListBean, BaseViewHolder>(android.R.layout.simple_list_item_2, null) {
            @Override
            protected void convert(BaseViewHolder helper, final ListBean item) {
                // For issue 123, the first line reads 第123期, then two spaces and the open date;
                // the second line shows the number string as the server sent it.
                helper.setText(android.R.id.text1, "第" + item.getIssueno() + "期  " + item.getOpendate())
                        .setText(android.R.id.text2, item.getNumber());
                // A new listener is set on every bind, so a recycled row always opens the draw it
                // currently shows.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The draw travels as the modeldata extra, which works because ListBean
                        // and PrizeBean implement Serializable.
                        mContext.startActivity(new Intent(mContext, LotteryDetailActivity.class).putExtra("modeldata", item));
                    }
                });
            }
        };
        rv.setAdapter(mAdapter);
        return rv;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // caipiaoid is fixed at 11, so this page always shows the same lottery; num caps the reply
        // at 20 draws.
        OkGo.<LotteryHistoryModel>get("https://api.jisuapi.com/caipiao/history")
                .params("appkey", "YOUR_JISU_APPKEY")
                .params("caipiaoid", 11)
                .params("num", 20)
                .execute(new JsonCallback<LotteryHistoryModel>() {
                    @Override
                    public void onSuccess(Response<LotteryHistoryModel> response) {
                        // setNewData replaces the list as a whole instead of appending to it.
                        mAdapter.setNewData(response.body().getResult().getList());
                    }
                });
    }
}
