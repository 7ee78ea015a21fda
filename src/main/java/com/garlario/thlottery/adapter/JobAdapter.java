/*
 * Binds each JzModel job listing into an item_job row of a RecyclerView through BaseQuickAdapter.
 * Each row shows title, company, time, a participant count and a pay field rendered from HTML.
 * Tapping a row opens JobDetailActivity and passes it the whole model.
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

public class JobAdapter extends BaseQuickAdapter<JzModel, BaseViewHolder> {

    public JobAdapter(@Nullable List<JzModel> data) {
        super(R.layout.item_job, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final JzModel item) {
        // Pay text goes through Html.fromHtml, so any markup in it is drawn as styled text rather
        // than shown literally. The participant count is placed between two fixed text fragments.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_company, item.getCompanyName())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_num, "已有" + item.getPeopleNum() + "参加")
                .setText(R.id.tv_monney, Html.fromHtml(item.getMoney()));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped item is sent under the "data" extra. putExtra accepts the model only
                // because JzModel is Serializable or Parcelable.
                Intent intent = new Intent(mContext, JobDetailActivity.class);
                intent.putExtra("data", item);
                mContext.startActivity(intent);
            }
        });
    }
}
