/*
 * Every data change the adapter reports rebuilds the whole stack, so the top card only goes away
 * once the listener removes item 0 and notifies the adapter. Cards are added back to front, which
 * leaves item 0 as the last child, drawn on top, and only that view gets the touch listener. A
 * swipe and a button call both end in exit, which passes the item to the listener, asks it to
 * remove the item, and reports when few items remain.
 */
package com.garlario.thlottery.helper.swipelayout.flingswipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Shows the adapter's first items as a stack. The top card follows the finger; released past a
 * quarter of the width, or sent by getTopCardListener(), it leaves and the listener drops item 0.
 */
public class SwipeFlingAdapterView extends AdapterView<Adapter> {
    /**
     * At most this many cards exist as child views at once; onLayout also reserves MAX_VISIBLE *
     * 20 px of height for their vertical offsets.
     */
    private static final int MAX_VISIBLE = 4;
    /**
     * When the adapter holds this many items or fewer after an exit, onAdapterAboutToEmpty is
     * called with the count.
     */
    private static final int MIN_ADAPTER_STACK = 3;

    private Adapter adapter;
    private onFlingListener flingListener;
    private View topView;
    private final TopCardListener topCardListener = new TopCardListener();
    /**
     * Both notifications rebuild the whole stack from the adapter's current items.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onInvalidated() {
            fill();
        }
    };

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old adapter stops notifying this view before the new one registers, so only one
        // adapter ever drives fill.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        fill();
    }

    public void setFlingListener(onFlingListener flingListener) {
        this.flingListener = flingListener;
    }

    public TopCardListener getTopCardListener() {
        return topCardListener;
    }

    @Override
    public View getSelectedView() {
        return topView;
    }

    @Override
    public void setSelection(int position) {
    }

    private void fill() {
        // Old cards are discarded and new ones are requested with a null convertView, so the
        // adapter builds a fresh view for every card on each rebuild.
        removeAllViewsInLayout();
        int n = Math.min(adapter.getCount(), MAX_VISIBLE);
        // With 6 items, n = 4: views for items 3, 2, 1 and 0 are added in that order with offsets
        // of 60, 40, 20 and 0 px, so item 0 ends up as child 3, on top, with no offset.
        for (int i = n - 1; i >= 0; i--) {
            View card = adapter.getView(i, null, this);
            card.setTranslationY(i * 20);
            addViewInLayout(card, -1, generateDefaultLayoutParams(), true);
        }
        // The top card is the last child; with an empty adapter there is none, and nothing is
        // touchable.
        topView = n > 0 ? getChildAt(n - 1) : null;
        if (topView != null) {
            topView.setOnTouchListener(topCardListener);
        }
        // addViewInLayout does not request a layout by itself, so these calls are needed before
        // the new children get measured and drawn.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int w = right - left - getPaddingLeft() - getPaddingRight();
        // Height left after reserving the stack offsets: an 800 px inner height gives 800 - 80 =
        // 720 px per card, clamped at zero for very short views.
        int h = bottom - top - getPaddingTop() - getPaddingBottom() - MAX_VISIBLE * 20;
        for (int i = 0; i < getChildCount(); i++) {
            View card = getChildAt(i);
            card.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(h, 0), MeasureSpec.EXACTLY));
            // All cards share one frame at the top-left padding; the visible step between them
            // comes only from the translationY set in fill.
            card.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + card.getMeasuredHeight());
        }
    }

    public class TopCardListener implements OnTouchListener {
        /**
         * Raw X at ACTION_DOWN; each later event measures its drag distance from it.
         */
        private float downX;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Raw screen coordinates keep dx steady even though the card moves under the finger.
            float dx = event.getRawX() - downX;
            float limit = getWidth() / 4f;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    // The card keeps the gesture from the tab pager.
                    requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    v.setTranslationX(dx);
                    // Rotation reaches 15 degrees at a drag of one full width, so a half-width
                    // drag tilts the card 7.5 degrees.
                    v.setRotation(dx / getWidth() * 15);
                    // Progress is dx divided by a quarter of the width, clamped to [-1, 1]: on a
                    // 400 px view, dx 50 gives 0.5 and dx 150 gives 1.
                    flingListener.onScroll(Math.max(-1, Math.min(1, dx / limit)));
                    break;
                case MotionEvent.ACTION_UP:
                    // Past the limit the card exits. Otherwise control falls through to
                    // ACTION_CANCEL and the card springs back.
                    if (Math.abs(dx) > limit) {
                        exit(dx > 0);
                        break;
                    }
                case MotionEvent.ACTION_CANCEL:
                    // Animates the card back to rest and resets the reported progress to 0.
                    v.animate().translationX(0).rotation(0);
                    flingListener.onScroll(0);
                    break;
            }
            // Consumes every event, so the card keeps receiving the rest of the gesture.
            return true;
        }

        /**
         * Buttons skip the drag and go straight to exit.
         */
        public void selectLeft() {
            exit(false);
        }

        public void selectRight() {
            exit(true);
        }

        private void exit(boolean right) {
            // Nothing to remove from an empty or unset adapter.
            if (adapter == null || adapter.getCount() == 0) {
                return;
            }
            // Read before removeFirstObjectInAdapter runs, so the exit callback gets the item that
            // was on top.
            Object item = adapter.getItem(0);
            flingListener.removeFirstObjectInAdapter();
            if (right) {
                flingListener.onRightCardExit(item);
            } else {
                flingListener.onLeftCardExit(item);
            }
            // Counted after the removal callback: if that removed an item, 4 items before the
            // swipe leave 3, which meets MIN_ADAPTER_STACK and triggers the call.
            if (adapter.getCount() <= MIN_ADAPTER_STACK) {
                flingListener.onAdapterAboutToEmpty(adapter.getCount());
            }
        }
    }

    /**
     * exit calls these in a fixed order: removal, then the left or right exit, then the low-count
     * check. onScroll reports drag progress from -1 (left) to 1 (right).
     */
    public interface onFlingListener {
        void removeFirstObjectInAdapter();

        void onLeftCardExit(Object dataObject);

        void onRightCardExit(Object dataObject);

        void onAdapterAboutToEmpty(int itemsInAdapter);

        void onScroll(float scrollProgressPercent);
    }
}
