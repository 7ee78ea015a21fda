/*
 * Shows a web page in an embedded WebView with JavaScript enabled. onCreate sets up the views and
 * the title bar and then calls initData. Subclasses override initData to load other content into
 * the same WebView and title.
 */
package com.garlario.thlottery.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;

/**
 * Shows the web page given under "url"; WebHtml2Activity reuses the screen for inline HTML.
 */
public class WebActivity extends BaseActivity {
    WebView webView;
    TextView tvTitle;

    /**
     * The URL goes into the url extra, which initData reads.
     */
    public static void runActivity(Context context, String url) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateBarColor(R.color.status_bar);
        setContentView(R.layout.activity_web);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        webView = (WebView) findViewById(R.id.web_view);
        // Links open inside this WebView instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        initTitleBar(null);
        initData();
    }

    /**
     * Called once at the end of onCreate, after webView and tvTitle are assigned, so overrides may
     * use both.
     */
    protected void initData() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
