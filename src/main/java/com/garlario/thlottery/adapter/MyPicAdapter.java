/*
 * Shows a list of local image file paths in item_my_pic rows, decoding each path into a bitmap
 * whenever a row is bound.
 */
package com.garlario.thlottery.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;

import java.util.List;

public class MyPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyPicAdapter(@Nullable List<String> data) {
        super(R.layout.item_my_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        ImageView imageView = helper.getView(R.id.iv_image);

        // decodeFile reads the full image synchronously on every bind, with no caching or
        // downsampling. If the file cannot be decoded it returns null, and setImageBitmap(null)
        // leaves the view empty.
        Bitmap bitmap = BitmapFactory.decodeFile(item);
        imageView.setImageBitmap(bitmap);
    }
}
