/*
 * Wires NotificationsFragment's annotated fields and click handlers to views in an inflated
 * layout. In bind, each of twelve TextView fields is looked up by resource id and assigned. Then
 * each of seven option rows gets a listener that forwards its click to the matching handler on the
 * fragment. unbind clears the same twelve fields and touches no listeners. ButterKnife calls bind
 * when the fragment binds its view and unbind when it unbinds.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type bound T lets any subclass of NotificationsFragment reuse this binder, since it only
 * touches members declared on that class.
 */
public class NotificationsFragment$$ViewBinder<T extends NotificationsFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the root view handed to ButterKnife.bind, and finder performs the lookups within it.
   * Lookups run in field order, then in listener order, so the first missing id stops binding
   * there and every later field stays unassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws rather than returning null when the id is absent from the layout,
    // and the quoted field name goes into that error message; castView then converts the result to
    // the field's declared type, TextView.
    target.vOfflineDesc = finder.castView((View) finder.findRequiredView(source,
        R.id.setting_offline_desc, "field 'vOfflineDesc'"), R.id.setting_offline_desc, "field 'vOfflineDesc'");
    target.vSpeedDesc = finder.castView((View) finder.findRequiredView(source,
        R.id.setting_speed_desc, "field 'vSpeedDesc'"), R.id.setting_speed_desc, "field 'vSpeedDesc'");
    target.vSecurityCheckDesc = finder.castView((View) finder.findRequiredView(source,
        R.id.setting_security_check_desc, "field 'vSecurityCheckDesc'"), R.id.setting_security_check_desc, "field 'vSecurityCheckDesc'");
    target.vProximityDesc = finder.castView((View) finder.findRequiredView(source,
        R.id.setting_proximity_desc, "field 'vProximityDesc'"), R.id.setting_proximity_desc, "field 'vProximityDesc'");
    target.vSecurityDesc = finder.castView((View) finder.findRequiredView(source,
        R.id.setting_security_desc, "field 'vSecurityDesc'"), R.id.setting_security_desc, "field 'vSecurityDesc'");
    target.vPermanentDesc = finder.castView((View) finder.findRequiredView(source,
        R.id.setting_permanent_desc, "field 'vPermanentDesc'"), R.id.setting_permanent_desc, "field 'vPermanentDesc'");
    target.vShareDesc = finder.castView((View) finder.findRequiredView(source,
        R.id.setting_share_desc, "field 'vShareDesc'"), R.id.setting_share_desc, "field 'vShareDesc'");
    target.vSpeedTitle = finder.castView((View) finder.findRequiredView(source,
        R.id.setting_speed_title, "field 'vSpeedTitle'"), R.id.setting_speed_title, "field 'vSpeedTitle'");
    target.vSecurityCheckTitle = finder.castView((View) finder.findRequiredView(source,
        R.id.setting_security_check_title, "field 'vSecurityCheckTitle'"), R.id.setting_security_check_title, "field 'vSecurityCheckTitle'");
    target.vProximityTitle = finder.castView((View) finder.findRequiredView(source,
        R.id.setting_proximity_title, "field 'vProximityTitle'"), R.id.setting_proximity_title, "field 'vProximityTitle'");
    target.vSecurityTitle = finder.castView((View) finder.findRequiredView(source,
        R.id.setting_security_title, "field 'vSecurityTitle'"), R.id.setting_security_title, "field 'vSecurityTitle'");
    target.vShareTitle = finder.castView((View) finder.findRequiredView(source,
        R.id.setting_share_title, "field 'vShareTitle'"), R.id.setting_share_title, "field 'vShareTitle'");
    ((View) finder.findRequiredView(source,
        R.id.options_offline_mode, "method 'onOfflineClick'")).setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on a row opens its
      // dialog once. view is the clicked row itself.
      @Override
      public void doClick(View view) {
        target.onOfflineClick(view);
      }
    });
    ((View) finder.findRequiredView(source,
        R.id.options_speed, "method 'onSpeedClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSpeedClick(view);
      }
    });
    ((View) finder.findRequiredView(source,
        R.id.options_security_check, "method 'onSecurityCheckClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSecurityCheckClick(view);
      }
    });
    ((View) finder.findRequiredView(source,
        R.id.options_proximity, "method 'onProximityClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onProximityClick(view);
      }
    });
    ((View) finder.findRequiredView(source,
        R.id.options_security, "method 'onSecurityClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSecurityClick(view);
      }
    });
    ((View) finder.findRequiredView(source,
        R.id.options_permanent, "method 'onPermanentClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPermanentClick(view);
      }
    });
    ((View) finder.findRequiredView(source,
        R.id.options_share, "method 'onShareClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onShareClick(view);
      }
    });
  }

  /**
   * Only the twelve fields assigned in bind are reset here, so the fragment holds no references to
   * views from a destroyed layout.
   */
  @Override
  public void unbind(T target) {
    target.vOfflineDesc = null;
    target.vSpeedDesc = null;
    target.vSecurityCheckDesc = null;
    target.vProximityDesc = null;
    target.vSecurityDesc = null;
    target.vPermanentDesc = null;
    target.vShareDesc = null;
    target.vSpeedTitle = null;
    target.vSecurityCheckTitle = null;
    target.vProximityTitle = null;
    target.vSecurityTitle = null;
    target.vShareTitle = null;
  }
}
