/*
 * Connects a SettingsPreferencesFragment to its layout by looking up two switches and four
 * clickable rows in the source view. The switches are stored in the fragment's fields, and check
 * changes and row clicks are routed to the fragment's handler methods. bind must run before the
 * fragment reads vEasyConnect or vSavingSwitch. unbind clears only those two fields and leaves the
 * listeners attached to the views.
 */
package com.avast.android.wfinder.fragment;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;

public class SettingsPreferencesFragment$$ViewBinder<T extends SettingsPreferencesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method that need this id, so ButterKnife's error
    // for a missing view says what expected it.
    view = (View) finder.findRequiredView(source, R.id.options_easyconnect_switch, "field 'vEasyConnect' and method 'onEasyConnectChange'");
    // The view found above is cast for the field and also receives the listener, so the field and
    // the listener refer to the same switch.
    target.vEasyConnect = (SwitchCompat) finder.castView(view, R.id.options_easyconnect_switch, "field 'vEasyConnect'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // Only the new checked state is forwarded and the button argument is dropped. Android
          // also calls this listener when setChecked changes the state in code, not just on a user
          // tap.
          target.onEasyConnectChange(p1);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.options_offline_saving_switch, "field 'vSavingSwitch' and method 'onDataSavingChange'");
    target.vSavingSwitch = (SwitchCompat) finder.castView(view, R.id.options_offline_saving_switch, "field 'vSavingSwitch'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onDataSavingChange(p1);
        }
      });
    // These rows get ButterKnife's debouncing listener, which drops a second click arriving in the
    // same burst before the first is dispatched.
    view = (View) finder.findRequiredView(source, R.id.options_easy_connect, "method 'onEasyConnectClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // The clicked row view is passed on, and the fragment searches inside it for the switch
          // to toggle.
          target.onEasyConnectClick(v);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.options_offline_saving, "method 'onOfflineSavingClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onOfflineSavingClick(v);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.options_beta_link, "method 'onBetaLinkClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onBetaLinkClick(v);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.options_app_legal_licensing, "method 'onLegalLicensingClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onLegalLicensingClick(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners stay on the views until those views are
    // discarded.
    target.vEasyConnect = null;
    target.vSavingSwitch = null;
  }
}
