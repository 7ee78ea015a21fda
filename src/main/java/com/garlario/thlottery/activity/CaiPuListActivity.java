/*
 * Pages through the recipes of one category id and appends each page to the list as the user
 * scrolls. The first page is requested from onCreate through the same load-more handler that the
 * adapter calls at the list end. The page counter is the only state shared between requests: it
 * advances when a request is built and steps back when a request fails.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.caipu.CpListAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.caipu.CpListModel;
import com.garlario.thlottery.util.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CaiPuListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    private CpListAdapter mAdapter;
    /**
     * Category id from the mId extra; it is 0 when the extra is missing.
     */
    private int mId;
    /**
     * Number of the next page to request, starting at 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateBarColor(R.color.status_bar);
        setContentView(R.layout.activity_job_list);
        mId = getIntent().getIntExtra("mId", 0);
        initTitleBar(getIntent().getStringExtra("title"));
        RecyclerView rvContent = (RecyclerView) findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CpListAdapter(this, null);
        rvContent.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, rvContent);
        onLoadMoreRequested();
    }

    @Override
    public void onLoadMoreRequested() {
        // page++ sends the current number and advances it at once, so the first call asks for page
        // 1 and the next for page 2.
        OkGo.<CpListModel>get("http://api.ecook.cn/public/getRecipeListByType")
                .params("id", mId)
                .params("page", page++)
                .execute(new JsonCallback<CpListModel>() {
                    @Override
                    public void onSuccess(Response<CpListModel> response) {
                        List<CpListModel.ListBean> list = response.body().getList();
                        // A null or empty page ends paging. A non-empty page is appended, and
                        // loading is re-armed for the next scroll.
                        if (list != null && list.size() > 0) {
                            mAdapter.addData(list);
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Response<CpListModel> response) {
                        T.showShort(CaiPuListActivity.this, response.message());
                        // Stepping back makes the retry after loadMoreFail ask for the same page
                        // instead of skipping it. For example, if page 3 fails, the counter
                        // returns from 4 to 3.
                        page--;
                        mAdapter.loadMoreFail();
                    }
                });
    }
}
