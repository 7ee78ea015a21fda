/*
 * Shows one recipe's title, first album image, intro, main and secondary ingredients, and steps. A
 * recipe passed whole in the intent is shown at once. Otherwise the recipe is looked up over HTTP
 * by its id string, and either the first match is shown or a toast says none was found. Both paths
 * end in show, which fills the layout and appends the step views.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.caipu.CpHomeModel;
import com.garlario.thlottery.model.litepal.CaipuBean;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.util.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * One juhe recipe: passed whole under "data", or fetched by its "id".
 */
public class CaiPuDetail2Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStateBarColor(R.color.status_bar);
        setContentView(R.layout.activity_caipu_detail2);
        initTitleBar(null);
        // A recipe handed over by the caller needs no network request, and the return below keeps
        // that request from being sent.
        CaipuBean data = (CaipuBean) getIntent().getSerializableExtra("data");
        if (data != null) {
            show(data);
            return;
        }
        OkGo.<CpHomeModel>get("http://apis.juhe.cn/cook/queryid")
                .params("key", "YOUR_JUHE_API_KEY")
                .params("id", getIntent().getStringExtra("id"))
                .execute(new JsonCallback<CpHomeModel>() {
                    @Override
                    public void onSuccess(Response<CpHomeModel> response) {
                        CpHomeModel model = response.body();
                        // A missing result or an empty data list counts as not found. Only the
                        // first entry of a non-empty list is shown.
                        if (model.getResult() != null && model.getResult().getData() != null && model.getResult().getData().size() > 0) {
                            show(model.getResult().getData().get(0));
                        } else {
                            T.showShort(CaiPuDetail2Activity.this, "没有找到该菜谱");
                        }
                    }

                    @Override
                    public void onError(Response<CpHomeModel> response) {
                        T.showShort(CaiPuDetail2Activity.this, response.message());
                    }
                });
    }

    /**
     * Step views are appended to ll_content rather than replacing its children, so calling this
     * twice on the same screen would list the steps twice.
     */
    private void show(CaipuBean bean) {
        ((TextView) findViewById(R.id.tv_title)).setText(bean.getTitle());
        if (bean.getAlbums() != null && bean.getAlbums().size() > 0) {
            ImageLoaderManager.LoadImage(this, bean.getAlbums().get(0), (ImageView) findViewById(R.id.iv_image));
        }
        ((TextView) findViewById(R.id.tv_desc)).setText(bean.getImtro());
        ((TextView) findViewById(R.id.tv_ingredients)).setText("主料: " + bean.getIngredients());
        ((TextView) findViewById(R.id.tv_burden)).setText("辅料: " + bean.getBurden());
        LinearLayout llContent = (LinearLayout) findViewById(R.id.ll_content);
        List<CaipuBean.StepsBean> steps = bean.getSteps();
        // The null check sits in the loop condition, so a recipe without steps adds nothing. Each
        // step gets a text view, plus an image view right below it only when the step has an image
        // URL. For example, three steps with images on the first and last add five views.
        for (int i = 0; steps != null && i < steps.size(); i++) {
            TextView tvStep = new TextView(this);
            tvStep.setPadding(0, 20, 0, 10);
            tvStep.setText(steps.get(i).getStep());
            llContent.addView(tvStep);
            if (!TextUtils.isEmpty(steps.get(i).getImg())) {
                ImageView ivStep = new ImageView(this);
                ivStep.setAdjustViewBounds(true);
                llContent.addView(ivStep);
                ImageLoaderManager.LoadImage(this, steps.get(i).getImg(), ivStep);
            }
        }
    }
}
