/*
 * Binds CpPost entries into item_post_cp rows: poster photo, name, text and creation time, plus a
 * three-column image grid. The grid's image URLs are parsed from a JSON string in content_image.
 * Tapping a row opens PostDetailActivity with the whole post.
 */
package com.garlario.thlottery.adapter.caipu;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.PostDetailActivity;
import com.garlario.thlottery.adapter.NineImageAdapter;
import com.garlario.thlottery.model.bmob.CpPost;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostCpAdapter extends BaseQuickAdapter<CpPost, BaseViewHolder> {

    public PostCpAdapter(Context context, @Nullable List<CpPost> data) {
        super(R.layout.item_post_cp, data);
        // Sets the inherited mContext at construction, so image loading and the click have a
        // Context before any row binds.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CpPost item) {
        // Photo loading is skipped when the photo link is null or empty.
        if (!TextUtils.isEmpty(item.getUser_photo())) {
            ImageView ivUserPhoto = helper.getView(R.id.iv_user_photo);
            ImageLoaderManager.LoadImage(mContext, item.getUser_photo(), ivUserPhoto);
        }

        helper.setText(R.id.tv_user_name, item.getUsername())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreatedAt());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PostDetailActivity.class);
                // The post is sent under "postBean", which requires CpPost to be Serializable or
                // Parcelable.
                intent.putExtra("postBean", item);
                mContext.startActivity(intent);
            }
        });

        RecyclerView rvNine = helper.getView(R.id.rv_nine);
        rvNine.setLayoutManager(new GridLayoutManager(mContext, 3));

        // Collects one URL per image element. A fresh list is built on each bind.
        ArrayList<String> nines = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getContent_image())) {
            try {
                rvNine.setVisibility(View.VISIBLE);
                // content_image must be a JSON array whose elements are JSON objects, or strings
                // holding them, each with a "url" key. getString(i) turns an object element into
                // its JSON text, which is then parsed again. For example,
                // [{"url":"a.jpg"},{"url":"b.jpg"}] gives nines = ["a.jpg","b.jpg"].
                JSONArray jsonArray = new JSONArray(item.getContent_image());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = new JSONObject(jsonArray.getString(i));

                    nines.add(jsonObject.getString("url"));
                }
                nineImageAdapter = new NineImageAdapter(nines);
                rvNine.setAdapter(nineImageAdapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With no image JSON, the grid is hidden but its previous adapter is not removed.
            rvNine.setVisibility(View.GONE);
        }
    }

    /**
     * Holds only the grid adapter from the most recent bind, replaced each time a row with images
     * is bound.
     */
    private NineImageAdapter nineImageAdapter;
}
