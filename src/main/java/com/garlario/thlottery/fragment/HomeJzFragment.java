/*
 * Shows a home screen of job listings read entirely from bundled raw resources and opens list or
 * detail screens from it. initView inflates the layout and binds the annotated fields. initData
 * uses those fields, so it must run afterwards; it fills the recycler list, the featured entry and
 * the banner from raw files read by FileUtil.readRawContent. Every clickable view reaches
 * onViewClicked, which picks a raw file and a title by view id and starts JobListActivity, or
 * JobDetailActivity for the featured entry. The model field is set in initData and read in
 * onViewClicked.
 */
package com.garlario.thlottery.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.JobDetailActivity;
import com.garlario.thlottery.activity.JobListActivity;
import com.garlario.thlottery.adapter.JobSmallAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.ocr.FileUtil;
import com.garlario.thlottery.model.JzModel;
import com.garlario.thlottery.widget.IconTextView;

import java.io.Serializable;
import java.util.List;

public class HomeJzFragment extends BaseFragment {
    @Bind(R.id.banner)
    BGABanner banner;
    @Bind(R.id.ll_tag1)
    LinearLayout llTag1;
    @Bind(R.id.ll_tag2)
    LinearLayout llTag2;
    @Bind(R.id.ll_tag3)
    LinearLayout llTag3;
    @Bind(R.id.ll_tag4)
    LinearLayout llTag4;
    @Bind(R.id.ll_tag5)
    LinearLayout llTag5;
    @Bind(R.id.ll_tag6)
    LinearLayout llTag6;
    @Bind(R.id.ll_tag7)
    LinearLayout llTag7;
    @Bind(R.id.ll_tag8)
    LinearLayout llTag8;
    @Bind(R.id.tv_more)
    IconTextView tvMore;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.ll_model1)
    LinearLayout llModel1;
    @Bind(R.id.rl_model2)
    RelativeLayout rlModel2;
    @Bind(R.id.rl_model3)
    RelativeLayout rlModel3;
    @Bind(R.id.tv_limit_name)
    TextView tvLimitName;
    @Bind(R.id.tv_limit_monney)
    TextView tvLimitMonney;
    /**
     * The first entry of hot_data, set in initData and null until then; a click on llModel1 sends
     * whatever it holds at that moment.
     */
    private JzModel model;

    public HomeJzFragment() {
    }

    /**
     * Takes no arguments and sets no argument Bundle; all content comes from raw resources once
     * the view exists.
     */
    public static HomeJzFragment newInstance() {
        return new HomeJzFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_home_jz, null);
        // Binding must follow inflation, because the binder looks up every field's view inside
        // this inflated hierarchy.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        // promoting_data feeds both this top list and the ll_tag4 list in onViewClicked.
        List<JzModel> topList = FileUtil.readRawContent(getContext(), R.raw.promoting_data);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(new JobSmallAdapter(topList));
        List<JzModel> tempList = FileUtil.readRawContent(getContext(), R.raw.hot_data);
        // The code assumes hot_data holds at least one entry; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        model = tempList.get(0);
        tvLimitName.setText(model.getTitle());
        // The money string is parsed as HTML, so any markup in it is shown as styled text instead
        // of raw tags.
        tvLimitMonney.setText(Html.fromHtml(model.getMoney()));
        // tempList is reused: from here on it holds the banner pages read from top_grid_data.
        tempList = FileUtil.readRawContent(getContext(), R.raw.top_grid_data);
        setBannerData(tempList);
    }

    @OnClick({R.id.ll_tag1, R.id.ll_tag2, R.id.ll_tag3, R.id.ll_tag4, R.id.ll_tag5, R.id.ll_tag6, R.id.ll_tag7, R.id.ll_tag8, R.id.tv_more, R.id.rl_model2, R.id.rl_model3, R.id.ll_model1})
    public void onViewClicked(View view) {
        // Both start as null. An id with no matching case leaves intent null, and the null check
        // below then skips starting an activity.
        List<JzModel> list = null;
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_tag1:
                list = FileUtil.readRawContent(getContext(), R.raw.promotion_data);
                intent = new Intent(getContext(), JobListActivity.class);
                // The cast only succeeds if the list object returned by readRawContent implements
                // Serializable; otherwise a ClassCastException is thrown here.
                intent.putExtra("data", (Serializable) list);
                intent.putExtra("title", "宣传");
                break;
            case R.id.ll_tag2:
                list = FileUtil.readRawContent(getContext(), R.raw.shoppers_data);
                intent = new Intent(getContext(), JobListActivity.class);
                intent.putExtra("data", (Serializable) list);
                intent.putExtra("title", "导购员");
                break;
            case R.id.ll_tag3:
                list = FileUtil.readRawContent(getContext(), R.raw.etiquette_data);
                intent = new Intent(getContext(), JobListActivity.class);
                intent.putExtra("data", (Serializable) list);
                intent.putExtra("title", "模特");
                break;
            // Reads promoting_data, the same file that fills rvContent in initData.
            case R.id.ll_tag4:
                list = FileUtil.readRawContent(getContext(), R.raw.promoting_data);
                intent = new Intent(getContext(), JobListActivity.class);
                intent.putExtra("data", (Serializable) list);
                intent.putExtra("title", "教师");
                break;
            case R.id.ll_tag5:
                list = FileUtil.readRawContent(getContext(), R.raw.survey_data);
                intent = new Intent(getContext(), JobListActivity.class);
                intent.putExtra("data", (Serializable) list);
                intent.putExtra("title", "调查");
                break;
            case R.id.ll_tag6:
                list = FileUtil.readRawContent(getContext(), R.raw.employee_data);
                intent = new Intent(getContext(), JobListActivity.class);
                intent.putExtra("data", (Serializable) list);
                intent.putExtra("title", "小时工");
                break;
            case R.id.ll_tag7:
                list = FileUtil.readRawContent(getContext(), R.raw.campus_data);
                intent = new Intent(getContext(), JobListActivity.class);
                intent.putExtra("data", (Serializable) list);
                intent.putExtra("title", "综合");
                break;
            case R.id.rl_model2:
                list = FileUtil.readRawContent(getContext(), R.raw.hot_data);
                intent = new Intent(getContext(), JobListActivity.class);
                intent.putExtra("data", (Serializable) list);
                intent.putExtra("title", "热门");
                break;
            case R.id.rl_model3:
                list = FileUtil.readRawContent(getContext(), R.raw.training_data);
                intent = new Intent(getContext(), JobListActivity.class);
                intent.putExtra("data", (Serializable) list);
                intent.putExtra("title", "校园");
                break;
            // This is the only branch that reads no file and sets no title. It sends the single
            // featured model from initData to the detail screen.
            case R.id.ll_model1:
                intent = new Intent(getContext(), JobDetailActivity.class);
                intent.putExtra("data", model);
                break;
            // ll_tag8 falls through to tv_more, so both open the discovery_data list under the
            // same title.
            case R.id.ll_tag8:
            case R.id.tv_more:
                list = FileUtil.readRawContent(getContext(), R.raw.discovery_data);
                intent = new Intent(getContext(), JobListActivity.class);
                intent.putExtra("data", (Serializable) list);
                intent.putExtra("title", "更多");
                break;
        }
        if(intent != null) {
            // Started through the host activity, unlike the banner click, which calls the
            // fragment's own startActivity.
            getActivity().startActivity(intent);
        }
    }

    /**
     * Gives the banner one page per entry in tempList, using item_home_banner as the page layout
     * and no tip strings. Any exception is printed and swallowed, which can leave the banner only
     * partly configured.
     */
    private void setBannerData(List<JzModel> tempList) {
        try {
            banner.setData(R.layout.item_home_banner, tempList, null);
            banner.setAdapter(new BGABanner.Adapter<View, JzModel>() {
                @Override
                public void fillBannerItem(BGABanner banner, View itemView, JzModel model, int position) {
                    ImageView ad = (ImageView) itemView.findViewById(R.id.iv_ad);
                    TextView title = (TextView) itemView.findViewById(R.id.tv_title);
                    title.setText(model.getTitle());
                    // Images are chosen by position: 0 shows ad11, 1 ad22, 2 ad33, and 3 or higher
                    // ad44. For example, a fifth page at position 4 also shows ad44.
                    if (position == 0) {
                        ad.setImageDrawable(getResources().getDrawable(R.mipmap.ad11));
                    } else if (position == 1) {
                        ad.setImageDrawable(getResources().getDrawable(R.mipmap.ad22));
                    } else if (position == 2) {
                        ad.setImageDrawable(getResources().getDrawable(R.mipmap.ad33));
                    } else if (position == 3) {
                        ad.setImageDrawable(getResources().getDrawable(R.mipmap.ad44));
                    } else
                        ad.setImageDrawable(getResources().getDrawable(R.mipmap.ad44));
                }
            });
            banner.setDelegate(new BGABanner.Delegate<View, JzModel>() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, JzModel model, int position) {
                    // Opens the detail screen with the tapped page's JzModel under the key "data",
                    // the same key the llModel1 branch uses.
                    Intent intent = new Intent(getContext(), JobDetailActivity.class);
                    intent.putExtra("data", model);
                    startActivity(intent);
                }
            });
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
