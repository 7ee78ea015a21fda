/*
 * Searches recipes by the name typed into the search box when the search button is pressed, and
 * shows up to 30 results. Blank input is rejected with a toast before any request is made. A
 * response without results clears the list and says so, while a failed request only shows the
 * error message and keeps the previous results.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.caipu.CaiPuSearchAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.caipu.CpHomeModel;
import com.garlario.thlottery.util.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class SearchCaiPuActivity extends BaseActivity {

    private EditText etSearch;
    private CaiPuSearchAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStateBarColor(R.color.status_bar);
        setContentView(R.layout.activity_search_caipu);
        initTitleBar("搜索菜谱");
        etSearch = (EditText) findViewById(R.id.et_search);
        RecyclerView rvContent = (RecyclerView) findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CaiPuSearchAdapter(null);
        rvContent.setAdapter(mAdapter);
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    private void search() {
        // trim makes input of only spaces count as empty.
        String menu = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(menu)) {
            T.showShort(this, "请输入要搜索的菜谱");
            return;
        }
        // pn 0 with rn 30 asks for the first 30 matches, and only that one batch is requested.
        OkGo.<CpHomeModel>get("http://apis.juhe.cn/cook/query.php")
                .params("key", "YOUR_JUHE_API_KEY")
                .params("menu", menu)
                .params("pn", 0)
                .params("rn", 30)
                .execute(new JsonCallback<CpHomeModel>() {
                    @Override
                    public void onSuccess(Response<CpHomeModel> response) {
                        CpHomeModel model = response.body();
                        // A data list that is present but empty is shown as an empty list, without
                        // the toast.
                        if (model.getResult() != null && model.getResult().getData() != null) {
                            mAdapter.setNewData(model.getResult().getData());
                        } else {
                            // Passing null clears the results left from an earlier search.
                            mAdapter.setNewData(null);
                            T.showShort(SearchCaiPuActivity.this, "没有找到相关菜谱");
                        }
                    }

                    @Override
                    public void onError(Response<CpHomeModel> response) {
                        T.showShort(SearchCaiPuActivity.this, response.message());
                    }
                });
    }
}
