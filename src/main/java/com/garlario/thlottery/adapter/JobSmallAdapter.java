/*
 * Binds JzModel job listings into the smaller item_job_small row, with the same fields and click
 * behaviour as JobAdapter. Tapping a row opens JobDetailActivity and passes it the whole model.
 */
package com.garlario.thlottery.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.JobDetailActivity;
import com.garlario.thlottery.model.JzModel;

import java.util.List;

public class JobSmallAdapter extends BaseQuickAdapter<JzModel, BaseViewHolder> {

    public JobSmallAdapter(@Nullable List<JzModel> data) {
        super(R.layout.item_job_small, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final JzModel item) {
        // The pay field is rendered through Html.fromHtml, so its markup becomes styled text. The
        // count sits between two fixed text fragments, as in JobAdapter.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_company, item.getCompanyName())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_num, "已有" + item.getPeopleNum() + "参加")
                .setText(R.id.tv_monney, Html.fromHtml(item.getMoney()));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same "data" key is used as in JobAdapter, so the detail screen is reached
                // the same way from either list.
                Intent intent = new Intent(mContext, JobDetailActivity.class);
                intent.putExtra("data", item);
                mContext.startActivity(intent);
            }
        });
    }
}
