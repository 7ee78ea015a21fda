/*
 * Wires a MoreChFragment's layout into its fields. bind finds the banner and four menu layouts by
 * id in the inflated view and stores them on the fragment. Clicks on the four layouts all go to
 * the fragment's single onViewClicked method, which tells them apart by id. unbind clears the same
 * five fields, so bind must run after the layout is inflated and before any field is read.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

public class MoreChFragment$$ViewBinder<T extends MoreChFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, which throws with the given description if the id is
     * missing from the layout. castView then converts the view to the field's declared type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.ll_pic, "field 'llPic' and method 'onViewClicked'");
        target.llPic = finder.castView(view, R.id.ll_pic, "field 'llPic'");
        // DebouncingOnClickListener ignores clicks that arrive before the main thread returns to
        // its queue after an accepted click, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_speak, "field 'llSpeak' and method 'onViewClicked'");
        target.llSpeak = finder.castView(view, R.id.ll_speak, "field 'llSpeak'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
        target.llVideo = finder.castView(view, R.id.ll_video, "field 'llVideo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_question, "field 'llQuestion' and method 'onViewClicked'");
        target.llQuestion = finder.castView(view, R.id.ll_question, "field 'llQuestion'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.banner = null;
        target.llPic = null;
        target.llSpeak = null;
        target.llVideo = null;
        target.llQuestion = null;
    }
}
