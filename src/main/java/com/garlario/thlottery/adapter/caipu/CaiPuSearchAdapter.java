/*
 * Binds CaipuBean search results into item_caipu_search rows, showing title, intro and the first
 * album image when there is one. Tapping a row opens CaiPuDetail2Activity with the whole bean.
 */
package com.garlario.thlottery.adapter.caipu;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.CaiPuDetail2Activity;
import com.garlario.thlottery.model.litepal.CaipuBean;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class CaiPuSearchAdapter extends BaseQuickAdapter<CaipuBean, BaseViewHolder> {
    public CaiPuSearchAdapter(@Nullable List<CaipuBean> data) {
        super(R.layout.item_caipu_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CaipuBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_desc, item.getImtro());

        ImageView imageView = helper.getView(R.id.iv_image);
        // A null or empty album list hides the image. Only index 0 is ever loaded, so further
        // album entries never show in the list. Both branches set visibility so recycled rows
        // don't keep a stale state.
        if (item.getAlbums() != null && item.getAlbums().size() > 0) {
            imageView.setVisibility(View.VISIBLE);
            ImageLoaderManager.LoadImage(mContext, item.getAlbums().get(0), imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CaiPuDetail2Activity.class);
                // The full bean goes under "data", which requires CaipuBean to be Serializable or
                // Parcelable.
                intent.putExtra("data", item);
                mContext.startActivity(intent);
            }
        });
    }
}
