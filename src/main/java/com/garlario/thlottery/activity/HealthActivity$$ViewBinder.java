/*
 * Binds the return text, title, tab layout and view pager of the health screen to HealthActivity's
 * fields, and sends clicks on the return view to its onViewClicked. unbind sets the same four
 * fields back to null.
 */
package com.garlario.thlottery.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

public class HealthActivity$$ViewBinder<T extends com.garlario.thlottery.activity.HealthActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument here because the return view is the only clickable view
        // bound on this screen.
        target.onViewClicked();
      }
    });
    // Fields without a click handler are only looked up and cast, but a missing id still fails
    // bind.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tab_layout2, "field 'tabLayout2'");
    target.tabLayout2 = finder.castView(view, R.id.tab_layout2, "field 'tabLayout2'");
    view = finder.findRequiredView(source, R.id.view_pager2, "field 'viewPager2'");
    target.viewPager2 = finder.castView(view, R.id.view_pager2, "field 'viewPager2'");
  }

  @Override
  public void unbind(T target) {
    target.tvReturn = null;
    target.tvTitle = null;
    target.tabLayout2 = null;
    target.viewPager2 = null;
  }
}
