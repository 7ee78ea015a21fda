/*
 * Shows a "more" screen made of a picture banner, filled from a remote lecture list, and four menu
 * rows that each open another activity. initView inflates the layout and binds the fields, and
 * then initData starts the banner request. When the request succeeds, its list goes to
 * setBannerData, which installs the items, an adapter that draws each one and a click handler that
 * opens the item's link. Clicks on the rows reach onViewClicked through the ButterKnife binding.
 */
package com.garlario.thlottery.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.ArticleWorkActivity;
import com.garlario.thlottery.activity.CourseVideoActivity;
import com.garlario.thlottery.activity.MaterialActivity;
import com.garlario.thlottery.activity.QuestionAnswerActivity;
import com.garlario.thlottery.activity.WebActivity;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.draw.ArticleShowModel;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.util.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MoreChFragment extends BaseFragment {


    String recommendUrl = "https://api.meiyuanbang.com/v3/course/recommend";
    @Bind(R.id.banner)
    BGABanner banner;
    @Bind(R.id.ll_pic)
    LinearLayout llPic;
    @Bind(R.id.ll_speak)
    LinearLayout llSpeak;
    @Bind(R.id.ll_video)
    LinearLayout llVideo;
    @Bind(R.id.ll_question)
    LinearLayout llQuestion;

    public static MoreChFragment newInstance() {
        return new MoreChFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_more_ch, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        initBannerData();
    }

    /**
     * Fetches the lecture list asynchronously with fixed query values. The banner stays empty
     * until onSuccess runs, and an error only shows a short message with the response text.
     */
    private void initBannerData() {
        OkGo.<ArticleShowModel>get("https://api.meiyuanbang.com/v3_0_2/lecture/list")
                .params("lecture_level1", "4")
                .params("rn", "5")
                .execute(new JsonCallback<ArticleShowModel>() {
            @Override
            public void onError(Response<ArticleShowModel> response) {
                T.showShort(response.message());
            }

            @Override
            public void onSuccess(Response<ArticleShowModel> response) {
                ArticleShowModel model = response.body();
                // Passes on only the list inside the data object, so the banner holds exactly
                // these items in response order.
                setBannerData(model.getData().getList());

            }
        });
    }

    /**
     * Any exception thrown while setting the data, adapter or delegate is caught and printed.
     * Passing null as the third argument to setData gives the items no tip texts.
     */
    private void setBannerData(final List<ArticleShowModel.DataBean.ListBean> data) {
        try {
            banner.setData(R.layout.item_home_banner, data, null);
            banner.setAdapter(new BGABanner.Adapter<View, ArticleShowModel.DataBean.ListBean>() {
                @Override
                public void fillBannerItem(BGABanner banner, View itemView, ArticleShowModel.DataBean.ListBean model, int position) {
                    // Each item view comes from item_home_banner and must contain iv_ad and
                    // tv_title. Only the first entry of the item's image list is loaded.
                    ImageView imageView = itemView.findViewById(R.id.iv_ad);
                    TextView tvTitle = itemView.findViewById(R.id.tv_title);

                    ImageLoaderManager.LoadImage(getContext(), model.getImg().get(0).getImg(), imageView);
                    tvTitle.setText(model.getTitle());
                }
            });
            banner.setDelegate(new BGABanner.Delegate<View, ArticleShowModel.DataBean.ListBean>() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, ArticleShowModel.DataBean.ListBean model, int position) {
                    WebActivity.runActivity(getContext(), model.getUrl());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * All four rows share this handler, and the id of the clicked view picks the activity to
     * start. An id not listed here does nothing.
     */
    @OnClick({R.id.ll_pic, R.id.ll_speak, R.id.ll_video, R.id.ll_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pic:
                startActivity(new Intent(getContext(), MaterialActivity.class));
                break;
            case R.id.ll_speak:
                startActivity(new Intent(getContext(), ArticleWorkActivity.class));
                break;
            case R.id.ll_video:
                startActivity(new Intent(getContext(), CourseVideoActivity.class));

                break;
            case R.id.ll_question:
                startActivity(new Intent(getContext(), QuestionAnswerActivity.class));
                break;
        }
    }

}
