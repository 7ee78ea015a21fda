/*
 * Lists the lectures of one level from a remote lecture API. Each row shows a title and the
 * lecture's first image, and tapping it opens the lecture URL in WebActivity. The rows are filled
 * once from a single request for 20 items; a failed request only shows a toast.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.draw.ArticleShowModel;
import com.garlario.thlottery.model.draw.ArticleShowModel.DataBean.ListBean;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.util.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Lectures of one level. ArticleWorkActivity, CourseVideoActivity and QuestionAnswerActivity
 * only change level and title.
 */
public class MaterialActivity extends BaseActivity {
    /**
     * Sent as lecture_level1. Subclasses set it in an instance initializer, which runs during
     * construction and so before onCreate reads it.
     */
    protected int level = 1;
    /**
     * Title bar text, overridden by subclasses in the same way as level.
     */
    protected String title = "素材";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateBarColor(R.color.status_bar);
        setContentView(R.layout.activity_job_list);
        initTitleBar(title);
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv_content);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Created with no data so the list starts empty; the rows arrive through setNewData after
        // the response.
        final BaseQuickAdapter<ListBean, BaseViewHolder> adapter = new BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.item_news_job, null) {
            @Override
            protected void convert(BaseViewHolder helper, final ListBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                // Only the first entry of each lecture's image list is shown.
                ImageLoaderManager.LoadImage(mContext, item.getImg().get(0).getImg(), (ImageView) helper.getView(R.id.iv_image));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebActivity.runActivity(mContext, item.getUrl());
                    }
                });
            }
        };
        rv.setAdapter(adapter);
        // rn asks for 20 items in the one request this screen makes.
        OkGo.<ArticleShowModel>get("https://api.meiyuanbang.com/v3_0_2/lecture/list")
                .params("lecture_level1", level)
                .params("rn", 20)
                .execute(new JsonCallback<ArticleShowModel>() {
                    @Override
                    public void onSuccess(Response<ArticleShowModel> response) {
                        // setNewData replaces whatever the adapter held before.
                        adapter.setNewData(response.body().getData().getList());
                    }

                    @Override
                    public void onError(Response<ArticleShowModel> response) {
                        T.showShort(response.message());
                    }
                });
    }
}
