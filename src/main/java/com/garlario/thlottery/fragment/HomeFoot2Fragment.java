/*
 * Home tab showing a match list and two entry views, with no banner. On first visibility
 * initMyData sets up the RecyclerView with an empty ScoreListAdapter. It then requests up to 80
 * matches and shows only those where both teams have logos. The entry views open the notes and
 * feedback screens.
 */
package com.garlario.thlottery.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.FeedBackActivity;
import com.garlario.thlottery.activity.NotesActivity;
import com.garlario.thlottery.adapter.ScoreListAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.score.QryMatchsBean;
import com.garlario.thlottery.model.score.ScoreHomeVO;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class HomeFoot2Fragment extends BaseFragment {
    @Bind(R.id.ll_model_1)
    RelativeLayout llModel1;
    @Bind(R.id.ll_model_2)
    RelativeLayout llModel2;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;

    public static HomeFoot2Fragment newInstance() {
        return new HomeFoot2Fragment();
    }

    @Override
    public View initView() {
        View root = View.inflate(getActivity(), R.layout.frag_home_foot2, null);
        ButterKnife.bind(this, root);
        return root;
    }

    private ScoreListAdapter mAdapter;

    /**
     * The list scrolls with its enclosing container because nested scrolling is off. The adapter
     * stays empty until the response arrives, and nothing is shown on a failed request because
     * onError is not overridden.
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
                        // The list is rebuilt from the response, keeping a match only when both
                        // its home and guest logos are non-empty. setNewData then replaces
                        // whatever the adapter held before.
                        for (int i = 0; i < vo.getQry_matchs().getData().size(); i++) {
                            if (!TextUtils.isEmpty(vo.getQry_matchs().getData().get(i).getHome_team_logo())
                                    && !TextUtils.isEmpty(vo.getQry_matchs().getData().get(i).getGuest_team_logo())) {
                                list.add(vo.getQry_matchs().getData().get(i));
                            }
                        }
                        mAdapter.setNewData(list);
                    }
                });
    }


    /**
     * The two entry views are RelativeLayouts here. Each picks NotesActivity or FeedBackActivity,
     * and the chosen screen is started through the host context.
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

    /**
     * Loading waits until the tab is first shown, not when its view is created.
     */
    @Override
    protected void onFragmentFirstVisible() {
        initMyData();
    }
}
