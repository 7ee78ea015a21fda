/*
 * Shows one lottery draw. init reads the draw from the intent, and initView inflates a header
 * placed above a list of prize rows from AwardAdapter. initData then fills the header with the
 * issue, date, sales amount and a row of number balls. The three steps must run in that order,
 * since initView needs the draw and initData needs the header views.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.AwardAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.model.LotteryHistoryModel;
import com.garlario.thlottery.widget.IconTextView;

public class LotteryDetailActivity extends BaseActivity {

    @Bind(R.id.tv_return)
    IconTextView tvReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * The draw passed in under the key "modeldata"; every later step reads from it.
     */
    private LotteryHistoryModel.ResultBean.ListBean mData;
    private TextView tvIssueno;
    private TextView tvOpendata;
    private LinearLayout llNumber;
    private View mHeadView;
    private TextView tvSaleamount;

    private AwardAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_detail);
        init();
        initView();
        initData();
    }

    private void init() {
        mData = (LotteryHistoryModel.ResultBean.ListBean) getIntent().getSerializableExtra("modeldata");
    }

    private void initView() {
        mHeadView = View.inflate(this, R.layout.layout_lottery_detai_head, null);
        tvIssueno = (TextView) mHeadView.findViewById(R.id.tv_issueno);
        tvOpendata = (TextView) mHeadView.findViewById(R.id.tv_opendata);
        llNumber = (LinearLayout) mHeadView.findViewById(R.id.ll_number);
        tvSaleamount = (TextView) mHeadView.findViewById(R.id.tv_saleamount);

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AwardAdapter(this, mData.getPrize());
        rvContent.setAdapter(mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    private void initData() {
        tvIssueno.setText("第" + mData.getIssueno() + "期");
        tvOpendata.setText(mData.getOpendate());
        tvSaleamount.setText("销售额:" + mData.getSaleamount() + "元");
        // Clearing the container first keeps balls from piling up if this method runs again.
        llNumber.removeAllViews();
        // Numbers are split on single spaces, so "03 11 25" gives three balls; two spaces in a row
        // would give an empty ball.
        String[] numbers = mData.getNumber().split(" ");
        llNumber.removeAllViews();
        for (int i = 0; i < numbers.length; i++) {
            View mNumber = View.inflate(this, R.layout.item_lottery_number, null);
            TextView textView = (TextView) mNumber.findViewById(R.id.tv_number);
            textView.setText(numbers[i]);
            llNumber.addView(mNumber);
        }
        // TextUtils.isEmpty covers both null and "", so a draw without reference numbers shows
        // only the main balls. Otherwise the reference balls follow the main ones in the same row
        // with a blue background.
        if (!TextUtils.isEmpty(mData.getRefernumber())) {
            String[] number = mData.getRefernumber().split(" ");
            for (int i = 0; i < number.length; i++) {
                View mNumber = View.inflate(this, R.layout.item_lottery_number, null);
                TextView textView = (TextView) mNumber.findViewById(R.id.tv_number);
                textView.setBackgroundResource(R.drawable.shape_round_number_bg_blue);
                textView.setText(number[i]);
                llNumber.addView(mNumber);
            }
        }

    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }
}
