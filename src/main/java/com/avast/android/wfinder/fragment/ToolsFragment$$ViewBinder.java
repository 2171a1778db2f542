/*
 * Connects the settings screen layout to a ToolsFragment. bind looks up each required view by id,
 * stores four of them in target fields (the parallax header as a plain View, the others cast to
 * their field types), and gives four option rows debounced click listeners that call the matching
 * handler with the clicked view. unbind clears only the four fields, and the listeners stay on
 * their views. findRequiredView throws when an id is missing, so the layout must supply all eight
 * views.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;

public class ToolsFragment$$ViewBinder<T extends ToolsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'vScrollView'");
    target.vScrollView = finder.castView(view, R.id.scrollView, "field 'vScrollView'");
    view = finder.findRequiredView(source, R.id.parallax_header, "field 'vParallaxHeadear'");
    // No cast is needed, since the field is declared as View.
    target.vParallaxHeadear = view;
    view = finder.findRequiredView(source, R.id.header_version, "field 'vVersion'");
    target.vVersion = finder.castView(view, R.id.header_version, "field 'vVersion'");
    view = finder.findRequiredView(source, R.id.animate_toolbar, "field 'vAnimateToolbar'");
    target.vAnimateToolbar = finder.castView(view, R.id.animate_toolbar, "field 'vAnimateToolbar'");
    // The clickable rows are looked up but not stored, so only their listeners link them to the
    // fragment.
    view = finder.findRequiredView(source, R.id.rate_app, "method 'onRateAppClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onRateAppClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.options_notifications, "method 'onNotificationsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onNotificationsClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.options_app_help_feedback, "method 'onHelpAndFeedbackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onHelpAndFeedbackClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.options_settings, "method 'onSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSettingsClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.vScrollView = null;
    target.vParallaxHeadear = null;
    target.vVersion = null;
    target.vAnimateToolbar = null;
  }
}
