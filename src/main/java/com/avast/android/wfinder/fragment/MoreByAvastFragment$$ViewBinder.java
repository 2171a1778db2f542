/*
 * Stores the panel view found by id in MoreByAvastFragment's vPanel field, failing at bind time if
 * the layout lacks it; unbind clears the field.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public class MoreByAvastFragment$$ViewBinder<T extends com.avast.android.wfinder.fragment.MoreByAvastFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689718, "field 'vPanel'");
    target.vPanel = finder.castView(view, 2131689718, "field 'vPanel'");
  }

  @Override public void unbind(T target) {
    target.vPanel = null;
  }
}
