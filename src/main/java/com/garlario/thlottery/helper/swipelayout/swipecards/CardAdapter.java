/*
 * Adapts a list of CaipuBean recipes to card views. Each card shows the title, the intro text and,
 * when the recipe has at least one album image, the first image loaded through ImageLoaderManager.
 */
package com.garlario.thlottery.helper.swipelayout.swipecards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlario.thlottery.R;
import com.garlario.thlottery.model.litepal.CaipuBean;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class CardAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, so removing entries from this list and notifying the adapter changes the
     * cards.
     */
    private List<CaipuBean> mData;

    public CardAdapter(Context context, List<CaipuBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when earlier items are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // SwipeFlingAdapterView's fill passes null here, so in that view a fresh card is inflated
        // every time.
        View view = convertView != null ? convertView : View.inflate(mContext, R.layout.item_cp_card, null);
        CaipuBean bean = mData.get(position);
        ((TextView) view.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) view.findViewById(R.id.tv_desc)).setText(bean.getImtro());
        // A recipe with a null or empty album list gets no image load.
        if (bean.getAlbums() != null && bean.getAlbums().size() > 0) {
            ImageLoaderManager.LoadImage(mContext, bean.getAlbums().get(0), (ImageView) view.findViewById(R.id.iv_image));
        }
        return view;
    }
}
