/*
 * Lists every recipe saved in the local LitePal table. The table is read once in onCreate, so
 * recipes saved or removed elsewhere show up only after the screen is reopened.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.caipu.CaiPuCollectAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.model.litepal.SaveCpBean;

import org.litepal.crud.DataSupport;

public class MyCollectCpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStateBarColor(R.color.status_bar);
        setContentView(R.layout.activity_job_list);
        initTitleBar("我的收藏");
        RecyclerView rvContent = (RecyclerView) findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // findAll reads every SaveCpBean row right here, in onCreate, before the list is shown.
        rvContent.setAdapter(new CaiPuCollectAdapter(DataSupport.findAll(SaveCpBean.class)));
    }
}
