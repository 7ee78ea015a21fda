/*
 * Feeds the right-hand panel of category groups. Each row shows the group name over a nested
 * three-column grid of its children, built with MainRightItemAdapter. updatePosition finds the
 * group with a given id, records its row index and scrolls the panel toward it. The move flag,
 * read through isMove, stays true when the target was brought on screen but not yet aligned to the
 * top.
 */
package com.garlario.thlottery.adapter.caipu;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.model.caipu.ClazzBean;

import java.util.List;

public class MainRight2Adapter extends BaseQuickAdapter<ClazzBean, BaseViewHolder> {

    private RecyclerView rvRight;
    /**
     * This is the same list reference handed to super, so updatePosition searches the rows
     * actually shown.
     */
    private List<ClazzBean> mDatas;

    public MainRight2Adapter(RecyclerView rvRight, @Nullable List<ClazzBean> data) {
        super(R.layout.item_cp_right2, data);
        this.rvRight = rvRight;
        this.mDatas = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClazzBean item) {
        helper.setText(R.id.tv_title, item.getName());

        RecyclerView recyclerView = helper.getView(R.id.rv_content);
        // A new layout manager and child adapter are created on every bind, so each recycled row
        // rebuilds its grid from item.getList().
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        MainRightItemAdapter adapter = new MainRightItemAdapter(item.getList());
        recyclerView.setAdapter(adapter);
    }

    private boolean move;

    public boolean isMove() {
        return move;
    }

    public void setMove(boolean move) {
        this.move = move;
    }

    private int index;

    public int getIndex() {
        return index;
    }

    /**
     * Takes a group id, not a position. Only the first match is used. If nothing matches, index,
     * move and the scroll position are all left unchanged.
     */
    public void updatePosition(int id) {
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getGroupId() == id) {
                index = i;

                // The cast requires rvRight to use a LinearLayoutManager or a subclass such as
                // GridLayoutManager.
                LinearLayoutManager manager = (LinearLayoutManager) rvRight.getLayoutManager();
                int firstPosition = manager.findFirstVisibleItemPosition();
                int lastPosition = manager.findLastVisibleItemPosition();
                // When the target is at or above the first visible row, scrollToPosition places it
                // at the top.
                if (i <= firstPosition) {
                    rvRight.scrollToPosition(i);
                } else if (i <= lastPosition) {
                    move = true;
                    int top = rvRight.getChildAt(i - firstPosition).getTop();
                    rvRight.scrollBy(0, top);
                    move = false;
                } else {
                    // For a target below the visible rows, scrollToPosition only brings it in at
                    // the bottom edge. move is left true to record that it still needs aligning to
                    // the top.
                    rvRight.scrollToPosition(i);
                    move = true;
                }

                break;
            }
        }
    }
}
