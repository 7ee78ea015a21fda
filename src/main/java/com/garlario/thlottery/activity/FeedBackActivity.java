/*
 * Screen that collects a feedback text. Blank input is rejected with a short toast; otherwise it
 * shows a success toast and closes. The back control and the submit control go through one click
 * handler.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.widget.IconTextView;

public class FeedBackActivity extends BaseActivity {


    @Bind(R.id.tv_return)
    IconTextView mTvReturn;
    @Bind(R.id.tv_feed_back)
    TextView mTvFeedBack;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.rl_topbar)
    RelativeLayout mRlTopbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
    }


    /**
     * One ButterKnife click handler serves both controls and tells them apart by view id.
     */
    @OnClick({R.id.tv_return, R.id.tv_feed_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_feed_back:
                // Trimming makes input of only spaces or newlines count as empty, so "   " is
                // rejected while " ok " passes as "ok".
                String content = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    T.showShort(this, "请填写您宝贵的反馈内容!");
                    return;
                }
                T.showShort(this, "反馈成功!");
                finish();
                break;
        }
    }


}
