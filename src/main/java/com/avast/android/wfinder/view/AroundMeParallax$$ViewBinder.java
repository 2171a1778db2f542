/*
 * Connects an AroundMeParallax to its inflated header layout. bind resolves each required view by
 * id and casts it into the target's fields, and it attaches a debouncing click listener for each
 * click handler. unbind nulls the fields. Each lookup passes a description naming the field or
 * method, which appears in the error ButterKnife raises when the id is absent from the layout.
 */
package com.avast.android.wfinder.view;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;

public class AroundMeParallax$$ViewBinder<T extends AroundMeParallax> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These plain fields get no listener; castView checks that each view fits the field's declared
    // type.
    target.vInsideGroup = finder.castView((View)finder.findRequiredView(source, R.id.parallax_inside, "field 'vInsideGroup'"), R.id.parallax_inside, "field 'vInsideGroup'");
    target.vShareDialog = finder.castView((View)finder.findRequiredView(source, R.id.header_share_dialog, "field 'vShareDialog'"), R.id.header_share_dialog, "field 'vShareDialog'");
    target.vConnectedButtons = finder.castView((View)finder.findRequiredView(source, R.id.header_connected_buttons, "field 'vConnectedButtons'"), R.id.header_connected_buttons, "field 'vConnectedButtons'");
    target.vConnectedLoginProgress = finder.castView((View)finder.findRequiredView(source, R.id.header_progress, "field 'vConnectedLoginProgress'"), R.id.header_progress, "field 'vConnectedLoginProgress'");
    target.vIcon = finder.castView((View)finder.findRequiredView(source, R.id.header_icon, "field 'vIcon'"), R.id.header_icon, "field 'vIcon'");
    // The primary, speed and login buttons are both fields and click targets, so one lookup feeds
    // both the cast and setOnClickListener.
    view = (View)finder.findRequiredView(source, R.id.header_button_primary, "field 'vButtonPrimary' and method 'onPrimaryClick'");
    target.vButtonPrimary = finder.castView(view, R.id.header_button_primary, "field 'vButtonPrimary'");
    // DebouncingOnClickListener drops clicks that come right after one it has just handled, so a
    // quick double tap reaches the target only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrimaryClick();
      }
    });
    target.vTitle = finder.castView((View)finder.findRequiredView(source, R.id.header_title, "field 'vTitle'"), R.id.header_title, "field 'vTitle'");
    target.vTitleSsid = finder.castView((View)finder.findRequiredView(source, R.id.header_title_ssid, "field 'vTitleSsid'"), R.id.header_title_ssid, "field 'vTitleSsid'");
    target.vSubtitle = finder.castView((View)finder.findRequiredView(source, R.id.header_subtitle, "field 'vSubtitle'"), R.id.header_subtitle, "field 'vSubtitle'");
    target.vInfo = finder.castView((View)finder.findRequiredView(source, R.id.header_info, "field 'vInfo'"), R.id.header_info, "field 'vInfo'");
    view = (View)finder.findRequiredView(source, R.id.header_button_speed, "field 'vButtonSpeed' and method 'onSpeedTestClick'");
    target.vButtonSpeed = finder.castView(view, R.id.header_button_speed, "field 'vButtonSpeed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeedTestClick();
      }
    });
    view = (View)finder.findRequiredView(source, R.id.header_button_login, "field 'vButtonLogin' and method 'onLoginClick'");
    target.vButtonLogin = finder.castView(view, R.id.header_button_login, "field 'vButtonLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    target.vAnimateLayout = finder.castView((View)finder.findRequiredView(source, R.id.animate_layout, "field 'vAnimateLayout'"), R.id.animate_layout, "field 'vAnimateLayout'");
    // The more button, the three share-dialog buttons and the header top area are looked up only
    // to receive clicks. None of them is stored in a field, so unbind has nothing to clear for
    // them.
    view = (View)finder.findRequiredView(source, R.id.header_button_more, "method 'onMoreClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
    // Close, yes and no each reach a target method that informs the listener and then hides the
    // share dialog.
    view = (View)finder.findRequiredView(source, R.id.share_close, "method 'onShareCloseClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareCloseClick();
      }
    });
    view = (View)finder.findRequiredView(source, R.id.share_yes, "method 'onShareYesClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareYesClick();
      }
    });
    view = (View)finder.findRequiredView(source, R.id.share_no, "method 'onShareNoClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareNoClick();
      }
    });
    // The header top area gets the last listener bound; its handler forwards the currently
    // connected hotspot, which may be null.
    view = (View)finder.findRequiredView(source, R.id.header_top, "method 'onHeaderTopClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderTopClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the thirteen fields are cleared. The eight click listeners set in bind stay attached to
    // their views.
    target.vInsideGroup = null;
    target.vShareDialog = null;
    target.vConnectedButtons = null;
    target.vConnectedLoginProgress = null;
    target.vIcon = null;
    target.vButtonPrimary = null;
    target.vTitle = null;
    target.vTitleSsid = null;
    target.vSubtitle = null;
    target.vInfo = null;
    target.vButtonSpeed = null;
    target.vButtonLogin = null;
    target.vAnimateLayout = null;
  }
}
