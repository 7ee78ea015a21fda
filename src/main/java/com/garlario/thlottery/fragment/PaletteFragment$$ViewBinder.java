package com.garlario.thlottery.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;
import com.garlario.thlottery.widget.paletteui.InkPresenter;

/**
 * Binds PaletteFragment's eight views. The six toolbar icons share the single onViewClicked
 * handler.
 */
public class PaletteFragment$$ViewBinder<T extends PaletteFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every id here is required. A layout missing any of them fails binding with a message
        // naming the field.
        view = (View) finder.findRequiredView(source, R.id.iv_save, "field 'ivSave' and method 'onViewClicked'");
        target.ivSave = (ImageView) finder.castView(view, R.id.iv_save, "field 'ivSave'");
        // Debounced, so a quick double tap on an icon such as clear or revoke runs the action
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = (ImageView) finder.castView(view, R.id.iv_clear, "field 'ivClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_revoke, "field 'ivRevoke' and method 'onViewClicked'");
        target.ivRevoke = (ImageView) finder.castView(view, R.id.iv_revoke, "field 'ivRevoke'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_restore, "field 'ivRestore' and method 'onViewClicked'");
        target.ivRestore = (ImageView) finder.castView(view, R.id.iv_restore, "field 'ivRestore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_brush, "field 'ivBrush' and method 'onViewClicked'");
        target.ivBrush = (ImageView) finder.castView(view, R.id.iv_brush, "field 'ivBrush'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_circle, "field 'ivCircle' and method 'onViewClicked'");
        target.ivCircle = (ImageView) finder.castView(view, R.id.iv_circle, "field 'ivCircle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The presenter and main are bound without listeners. main is the anchor the pop-up
        // dialogs are shown against.
        view = (View) finder.findRequiredView(source, R.id.inkPresenter, "field 'inkPresenter'");
        target.inkPresenter = (InkPresenter) finder.castView(view, R.id.inkPresenter, "field 'inkPresenter'");
        view = (View) finder.findRequiredView(source, R.id.main, "field 'llMain'");
        target.llMain = (LinearLayout) finder.castView(view, R.id.main, "field 'llMain'");
    }

    @Override
    public void unbind(T target) {
        // All eight fields are null after unbind. Code that runs later, such as a dialog's dismiss
        // listener calling inkPresenter, must not rely on them.
        target.ivSave = null;
        target.ivClear = null;
        target.ivRevoke = null;
        target.ivRestore = null;
        target.ivBrush = null;
        target.ivCircle = null;
        target.inkPresenter = null;
        target.llMain = null;
    }
}
