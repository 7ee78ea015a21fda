/*
 * Shows a list of image URLs, one image per cell, using the nine-image item layout.
 */
package com.garlario.thlottery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.ArrayList;

public class NineImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public NineImageAdapter(ArrayList<String> data) {
        super(R.layout.item_nine_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each item is the URL itself, loaded straight into the cell's image view.
        ImageLoaderManager.LoadImage(mContext, item, (ImageView) helper.getView(R.id.iv_image));
    }
}
