/*
 * Drives a left-hand category list with single selection. Selection is held in two places: each
 * ClazzBean's checked flag and the checkedItem index. updateCheck clears every flag, sets one,
 * records the index, scrolls the owning RecyclerView to that row and redraws all rows.
 * onBindViewHolder reads only the flag, drawing red text on the highlight colour or gray on white.
 * A click updates the selection before notifying the optional listener, so the listener already
 * sees the new state.
 */
package com.garlario.thlottery.adapter.caipu;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlario.thlottery.R;
import com.garlario.thlottery.model.caipu.ClazzBean;

import java.util.List;

public class CategoryLeftAdapter extends RecyclerView.Adapter<CategoryLeftAdapter.LeftViewHolder> {

    private Context mContext;
    private List<ClazzBean> mData;

    /**
     * -1 means nothing is selected. setCheckedItem changes only this index and not the beans'
     * flags, so the index can disagree with what is drawn until updateCheck runs.
     */
    private int checkedItem = -1;

    /**
     * The RecyclerView that shows this adapter, kept so updateCheck can scroll the chosen row into
     * view. It must be non-null before any selection is made.
     */
    private RecyclerView mRcv;

    public void updateCheck(int position) {
        // Clearing every flag first keeps at most one bean checked. position must lie in
        // 0..size-1, or mData.get throws.
        resetCheck();

        ClazzBean bean = mData.get(position);
        bean.setChecked(true);
        mData.set(position, bean);

        checkedItem = position;
        mRcv.smoothScrollToPosition(position);

        // A full refresh is used because both the previously selected row and the new one need
        // redrawing.
        notifyDataSetChanged();
    }

    public List<ClazzBean> getData() {
        return mData;
    }

    public int getCheckedItem() {
        return checkedItem;
    }

    public void setCheckedItem(int checkedItem) {
        this.checkedItem = checkedItem;
    }

    private void resetCheck() {
        for (int i = 0; i < mData.size(); i++) {
            ClazzBean bean = mData.get(i);
            bean.setChecked(false);
            mData.set(i, bean);
        }
    }

    public CategoryLeftAdapter(Context mContext, RecyclerView mRcv, List<ClazzBean> mData) {
        this.mContext = mContext;
        this.mRcv = mRcv;
        this.mData = mData;
    }

    @Override
    public LeftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LeftViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_cp_left, parent, false));
    }

    @Override
    public void onBindViewHolder(LeftViewHolder holder, final int position) {
        // Each branch sets both text colour and background, so a recycled holder never keeps an
        // old highlight.
        if (mData.get(position).isChecked()) {
            holder.tvCategory.setTextColor(Color.RED);
            holder.tvCategory.setBackgroundColor(mContext.getResources().getColor(R.color.tag_sel_color));
        } else {
            holder.tvCategory.setTextColor(Color.GRAY);
            holder.tvCategory.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        holder.tvCategory.setText(mData.get(position).getName());
        // The click uses the position captured at bind time. This stays correct because the list
        // is only refreshed with notifyDataSetChanged, which rebinds every row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCheck(position);
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return mData == null ? 0 : mData.size();
    }

    public static class LeftViewHolder extends RecyclerView.ViewHolder {

        TextView tvCategory;

        public LeftViewHolder(View itemView) {
            super(itemView);
            tvCategory = itemView.findViewById(R.id.tv_category);
        }
    }

    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
