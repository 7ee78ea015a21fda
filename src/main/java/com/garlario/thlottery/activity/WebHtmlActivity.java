/*
 * Opens one article page in a full-screen WebView created in code with JavaScript on. The page is
 * picked by the id extra appended to a fixed address.
 */
package com.garlario.thlottery.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garlario.thlottery.base.BaseActivity;

public class WebHtmlActivity extends BaseActivity {

    public static void runActivity(Context context, String id) {
        Intent intent = new Intent(context, WebHtmlActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, a followed link would be handed to an outside browser instead
        // of loading here.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // The id is appended as is, without URL encoding. A missing id appends the text null.
        webView.loadUrl("https://m.qmcai.com/support/cmsv2/information/detail.html?id=" + getIntent().getStringExtra("id"));
    }
}
