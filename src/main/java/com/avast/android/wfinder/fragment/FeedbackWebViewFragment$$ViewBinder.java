/*
 * Binds FeedbackWebViewFragment's progress view and web view by resource id, failing if either one
 * is missing from the layout; unbind clears both fields.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class FeedbackWebViewFragment$$ViewBinder<T extends FeedbackWebViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressBarContent, "field 'vProgressBar'");
    target.vProgressBar = view;
    view = finder.findRequiredView(source, R.id.webview, "field 'vWebView'");
    // The cast checks that the view really is a WebView.
    target.vWebView = finder.<WebView>castView(view, R.id.webview, "field 'vWebView'");
  }

  @Override public void unbind(T target) {
    target.vProgressBar = null;
    target.vWebView = null;
  }
}
