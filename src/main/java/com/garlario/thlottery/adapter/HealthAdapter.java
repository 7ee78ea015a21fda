/*
 * Lists health articles with a title, time and picture, and opens a row's URL in WebActivity when
 * it is tapped.
 */
package com.garlario.thlottery.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.WebActivity;
import com.garlario.thlottery.model.HealthModel;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class HealthAdapter extends BaseQuickAdapter<HealthModel.ResultBean.ListBean, BaseViewHolder> {
    public HealthAdapter(@Nullable List<HealthModel.ResultBean.ListBean> data) {
        // Reuses the news row layout, which holds the title, time and image views filled below.
        super(R.layout.item_news_job, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HealthModel.ResultBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getTime());
        ImageLoaderManager.LoadImage(mContext, item.getPic(), helper.getView(R.id.iv_image));
        // A new listener is set on each bind and replaces the one from the row's previous item, so
        // a recycled row opens the item it now shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.runActivity(mContext, item.getUrl());
            }
        });
    }
}
