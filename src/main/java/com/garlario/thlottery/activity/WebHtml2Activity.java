/*
 * Reuses the web screen to show a news item whose title and HTML content come whole in the intent,
 * instead of loading a URL.
 */
package com.garlario.thlottery.activity;

import android.content.Context;
import android.content.Intent;

import com.garlario.thlottery.model.JobNewsModel;

public class WebHtml2Activity extends WebActivity {

    public static void runActivity(Context context, JobNewsModel.DataBean.ListBean item) {
        context.startActivity(new Intent(context, WebHtml2Activity.class).putExtra("data", item));
    }

    @Override
    protected void initData() {
        JobNewsModel.DataBean.ListBean item = (JobNewsModel.DataBean.ListBean) getIntent().getSerializableExtra("data");
        tvTitle.setText(item.getTitle());
        // With a null base URL, relative links and image paths in the HTML have no page address to
        // resolve against.
        webView.loadDataWithBaseURL(null, item.getContent(), "text/html", "utf-8", null);
    }
}
