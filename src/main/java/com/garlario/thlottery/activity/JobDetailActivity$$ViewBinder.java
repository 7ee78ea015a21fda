/*
 * Wires a JobDetailActivity to its layout for ButterKnife. bind looks up each required view by id
 * and casts it into the matching target field. It also attaches debounced click listeners on the
 * return and call controls that forward to onViewClicked(View). unbind clears every field that
 * bind set, so the activity no longer holds the views.
 */
package com.garlario.thlottery.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

/**
 * Generic over the target type, so the same binder serves JobDetailActivity and any subclass of
 * it.
 */
public class JobDetailActivity$$ViewBinder<T extends com.garlario.thlottery.activity.JobDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this description when the id is missing, so
    // every view listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    // castView converts to the field's declared type, an IconTextView here, and reports the same
    // description if the view has another type.
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the target can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.id_time, "field 'idTime'");
    target.idTime = finder.castView(view, R.id.id_time, "field 'idTime'");
    view = finder.findRequiredView(source, R.id.id_play_num, "field 'idPlayNum'");
    target.idPlayNum = finder.castView(view, R.id.id_play_num, "field 'idPlayNum'");
    view = finder.findRequiredView(source, R.id.id_monney, "field 'idMonney'");
    target.idMonney = finder.castView(view, R.id.id_monney, "field 'idMonney'");
    view = finder.findRequiredView(source, R.id.id_work_time, "field 'idWorkTime'");
    target.idWorkTime = finder.castView(view, R.id.id_work_time, "field 'idWorkTime'");
    view = finder.findRequiredView(source, R.id.id_people_num, "field 'idPeopleNum'");
    target.idPeopleNum = finder.castView(view, R.id.id_people_num, "field 'idPeopleNum'");
    view = finder.findRequiredView(source, R.id.id_phone, "field 'idPhone'");
    target.idPhone = finder.castView(view, R.id.id_phone, "field 'idPhone'");
    // The call icon shares the same handler; onViewClicked tells it apart from the return control
    // by id.
    view = finder.findRequiredView(source, R.id.iv_to_call, "field 'ivToCall' and method 'onViewClicked'");
    target.ivToCall = finder.castView(view, R.id.iv_to_call, "field 'ivToCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_work_desc, "field 'idWorkDesc'");
    target.idWorkDesc = finder.castView(view, R.id.id_work_desc, "field 'idWorkDesc'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.id_company_size, "field 'idCompanySize'");
    target.idCompanySize = finder.castView(view, R.id.id_company_size, "field 'idCompanySize'");
    view = finder.findRequiredView(source, R.id.id_company_type, "field 'idCompanyType'");
    target.idCompanyType = finder.castView(view, R.id.id_company_type, "field 'idCompanyType'");
    view = finder.findRequiredView(source, R.id.id_company_hangye, "field 'idCompanyHangye'");
    target.idCompanyHangye = finder.castView(view, R.id.id_company_hangye, "field 'idCompanyHangye'");
    view = finder.findRequiredView(source, R.id.id_company_address, "field 'idCompanyAddress'");
    target.idCompanyAddress = finder.castView(view, R.id.id_company_address, "field 'idCompanyAddress'");
    view = finder.findRequiredView(source, R.id.id_company_desc, "field 'idCompanyDesc'");
    target.idCompanyDesc = finder.castView(view, R.id.id_company_desc, "field 'idCompanyDesc'");
  }

  @Override
  public void unbind(T target) {
    // After this, any use of these fields in the activity would throw a NullPointerException.
    target.tvReturn = null;
    target.tvTitle = null;
    target.tvName = null;
    target.idTime = null;
    target.idPlayNum = null;
    target.idMonney = null;
    target.idWorkTime = null;
    target.idPeopleNum = null;
    target.idPhone = null;
    target.ivToCall = null;
    target.idWorkDesc = null;
    target.tvCompanyName = null;
    target.idCompanySize = null;
    target.idCompanyType = null;
    target.idCompanyHangye = null;
    target.idCompanyAddress = null;
    target.idCompanyDesc = null;
  }
}
