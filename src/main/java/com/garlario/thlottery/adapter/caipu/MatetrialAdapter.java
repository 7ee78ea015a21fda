/*
 * Lists a recipe's ingredients as name and dosage rows, with alternating background colours.
 */
package com.garlario.thlottery.adapter.caipu;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.model.caipu.CaiPuDetailModel;

import java.util.List;

public class MatetrialAdapter extends BaseQuickAdapter<CaiPuDetailModel.ListBean.MaterialListBean, BaseViewHolder> {

    public MatetrialAdapter(@Nullable List<CaiPuDetailModel.ListBean.MaterialListBean> data) {
        super(R.layout.item_cp_material, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaiPuDetailModel.ListBean.MaterialListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_num, item.getDosage());
        LinearLayout linearLayout = helper.getView(R.id.ll_item);
        // getLayoutPosition is the row's place in the laid-out list, and any header views the
        // adapter adds are counted. Rows 0 and 2 get bg_sel_line_color and rows 1 and 3 get white.
        // Both branches set a colour so recycled rows don't keep the wrong one.
        if (helper.getLayoutPosition() % 2 == 1) {
            linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.bg_sel_line_color));
        }
    }
}
