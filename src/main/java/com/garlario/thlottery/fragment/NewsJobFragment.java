/*
 * Shows a paged list of job news with pull-to-refresh and load-more. initData wires up the
 * RecyclerView, adapter and listeners and then starts the first refresh. onRefresh loads page 1
 * and replaces the adapter's data, while onLoadMoreRequested fetches the next page, appends it and
 * tells the adapter whether more may follow. Both requests share the url, the page size and
 * pageIndex, and errors appear as a Snackbar.
 */
package com.garlario.thlottery.fragment;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.NewsJobAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.JobNewsModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class NewsJobFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    String url = "https://api.jianzhibag.com/newmessage/getList";
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private NewsJobAdapter mAdapter;
    /**
     * Page number starting at 1. Refresh resets it to 1, and each load-more raises it by one
     * before requesting and lowers it again when the request fails, unless a refresh has set it
     * back to 1 meanwhile.
     */
    private int pageIndex = 1;


    public static NewsJobFragment newInstance() {
        return new NewsJobFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_news_job, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starting with null gives an empty list until the first refresh fills it.
        mAdapter = new NewsJobAdapter(null);
        rvContent.setAdapter(mAdapter);

        //设置颜色
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this, rvContent);

        // The indicator is switched on here because calling onRefresh directly does not start the
        // swipe animation. Both changes are posted, so this one runs before the false posted from
        // onFinish.
        setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        OkGo.<JobNewsModel>get(url)
                .params("pageIndex", pageIndex)
                .params("pageSize", "8")
                .execute(new JsonCallback<JobNewsModel>() {

            @Override
            public void onSuccess(Response<JobNewsModel> response) {
                JobNewsModel model = response.body();
                // A missing data object clears the list rather than keeping the old rows.
                mAdapter.setNewData(model.getData() == null ? null : model.getData().getList());
            }

            @Override
            public void onError(Response<JobNewsModel> response) {
                showToast(response.message());
            }

            // onFinish runs after success or error, so the indicator goes off in both cases.
            @Override
            public void onFinish() {
                setRefreshing(false);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        OkGo.<JobNewsModel>get(url)
                .params("pageIndex", pageIndex)
                .params("pageSize", "8")
                .execute(new JsonCallback<JobNewsModel>() {

            @Override
            public void onSuccess(Response<JobNewsModel> response) {
                JobNewsModel model = response.body();
                // An empty or missing page counts as the end: loadMoreEnd stops further load-more
                // calls, while loadMoreComplete lets the next scroll to the bottom request the
                // following page. For example, after pages 1 and 2, an empty page 3 ends loading
                // with pageIndex left at 3.
                if (model.getData() != null && model.getData().getList() != null && model.getData().getList().size() > 0) {
                    mAdapter.addData(model.getData().getList());
                    mAdapter.loadMoreComplete();
                } else {
                    //通知没有更多数据；
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(Response<JobNewsModel> response) {
                showToast(response.message());
                // Undoing the increment makes a retry ask for the same page. The guard keeps
                // pageIndex at 1 or above, and loadMoreFail marks the attempt as failed so it can
                // be retried.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                mAdapter.loadMoreFail();
            }

        });
    }

    public void showToast(String msg) {
        Snackbar.make(rvContent, msg, Snackbar.LENGTH_SHORT).show();
    }


    /**
     * 设置刷新
     */
    public void setRefreshing(final boolean b) {
        // Posting puts the change on the view's message queue, so changes apply in the order they
        // were requested.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(b);
            }
        });
    }


}
