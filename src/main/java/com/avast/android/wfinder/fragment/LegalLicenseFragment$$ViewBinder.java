/*
 * Attaches debounced click listeners to LegalLicenseFragment's terms, privacy and libraries rows,
 * each passing the clicked view to its matching handler. No fields are bound, so unbind is empty.
 * The local view variable is reused for each of the three lookups.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;

public class LegalLicenseFragment$$ViewBinder<T extends LegalLicenseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the handler method, since no field is bound for this id.
    view = finder.findRequiredView(source, R.id.options_app_tos, "method 'onTosClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTosClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.options_app_privacy, "method 'onPrivacyPolicy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyPolicy(v);
      }
    });
    view = finder.findRequiredView(source, R.id.options_app_libs, "method 'onLibsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLibsClick(v);
      }
    });
  }

  /**
   * Nothing to clear, because bind set no fields on the target.
   */
  @Override
  public void unbind(T target) {
  }
}
