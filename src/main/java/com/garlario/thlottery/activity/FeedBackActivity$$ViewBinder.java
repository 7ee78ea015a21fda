/*
 * Binds the feedback screen's views to the fields of a FeedBackActivity. Clicks on the return and
 * send views both go to onViewClicked, which receives the clicked view so one handler can tell
 * them apart. bind must run before those fields are used, and unbind clears every field it set.
 */
package com.garlario.thlottery.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

public class FeedBackActivity$$ViewBinder<T extends com.garlario.thlottery.activity.FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails during bind if the layout lacks this id, so the field is never left
    // silently null.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onViewClicked'");
    target.mTvReturn = finder.castView(view, R.id.tv_return, "field 'mTvReturn'");
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_feed_back, "field 'mTvFeedBack' and method 'onViewClicked'");
    target.mTvFeedBack = finder.castView(view, R.id.tv_feed_back, "field 'mTvFeedBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.rl_topbar, "field 'mRlTopbar'");
    target.mRlTopbar = finder.castView(view, R.id.rl_topbar, "field 'mRlTopbar'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the activity from holding its views. The click listeners stay set
    // on the views themselves.
    target.mTvReturn = null;
    target.mTvFeedBack = null;
    target.mEtContent = null;
    target.mRlTopbar = null;
  }
}
