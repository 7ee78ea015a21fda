/*
 * Binds recipe list entries into item_caipu_list rows: name, description, the recipe image and the
 * author's photo, both built from image ids. Tapping a row opens CaiPuDetailActivity with the
 * recipe id.
 */
package com.garlario.thlottery.adapter.caipu;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.CaiPuDetailActivity;
import com.garlario.thlottery.model.caipu.CpListModel;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class CpListAdapter extends BaseQuickAdapter<CpListModel.ListBean, BaseViewHolder> {
    /**
     * This field hides BaseQuickAdapter's inherited mContext. Image loading and the click
     * therefore use the Context given to the constructor.
     */
    private Context mContext;

    public CpListAdapter(Context context, @Nullable List<CpListModel.ListBean> data) {
        super(R.layout.item_caipu_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CpListModel.ListBean item) {
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_desc, item.getDescription());

        ImageView imageView = helper.getView(R.id.iv_image);
        // Both images use the same pattern: a fixed base, then the id, then ".jpg". For example,
        // an imageid of "abc" yields the base followed by "abc.jpg".
        ImageLoaderManager.LoadImage(mContext, "http://pic.ecook.cn/web/" +
                item.getImageid() + ".jpg", imageView);

        ImageView ivUserPhoto = helper.getView(R.id.iv_user_photo);
        ImageLoaderManager.LoadImage(mContext, "http://pic.ecook.cn/web/" +
                item.getAuthorimageid() + ".jpg", ivUserPhoto);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CaiPuDetailActivity.class);
                // The id is sent as a String under "id", made by concatenating it with "".
                intent.putExtra("id", "" + item.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
