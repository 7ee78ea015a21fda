/*
 * Base for the palette pop-ups. It sets size, focus and background once, lets subclasses install
 * their layout through inflate, and can close itself after a delay.
 */
package com.garlario.thlottery.widget.paletteui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Bottom pop-up base: full width, focusable, a tap outside closes it.
 */
public class CustomDialog extends PopupWindow {

    protected final Context context;

    public CustomDialog(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // On older API levels, PopupWindow dismisses on an outside touch only when a background
        // drawable is set.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * Inflates with no parent and installs the view as the window's content; subclasses call it in
     * their constructor before looking up child views.
     */
    protected View inflate(int layout) {
        View view = View.inflate(context, layout, null);
        setContentView(view);
        return view;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one, such as the main thread.
     */
    public void delayAndDismiss(long ms) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, ms);
    }
}
