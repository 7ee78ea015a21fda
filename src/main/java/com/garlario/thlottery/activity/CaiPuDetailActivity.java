/*
 * Loads one recipe by the id string in the intent and shows its materials as a list beneath a
 * header card. The header is inflated before the request but is filled and attached to a new
 * adapter only in the success callback. A failed request shows its message as a toast and leaves
 * the list empty.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.caipu.MatetrialAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.caipu.CaiPuDetailModel;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.util.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CaiPuDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateBarColor(R.color.status_bar);
        setContentView(R.layout.activity_job_list);
        initTitleBar(null);
        final RecyclerView rvContent = (RecyclerView) findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with no parent so it can be handed to the adapter as a header later; it is not
        // on screen until then.
        final View head = View.inflate(this, R.layout.layout_cp_detail_head, null);
        OkGo.<CaiPuDetailModel>get("http://api.ecook.cn/public/getRecipeDetail")
                .params("id", getIntent().getStringExtra("id"))
                .execute(new JsonCallback<CaiPuDetailModel>() {
                    @Override
                    public void onSuccess(Response<CaiPuDetailModel> response) {
                        List<CaiPuDetailModel.ListBean> list = response.body().getList();
                        // A null or empty list leaves the screen with no adapter and no header.
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        CaiPuDetailModel.ListBean bean = list.get(0);
                        ((TextView) findViewById(R.id.tv_title)).setText(bean.getName());
                        ((TextView) head.findViewById(R.id.tv_desc)).setText(bean.getDescription());
                        // The image address is a fixed prefix followed by the recipe's image id
                        // and .jpg. For example, image id 123 gives an address ending in
                        // /web/123.jpg.
                        ImageLoaderManager.LoadImage(CaiPuDetailActivity.this, "http://pic.ecook.cn/web/" +
                                bean.getImageid() + ".jpg", (ImageView) head.findViewById(R.id.iv_image));
                        MatetrialAdapter adapter = new MatetrialAdapter(bean.getMaterialList());
                        // The header is added before the adapter is attached, so it shows as the
                        // first row above the materials.
                        adapter.addHeaderView(head);
                        rvContent.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Response<CaiPuDetailModel> response) {
                        T.showShort(CaiPuDetailActivity.this, response.message());
                    }
                });
    }
}
