/*
 * Finds each required child view of a SecurityIssueItemView by resource id in the source, casts it
 * to the field's type and assigns it to the matching field. Binding fails when any of these views
 * is missing. unbind nulls the same five fields so the target no longer holds the views.
 */
package com.avast.android.wfinder.view;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class SecurityIssueItemView$$ViewBinder<T extends SecurityIssueItemView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_security_issue, "field 'vIcon'");
    target.vIcon = finder.castView(view, R.id.iv_security_issue, "field 'vIcon'");
    view = (View) finder.findRequiredView(source, R.id.tv_security_issue_title, "field 'vTitle'");
    target.vTitle = finder.castView(view, R.id.tv_security_issue_title, "field 'vTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_security_issue_detail, "field 'vText'");
    target.vText = finder.castView(view, R.id.tv_security_issue_detail, "field 'vText'");
    // The clickable row is kept as a plain View, so it is assigned directly with no cast step.
    target.vClickableLayout = (View) finder.findRequiredView(source, R.id.tv_security_row_clickable, "field 'vClickableLayout'");
    view = (View) finder.findRequiredView(source, R.id.security_description, "field 'vExpandable'");
    target.vExpandable = finder.castView(view, R.id.security_description, "field 'vExpandable'");
  }

  @Override
  public void unbind(T target) {
    target.vIcon = null;
    target.vTitle = null;
    target.vText = null;
    target.vClickableLayout = null;
    target.vExpandable = null;
  }
}
