/*
 * Lists jobs passed in by the caller. The intent's "data" extra supplies the JzModel list and its
 * "title" extra the heading. The list is shown in a vertical RecyclerView through a JobAdapter.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.JobAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.model.JzModel;
import com.garlario.thlottery.widget.IconTextView;

import java.util.List;

public class JobListActivity extends BaseActivity {


    @Bind(R.id.tv_return)
    IconTextView tvReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    private List<JzModel> mData;
    private JobAdapter mAdapter;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStateBarColor(R.color.status_bar);
        setContentView(R.layout.activity_job_list);
        initView();
    }


    private void initView() {
        // The unchecked cast assumes a serializable List of JzModel under "data"; because of
        // erasure, a wrong element type only fails when an item is read.
        mData = (List<JzModel>) getIntent().getSerializableExtra("data");
        mTitle = getIntent().getStringExtra("title");
        tvTitle.setText(mTitle);

        // A LinearLayoutManager with default arguments lays the items out in one vertical column.
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new JobAdapter(mData);
        rvContent.setAdapter(mAdapter);
    }


    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }
}
