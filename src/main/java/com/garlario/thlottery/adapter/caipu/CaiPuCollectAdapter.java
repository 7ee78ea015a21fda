/*
 * Lists saved recipe records (SaveCpBean) in the item_caipu_search layout, showing title,
 * description and an optional image. Tapping a row opens CaiPuDetail2Activity with the saved
 * recipe id rather than a full bean.
 */
package com.garlario.thlottery.adapter.caipu;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.CaiPuDetail2Activity;
import com.garlario.thlottery.model.litepal.SaveCpBean;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class CaiPuCollectAdapter extends BaseQuickAdapter<SaveCpBean, BaseViewHolder> {

    public CaiPuCollectAdapter(@Nullable List<SaveCpBean> data) {
        super(R.layout.item_caipu_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SaveCpBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_desc, item.getDescrip());

        ImageView imageView = helper.getView(R.id.iv_image);
        // Visibility is set in both branches because rows are recycled. Without the VISIBLE call,
        // a row hidden for an item with an empty image would stay hidden when reused for an item
        // that has one. TextUtils.isEmpty treats null and "" alike.
        if (!TextUtils.isEmpty(item.getImage())) {
            imageView.setVisibility(View.VISIBLE);
            ImageLoaderManager.LoadImage(mContext, item.getImage(), imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CaiPuDetail2Activity.class);
                // The id is turned into a String by concatenating it with "" and sent under "id".
                // CaiPuSearchAdapter instead opens the same activity with a whole bean under
                // "data", so CaiPuDetail2Activity is reached with either extra.
                intent.putExtra("id", "" + item.getCpid());
                mContext.startActivity(intent);
            }
        });
    }
}
