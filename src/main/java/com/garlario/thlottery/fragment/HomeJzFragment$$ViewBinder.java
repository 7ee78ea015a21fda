/*
 * Binds the views of a HomeJzFragment layout to its fields, sends their clicks to one handler, and
 * later clears those fields. bind looks up each view by resource id in source, casts it to the
 * field's type and stores it on target. For twelve of the sixteen views it also adds a debouncing
 * click listener that passes the clicked view to onViewClicked. unbind nulls the same sixteen
 * fields, so bind must come first, and the fragment can no longer use its view fields after
 * unbind.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

/**
 * The bound type T is HomeJzFragment or a subclass, so one binder serves both. Fields are assigned
 * directly, so the Java rules require them not to be private.
 */
public class HomeJzFragment$$ViewBinder<T extends com.garlario.thlottery.fragment.HomeJzFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures target, not view, so
    // reassigning view later does not change earlier listeners.
    View view;
    // The description string names the field, and the method where there is one, so a missing view
    // produces an error that says which binding failed.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.ll_tag1, "field 'llTag1' and method 'onViewClicked'");
    target.llTag1 = finder.castView(view, R.id.ll_tag1, "field 'llTag1'");
    // All twelve listeners call the same onViewClicked, which branches on the view id. The
    // debouncing base class ignores a click that comes too soon after the previous one, so a quick
    // double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tag2, "field 'llTag2' and method 'onViewClicked'");
    target.llTag2 = finder.castView(view, R.id.ll_tag2, "field 'llTag2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tag3, "field 'llTag3' and method 'onViewClicked'");
    target.llTag3 = finder.castView(view, R.id.ll_tag3, "field 'llTag3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tag4, "field 'llTag4' and method 'onViewClicked'");
    target.llTag4 = finder.castView(view, R.id.ll_tag4, "field 'llTag4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tag5, "field 'llTag5' and method 'onViewClicked'");
    target.llTag5 = finder.castView(view, R.id.ll_tag5, "field 'llTag5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tag6, "field 'llTag6' and method 'onViewClicked'");
    target.llTag6 = finder.castView(view, R.id.ll_tag6, "field 'llTag6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tag7, "field 'llTag7' and method 'onViewClicked'");
    target.llTag7 = finder.castView(view, R.id.ll_tag7, "field 'llTag7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tag8, "field 'llTag8' and method 'onViewClicked'");
    target.llTag8 = finder.castView(view, R.id.ll_tag8, "field 'llTag8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvContent, banner and the two limit text views get no listener, because their ids are not in
    // the @OnClick list on onViewClicked.
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
    view = finder.findRequiredView(source, R.id.ll_model1, "field 'llModel1' and method 'onViewClicked'");
    target.llModel1 = finder.castView(view, R.id.ll_model1, "field 'llModel1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_model2, "field 'rlModel2' and method 'onViewClicked'");
    target.rlModel2 = finder.castView(view, R.id.rl_model2, "field 'rlModel2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_model3, "field 'rlModel3' and method 'onViewClicked'");
    target.rlModel3 = finder.castView(view, R.id.rl_model3, "field 'rlModel3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvLimitName and tvLimitMonney are only filled with text by initData and are never clicked.
    view = finder.findRequiredView(source, R.id.tv_limit_name, "field 'tvLimitName'");
    target.tvLimitName = finder.castView(view, R.id.tv_limit_name, "field 'tvLimitName'");
    view = finder.findRequiredView(source, R.id.tv_limit_monney, "field 'tvLimitMonney'");
    target.tvLimitMonney = finder.castView(view, R.id.tv_limit_monney, "field 'tvLimitMonney'");
  }

  /**
   * Nulls exactly the fields bind set, in the same order. Listeners stay attached to the views,
   * but the fragment no longer holds references to those views.
   */
  @Override
  public void unbind(T target) {
    target.banner = null;
    target.llTag1 = null;
    target.llTag2 = null;
    target.llTag3 = null;
    target.llTag4 = null;
    target.llTag5 = null;
    target.llTag6 = null;
    target.llTag7 = null;
    target.llTag8 = null;
    target.tvMore = null;
    target.rvContent = null;
    target.llModel1 = null;
    target.rlModel2 = null;
    target.rlModel3 = null;
    target.tvLimitName = null;
    target.tvLimitMonney = null;
  }
}
