/*
 * Binds DebugFragment's log list field to its view by resource id and clears it in unbind; the
 * lookup text names the field if the view is missing.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class DebugFragment$$ViewBinder<T extends com.avast.android.wfinder.fragment.DebugFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689660, "field 'mListLog'");
    target.mListLog = finder.castView(view, 2131689660, "field 'mListLog'");
  }

  @Override
  public void unbind(T target) {
    target.mListLog = null;
  }
}
