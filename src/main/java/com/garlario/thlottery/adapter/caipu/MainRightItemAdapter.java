/*
 * Fills each cell of a group's nested grid with a child category's name and image. Tapping a cell
 * opens CaiPuListActivity for that child.
 */
package com.garlario.thlottery.adapter.caipu;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.CaiPuListActivity;
import com.garlario.thlottery.model.caipu.ClazzBeanChild;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class MainRightItemAdapter extends BaseQuickAdapter<ClazzBeanChild, BaseViewHolder> {
    public MainRightItemAdapter(@Nullable List<ClazzBeanChild> data) {
        super(R.layout.item_cp_right_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClazzBeanChild item) {
        helper.setText(R.id.tv_main, item.getName());

        ImageView imageView = helper.getView(R.id.iv_main);
        // The image URL follows the same pattern as in CpListAdapter: a fixed base, then imageid,
        // then ".jpg".
        ImageLoaderManager.LoadImage(mContext, "http://pic.ecook.cn/web/" + item.getImageid() + ".jpg",
                imageView);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CaiPuListActivity.class);
                // The child's id goes under "mId", and the name shown in the cell is also passed
                // as "title".
                intent.putExtra("mId", item.getId());
                intent.putExtra("title", item.getName());
                mContext.startActivity(intent);
            }
        });
    }
}
