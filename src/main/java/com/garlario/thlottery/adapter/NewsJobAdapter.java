/*
 * Renders job news entries (title, creation time, picture) into item_news_job rows. Tapping an
 * entry hands it to WebHtml2Activity.runActivity.
 */
package com.garlario.thlottery.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.WebHtml2Activity;
import com.garlario.thlottery.model.JobNewsModel;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class NewsJobAdapter extends BaseQuickAdapter<JobNewsModel.DataBean.ListBean, BaseViewHolder> {
    public NewsJobAdapter(@Nullable List<JobNewsModel.DataBean.ListBean> data) {
        super(R.layout.item_news_job, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final JobNewsModel.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreateTime());

        ImageView imageView = helper.getView(R.id.iv_image);
        // The picture URL is a fixed host prefix plus getNewsPic() with no separator added. The
        // model value must therefore be a path relative to that host that already starts with its
        // own slash.
        ImageLoaderManager.LoadImage(mContext, "http://image.jianzhibag.com" + item.getNewsPic(), imageView);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole ListBean is handed over rather than a single link, so the opened
                // screen decides which of its fields to show.
                WebHtml2Activity.runActivity(mContext, item);
            }
        });
    }
}
