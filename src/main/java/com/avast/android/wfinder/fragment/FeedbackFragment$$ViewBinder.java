/*
 * Binds a FeedbackFragment's web view and progress bar by id through findRequiredView, which fails
 * at bind time if either is missing. unbind nulls both fields so they are not kept after the view
 * is destroyed.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

public class FeedbackFragment$$ViewBinder<T extends com.avast.android.wfinder.fragment.FeedbackFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689710, "field 'vFeedbackWebView'");
    target.vFeedbackWebView = finder.castView(view, 2131689710, "field 'vFeedbackWebView'");
    view = finder.findRequiredView(source, 2131689640, "field 'vProgressBar'");
    target.vProgressBar = finder.castView(view, 2131689640, "field 'vProgressBar'");
  }

  @Override public void unbind(T target) {
    target.vFeedbackWebView = null;
    target.vProgressBar = null;
  }
}
