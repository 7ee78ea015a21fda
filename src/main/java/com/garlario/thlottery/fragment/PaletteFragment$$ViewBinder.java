/*
 * Binds a PaletteFragment to its drawing screen. Six toolbar images are looked up by id, stored on
 * the fragment and given a click listener that forwards to onViewClicked. The drawing view and the
 * root layout are looked up and stored without a listener. unbind nulls all eight fields, so the
 * fragment's dialogs and drawing calls depend on running between bind and unbind.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

public class PaletteFragment$$ViewBinder<T extends PaletteFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * The description string passed to each lookup goes into the exception message when the id is
     * absent. castView then converts the view to the field's type, so a layout view of another
     * class fails here rather than later.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_save, "field 'ivSave' and method 'onViewClicked'");
        target.ivSave = finder.castView(view, R.id.iv_save, "field 'ivSave'");
        // Every toolbar listener calls the same onViewClicked, which tells the buttons apart by
        // view id. The debouncing base class drops a second click that arrives before the main
        // thread has finished with the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = finder.castView(view, R.id.iv_clear, "field 'ivClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_revoke, "field 'ivRevoke' and method 'onViewClicked'");
        target.ivRevoke = finder.castView(view, R.id.iv_revoke, "field 'ivRevoke'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_restore, "field 'ivRestore' and method 'onViewClicked'");
        target.ivRestore = finder.castView(view, R.id.iv_restore, "field 'ivRestore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_brush, "field 'ivBrush' and method 'onViewClicked'");
        target.ivBrush = finder.castView(view, R.id.iv_brush, "field 'ivBrush'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_circle, "field 'ivCircle' and method 'onViewClicked'");
        target.ivCircle = finder.castView(view, R.id.iv_circle, "field 'ivCircle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.inkPresenter, "field 'inkPresenter'");
        target.inkPresenter = finder.castView(view, R.id.inkPresenter, "field 'inkPresenter'");
        // The root field llMain is bound from the id main, and the fragment's popup dialogs are
        // shown against it.
        view = finder.findRequiredView(source, R.id.main, "field 'llMain'");
        target.llMain = finder.castView(view, R.id.main, "field 'llMain'");
    }

    @Override
    public void unbind(T target) {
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
