/*
 * Binds each match record to one item_score row: both team names, a two-line info label and both
 * team logos, which ImageLoaderManager loads into the row's image views.
 */
package com.garlario.thlottery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.model.score.QryMatchsBean;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class ScoreListAdapter extends BaseQuickAdapter<QryMatchsBean.DataBean, BaseViewHolder> {
    public ScoreListAdapter(List<QryMatchsBean.DataBean> data) {
        // The list given here becomes the adapter's data, and every row is inflated from
        // item_score.
        super(R.layout.item_score, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QryMatchsBean.DataBean item) {
        // League name and match time share one text view, split onto two lines by the newline.
        helper.setText(R.id.tv_home, item.getHome_team_name())
                .setText(R.id.tv_guest, item.getGuest_team_name())
                .setText(R.id.tv_info, item.getLeague_name() + "\n" + item.getMatch_time());
        ImageLoaderManager.LoadImage(mContext, item.getHome_team_logo(), helper.getView(R.id.iv_home));
        ImageLoaderManager.LoadImage(mContext, item.getGuest_team_logo(), helper.getView(R.id.iv_guest));
    }
}
