/*
 * Home tab that shows a list of matches and a news banner, loaded once when the fragment first
 * becomes visible. onFragmentFirstVisible calls initMyData. That sets up the RecyclerView with an
 * empty adapter, requests a match list and fills the adapter only with matches where both teams
 * have logos. It then starts initBanner, which fetches a JSONP-wrapped news response, unwraps and
 * parses it, and hands the items to setBannerData. There, at most four items are shown, and
 * tapping one opens a web page for it. Two entry views open the notes and feedback screens.
 */
package com.garlario.thlottery.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.FeedBackActivity;
import com.garlario.thlottery.activity.NotesActivity;
import com.garlario.thlottery.activity.WebHtmlActivity;
import com.garlario.thlottery.adapter.ScoreListAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.Convert;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.NewsModel;
import com.garlario.thlottery.model.score.QryMatchsBean;
import com.garlario.thlottery.model.score.ScoreHomeVO;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.util.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class HomeFoot1Fragment extends BaseFragment {
    @Bind(R.id.banner)
    BGABanner banner;
    @Bind(R.id.ll_model_2)
    LinearLayout llModel2;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.ll_model_1)
    LinearLayout llModel1;

    /**
     * The query ends in callback=jsonp1, so the response body arrives wrapped as a JavaScript call
     * instead of as plain JSON; initBanner strips that wrapper before parsing.
     */
    String headUrl = "https://m.qmcai.com/support/cmsv2/information/queryContent?parameter=%7B%22command%22:%22queryContent%22,%22categoryId%22:%22jc%22,%22offset%22:0,%22size%22:15,%22platform%22:%22html%22,%22version%22:%225.2.46%22,%22imei%22:%22051137779326258%22,%22userNo%22:%22%22,%22channel%22:%221060101%22,%22clientPlatform%22:%22android%22,%22productName%22:%22qmcp%22%7D&callback=jsonp1";

    public static HomeFoot1Fragment newInstance() {
        return new HomeFoot1Fragment();
    }

    @Override
    public View initView() {
        View root = View.inflate(getActivity(), R.layout.frag_home_foot1, null);
        ButterKnife.bind(this, root);
        return root;
    }

    private ScoreListAdapter mAdapter;

    /**
     * Nested scrolling is turned off so the list moves with its enclosing scroll container. The
     * adapter starts with no data, and setNewData later replaces its contents in one step.
     */
    public void initMyData() {

        //视图数据
        rvContent.setHasFixedSize(true);
        rvContent.setNestedScrollingEnabled(false);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ScoreListAdapter(null);
        rvContent.setAdapter(mAdapter);

        //请求网络
        String url = "http://www.buyinball.com/app-web/api/match/qry_matchs?page_size=80&league_id=&status=1&match_diff_day=0&page_index=1&is_has_top=1";
        OkGo.<ScoreHomeVO>get(url)
                .execute(new JsonCallback<ScoreHomeVO>() {
                    @Override
                    public void onSuccess(Response<ScoreHomeVO> response) {
                        ScoreHomeVO vo = response.body();
                        List<QryMatchsBean.DataBean> list = new ArrayList<>();
                        // Matches missing either the home or the guest logo are dropped. Of up to
                        // 80 returned (page_size=80), only those with both logos reach the list.
                        // This request has no onError override.
                        for (int i = 0; i < vo.getQry_matchs().getData().size(); i++) {
                            if (!TextUtils.isEmpty(vo.getQry_matchs().getData().get(i).getHome_team_logo())
                                    && !TextUtils.isEmpty(vo.getQry_matchs().getData().get(i).getGuest_team_logo())) {
                                list.add(vo.getQry_matchs().getData().get(i));
                            }
                        }
                        mAdapter.setNewData(list);
                    }
                });
        // The banner request starts right after the match request is sent, without waiting for its
        // response.
        initBanner();
    }

    @Override
    protected void onFragmentFirstVisible() {
        initMyData();
    }

    private void initBanner() {
        OkGo.<String>get(headUrl)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        // The prefix "jsonp1(" is 7 characters and the wrapper closes with one
                        // ")". For example, jsonp1({...}) becomes {...}, which Convert.fromJson
                        // can parse.
                        result = result.substring(7, result.length() - 1);
                        NewsModel model = Convert.fromJson(result, NewsModel.class);
                        setBannerData(model.getData().getDataConfig().getData());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        T.showShort(getContext(), response.message());
                    }
                });
    }

    /**
     * Lists longer than four are cut to their first four items; for example, 10 items become items
     * 0 to 3. Lists of four or fewer are used as given.
     */
    private void setBannerData(List<NewsModel.DataBeanX.DataConfigBean.DataBean> datas) {
        List<NewsModel.DataBeanX.DataConfigBean.DataBean> indata = new ArrayList<>();
        if (datas.size() > 4) {
            indata.add(datas.get(0));
            indata.add(datas.get(1));
            indata.add(datas.get(2));
            indata.add(datas.get(3));
            datas = indata;
        }
        //加载轮播图
        try {
            banner.setData(R.layout.item_home_banner, datas, null);
            banner.setAdapter(new BGABanner.Adapter<View, NewsModel.DataBeanX.DataConfigBean.DataBean>() {
                @Override
                public void fillBannerItem(BGABanner banner, View itemView, NewsModel.DataBeanX.DataConfigBean.DataBean model, int position) {
                    ImageView adImg = (ImageView) itemView.findViewById(R.id.iv_ad);
                    TextView adTitle = (TextView) itemView.findViewById(R.id.tv_title);
                    ImageLoaderManager.LoadImage(getContext(), model.getImageList().get(0), adImg);
                    adTitle.setText(model.getTitle());
                }
            });
            banner.setDelegate(new BGABanner.Delegate<View, NewsModel.DataBeanX.DataConfigBean.DataBean>() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, NewsModel.DataBeanX.DataConfigBean.DataBean model, int position) {
                    WebHtmlActivity.runActivity(getContext(), model.get_id());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of the two entry views picks its screen, and the activity is then started through the
     * host context.
     */
    @OnClick({R.id.ll_model_1, R.id.ll_model_2})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_model_1:
                intent = new Intent(getContext(), NotesActivity.class);
                break;
            case R.id.ll_model_2:
                intent = new Intent(getContext(), FeedBackActivity.class);
                break;
        }
        getContext().startActivity(intent);
    }
}
