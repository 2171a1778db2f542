/*
 * Wires the report-problem screen's views into a ReportProblemFragment and routes their clicks to
 * the fragment's handler methods. bind looks up each view by id in the source, stores it in the
 * fragment's package-visible fields and attaches click listeners that call back into the same
 * target. unbind later clears those fields. bind needs the fragment's layout to exist already, and
 * unbind clears only fields, leaving the listeners on the views.
 */
package com.avast.android.wfinder.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

/**
 * The type parameter lets one binder serve ReportProblemFragment and any subclass, because every
 * access goes through the target's fields and methods.
 */
public class ReportProblemFragment$$ViewBinder<T extends ReportProblemFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Views are resolved in a fixed order: plain fields first, then each clickable button with its
   * field and listener, then the expandable sections, and last the title and correct-position
   * views that get only a listener. The target is final because the anonymous listeners capture
   * it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The description string names the field, and the method where one is bound, so that a missing
    // required id gives an error that points at the member needing it.
    target.vPasswordIsWrong = (View) finder.findRequiredView(source, R.id.view_password_is_wrong, "field 'vPasswordIsWrong'");
    target.vHotspotIsNotPublic = (View) finder.findRequiredView(source, R.id.view_hotspot_is_not_public, "field 'vHotspotIsNotPublic'");
    // castView converts the found View to the field's declared type, here Toolbar; the id and
    // description are passed again for the error raised if the view has another type.
    target.vToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'"), R.id.toolbar, "field 'vToolbar'");
    // One local is reused for every view that also gets a listener, because the listener is set on
    // the raw view after the field has been assigned.
    View view;
    view = (View) finder.findRequiredView(source, R.id.report_wrong_password_know, "field 'vButtonPassWrongKnow' and method 'onWrongPasswordClickKnow'");
    target.vButtonPassWrongKnow = finder.castView(view, R.id.report_wrong_password_know, "field 'vButtonPassWrongKnow'");
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has run its posted re-enable step, so a quick double tap does not fire a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onWrongPasswordClickKnow(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.report_wrong_password_dont_know, "field 'vButtonPassWrongDontKnow' and method 'onWrongPasswordClickDontKnow'");
    target.vButtonPassWrongDontKnow = finder.castView(view, R.id.report_wrong_password_dont_know, "field 'vButtonPassWrongDontKnow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onWrongPasswordClickDontKnow(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.report_private, "field 'vButtonReportPrivate' and method 'onPrivateClick'");
    target.vButtonReportPrivate = finder.castView(view, R.id.report_private, "field 'vButtonReportPrivate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onPrivateClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.report_not_exist, "field 'vButtonNotExist' and method 'onNotExistClick'");
    target.vButtonNotExist = finder.castView(view, R.id.report_not_exist, "field 'vButtonNotExist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onNotExistClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.report_wrong_pos, "field 'vButtonReportPosition' and method 'onWrongPosClick'");
    target.vButtonReportPosition = finder.castView(view, R.id.report_wrong_pos, "field 'vButtonReportPosition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onWrongPosClick(v);
      }
    });
    // This wrong-password button gets a field but no listener; the fragment only changes its
    // visibility and state.
    target.vButtonReportPassword = finder.castView((View) finder.findRequiredView(source, R.id.report_wrong_password, "field 'vButtonReportPassword'"), R.id.report_wrong_password, "field 'vButtonReportPassword'");
    target.vPasswordExpandable = finder.castView((View) finder.findRequiredView(source, R.id.password_expandable, "field 'vPasswordExpandable'"), R.id.password_expandable, "field 'vPasswordExpandable'");
    target.vHotspotExpandable = finder.castView((View) finder.findRequiredView(source, R.id.hotspot_expandable, "field 'vHotspotExpandable'"), R.id.hotspot_expandable, "field 'vHotspotExpandable'");
    target.vPositionExpandable = finder.castView((View) finder.findRequiredView(source, R.id.position_expandable, "field 'vPositionExpandable'"), R.id.position_expandable, "field 'vPositionExpandable'");
    target.vDoesntExistExpandable = finder.castView((View) finder.findRequiredView(source, R.id.doesnt_exist_expandable, "field 'vDoesntExistExpandable'"), R.id.doesnt_exist_expandable, "field 'vDoesntExistExpandable'");
    // The section titles and the correct-position view are bound only for clicks and keep no
    // field, so unbind has nothing of theirs to clear; their handlers take no View, so v is
    // dropped.
    view = (View) finder.findRequiredView(source, R.id.password_title, "method 'onPasswordTitleClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onPasswordTitleClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.hotspot_title, "method 'onHotspotdTitleClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onHotspotdTitleClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.position_title, "method 'onPositionTitleClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onPositionTitleClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.doesnt_exist_title, "method 'onDoesntExistClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onDoesntExistClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.report_correct_position, "method 'onCorrectPosition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCorrectPosition();
      }
    });
  }

  /**
   * Nulls exactly the thirteen fields that bind assigned, so the fragment stops referencing the
   * destroyed view hierarchy; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.vPasswordIsWrong = null;
    target.vHotspotIsNotPublic = null;
    target.vToolbar = null;
    target.vButtonPassWrongKnow = null;
    target.vButtonPassWrongDontKnow = null;
    target.vButtonReportPrivate = null;
    target.vButtonNotExist = null;
    target.vButtonReportPosition = null;
    target.vButtonReportPassword = null;
    target.vPasswordExpandable = null;
    target.vHotspotExpandable = null;
    target.vPositionExpandable = null;
    target.vDoesntExistExpandable = null;
  }
}
