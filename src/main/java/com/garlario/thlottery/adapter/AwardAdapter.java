/*
 * Shows the prize tiers of a lottery draw in the platform's two-line list item.
 */
package com.garlario.thlottery.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.model.LotteryHistoryModel.ResultBean.ListBean.PrizeBean;

import java.util.List;

public class AwardAdapter extends BaseQuickAdapter<PrizeBean, BaseViewHolder> {
    public AwardAdapter(Context context, List<PrizeBean> data) {
        super(android.R.layout.simple_list_item_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrizeBean item) {
        // The first line holds the tier name and requirement. The second holds the winner count
        // and the amount per winning ticket; for example, 5 and 200 give 5注  每注200元.
        helper.setText(android.R.id.text1, item.getPrizename() + "  " + item.getRequire())
                .setText(android.R.id.text2, item.getNum() + "注  每注" + item.getSinglebonus() + "元");
    }
}
