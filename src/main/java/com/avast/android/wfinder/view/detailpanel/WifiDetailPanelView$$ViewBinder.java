/*
 * Binds the detail panel's view fields and click handlers to child views found by resource id, and
 * releases the field references again. bind looks up each view through the Finder, casts it when
 * the field is narrower than View, and stores it on the target. Views that have click methods also
 * get a debouncing listener that calls the matching handler on the target. unbind only nulls the
 * fields: the listeners stay on the views, and views bound only to a method have no field to
 * clear. The panel calls bind from onFinishInflate, so every field is null before inflation
 * finishes.
 */
package com.avast.android.wfinder.view.detailpanel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sothree.slidinguppanel.LockableScrollView;

public class WifiDetailPanelView$$ViewBinder<T extends com.avast.android.wfinder.view.detailpanel.WifiDetailPanelView> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a missing id is reported with the quoted field or
   * method description instead of leaving a field null. The order of lookups does not matter,
   * because each one only writes its own field or listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; the listeners capture target, not this variable, so
    // reassigning it later does not redirect earlier listeners.
    View view;
    view = finder.findRequiredView(source, 2131689664, "field 'vTxtSsid'");
    // castView converts the found View to the field's declared type, here a TextView; plain View
    // fields such as vActionSpace are assigned without a cast.
    target.vTxtSsid = finder.castView(view, 2131689664, "field 'vTxtSsid'");
    view = finder.findRequiredView(source, 2131689665, "field 'vIconRecommended'");
    target.vIconRecommended = finder.castView(view, 2131689665, "field 'vIconRecommended'");
    view = finder.findRequiredView(source, 2131689666, "field 'vTxtDescription'");
    target.vTxtDescription = finder.castView(view, 2131689666, "field 'vTxtDescription'");
    view = finder.findRequiredView(source, 2131689667, "field 'vTxtNavigationTime'");
    target.vTxtNavigationTime = finder.castView(view, 2131689667, "field 'vTxtNavigationTime'");
    view = finder.findRequiredView(source, 2131689668, "field 'vIconWalkingTime'");
    target.vIconWalkingTime = finder.castView(view, 2131689668, "field 'vIconWalkingTime'");
    view = finder.findRequiredView(source, 2131689669, "field 'vIconLock'");
    target.vIconLock = finder.castView(view, 2131689669, "field 'vIconLock'");
    view = finder.findRequiredView(source, 2131689696, "field 'vActionSpace'");
    target.vActionSpace = view;
    // This id serves both a field and a handler, so the description names both for error
    // reporting.
    view = finder.findRequiredView(source, 2131689698, "field 'vActionButton' and method 'onConnectClick'");
    target.vActionButton = view;
    // DebouncingOnClickListener from ButterKnife drops a click that arrives before the previous
    // debounced click has been processed, which keeps a double tap from starting a connect twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view is passed through; the panel also routes clicks on its floating action
        // button to the same onConnectClick.
        target.onConnectClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131689700, "field 'vActionButtonText'");
    target.vActionButtonText = finder.castView(view, 2131689700, "field 'vActionButtonText'");
    view = finder.findRequiredView(source, 2131689699, "field 'vActionButtonIcon'");
    target.vActionButtonIcon = finder.castView(view, 2131689699, "field 'vActionButtonIcon'");
    view = finder.findRequiredView(source, 2131689673, "field 'vIconSecurity'");
    target.vIconSecurity = finder.castView(view, 2131689673, "field 'vIconSecurity'");
    view = finder.findRequiredView(source, 2131689680, "field 'vIconSpeed'");
    target.vIconSpeed = finder.castView(view, 2131689680, "field 'vIconSpeed'");
    view = finder.findRequiredView(source, 2131689687, "field 'vIconRating'");
    target.vIconRating = finder.castView(view, 2131689687, "field 'vIconRating'");
    view = finder.findRequiredView(source, 2131689674, "field 'vTitleSecurity'");
    target.vTitleSecurity = finder.castView(view, 2131689674, "field 'vTitleSecurity'");
    view = finder.findRequiredView(source, 2131689681, "field 'vTitleSpeed'");
    target.vTitleSpeed = finder.castView(view, 2131689681, "field 'vTitleSpeed'");
    view = finder.findRequiredView(source, 2131689688, "field 'vTitleRating'");
    target.vTitleRating = finder.castView(view, 2131689688, "field 'vTitleRating'");
    view = finder.findRequiredView(source, 2131689675, "field 'vDescSecurity'");
    target.vDescSecurity = finder.castView(view, 2131689675, "field 'vDescSecurity'");
    view = finder.findRequiredView(source, 2131689682, "field 'vDescSpeed'");
    target.vDescSpeed = finder.castView(view, 2131689682, "field 'vDescSpeed'");
    view = finder.findRequiredView(source, 2131689689, "field 'vDescRating'");
    target.vDescRating = finder.castView(view, 2131689689, "field 'vDescRating'");
    view = finder.findRequiredView(source, 2131689672, "field 'vSecurityRow'");
    target.vSecurityRow = view;
    view = finder.findRequiredView(source, 2131689679, "field 'vSpeedRow'");
    target.vSpeedRow = view;
    view = finder.findRequiredView(source, 2131689774, "field 'vSpeedValueRow'");
    target.vSpeedValueRow = view;
    view = finder.findRequiredView(source, 2131689778, "field 'vSpeedWaitRow'");
    target.vSpeedWaitRow = view;
    view = finder.findRequiredView(source, 2131689685, "field 'vSpeedDetail'");
    target.vSpeedDetail = view;
    view = finder.findRequiredView(source, 2131689775, "field 'vSpeedDown'");
    target.vSpeedDown = finder.castView(view, 2131689775, "field 'vSpeedDown'");
    view = finder.findRequiredView(source, 2131689776, "field 'vSpeedUp'");
    target.vSpeedUp = finder.castView(view, 2131689776, "field 'vSpeedUp'");
    // The whole security row is the click target, while vSecurityRow, bound above, is the part the
    // panel hides during a security check.
    view = finder.findRequiredView(source, 2131689671, "field 'vSecurityRowClickable' and method 'onSecurityRowClick'");
    target.vSecurityRowClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSecurityRowClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131689678, "field 'vSpeedRowClickable' and method 'onSpeedRowClick'");
    target.vSpeedRowClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSpeedRowClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131689676, "field 'vSecurityLoader'");
    target.vSecurityLoader = finder.castView(view, 2131689676, "field 'vSecurityLoader'");
    view = finder.findRequiredView(source, 2131689683, "field 'vSpeedLoader'");
    target.vSpeedLoader = finder.castView(view, 2131689683, "field 'vSpeedLoader'");
    view = finder.findRequiredView(source, 2131689677, "field 'vSecurityProgressBar'");
    target.vSecurityProgressBar = finder.castView(view, 2131689677, "field 'vSecurityProgressBar'");
    view = finder.findRequiredView(source, 2131689802, "field 'vPoiDialog'");
    target.vPoiDialog = finder.castView(view, 2131689802, "field 'vPoiDialog'");
    view = finder.findRequiredView(source, 2131689780, "field 'vAddToAwfDialog'");
    target.vAddToAwfDialog = finder.castView(view, 2131689780, "field 'vAddToAwfDialog'");
    view = finder.findRequiredView(source, 2131689690, "field 'vRatingDialog'");
    target.vRatingDialog = finder.castView(view, 2131689690, "field 'vRatingDialog'");
    view = finder.findRequiredView(source, 2131689691, "field 'vRatingInfo'");
    target.vRatingInfo = finder.castView(view, 2131689691, "field 'vRatingInfo'");
    view = finder.findRequiredView(source, 2131689695, "field 'vRatingResultIcon'");
    target.vRatingResultIcon = finder.castView(view, 2131689695, "field 'vRatingResultIcon'");
    view = finder.findRequiredView(source, 2131689692, "field 'vRatingButtons'");
    target.vRatingButtons = finder.castView(view, 2131689692, "field 'vRatingButtons'");
    view = finder.findRequiredView(source, 2131689686, "field 'vRatingRow' and method 'onRatingClick'");
    // vRatingRow is the only field here that is cast to a ViewGroup and also receives a click
    // listener.
    target.vRatingRow = finder.castView(view, 2131689686, "field 'vRatingRow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onRatingClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131689662, "field 'vScrollViewHeader'");
    target.vScrollViewHeader = view;
    view = finder.findRequiredView(source, 2131689697, "field 'vProgressBar'");
    target.vProgressBar = finder.castView(view, 2131689697, "field 'vProgressBar'");
    view = finder.findRequiredView(source, 2131689670, "field 'vScrollView'");
    target.vScrollView = finder.castView(view, 2131689670, "field 'vScrollView'");
    view = finder.findRequiredView(source, 2131689777, "field 'vBtnRemeasure' and method 'onRemeasureClick'");
    target.vBtnRemeasure = finder.castView(view, 2131689777, "field 'vBtnRemeasure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onRemeasureClick(p0);
      }
    });
    // Method-only binding: no field is kept. Two different ids, this one and the next, both call
    // onAddToAwfYesClick, matching the two ids in the panel's @OnClick annotation.
    view = finder.findRequiredView(source, 2131689783, "method 'onAddToAwfYesClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The handler takes no argument, so the clicked view is discarded.
        target.onAddToAwfYesClick();
      }
    });
    view = finder.findRequiredView(source, 2131689781, "method 'onAddToAwfYesClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onAddToAwfYesClick();
      }
    });
    view = finder.findRequiredView(source, 2131689782, "method 'onAddToAwfPrivateClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onAddToAwfPrivateClick();
      }
    });
    // The two POI dialog buttons call separate handlers, which hide the dialog only if the panel's
    // listener accepts the answer.
    view = finder.findRequiredView(source, 2131689803, "method 'onPoiNoClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onPoiNoClick();
      }
    });
    view = finder.findRequiredView(source, 2131689804, "method 'onPoiYesClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onPoiYesClick();
      }
    });
    // The rating up and down buttons each record a vote through their own handler.
    view = finder.findRequiredView(source, 2131689694, "method 'onRateUpClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onRateUpClick();
      }
    });
    view = finder.findRequiredView(source, 2131689693, "method 'onRateDownClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onRateDownClick();
      }
    });
  }

  /**
   * Clears every field set in bind so the panel no longer holds references to its views. After
   * this, any panel method that touches a bound field would fail until bind runs again.
   */
  @Override public void unbind(T target) {
    target.vTxtSsid = null;
    target.vIconRecommended = null;
    target.vTxtDescription = null;
    target.vTxtNavigationTime = null;
    target.vIconWalkingTime = null;
    target.vIconLock = null;
    target.vActionSpace = null;
    target.vActionButton = null;
    target.vActionButtonText = null;
    target.vActionButtonIcon = null;
    target.vIconSecurity = null;
    target.vIconSpeed = null;
    target.vIconRating = null;
    target.vTitleSecurity = null;
    target.vTitleSpeed = null;
    target.vTitleRating = null;
    target.vDescSecurity = null;
    target.vDescSpeed = null;
    target.vDescRating = null;
    target.vSecurityRow = null;
    target.vSpeedRow = null;
    target.vSpeedValueRow = null;
    target.vSpeedWaitRow = null;
    target.vSpeedDetail = null;
    target.vSpeedDown = null;
    target.vSpeedUp = null;
    target.vSecurityRowClickable = null;
    target.vSpeedRowClickable = null;
    target.vSecurityLoader = null;
    target.vSpeedLoader = null;
    target.vSecurityProgressBar = null;
    target.vPoiDialog = null;
    target.vAddToAwfDialog = null;
    target.vRatingDialog = null;
    target.vRatingInfo = null;
    target.vRatingResultIcon = null;
    target.vRatingButtons = null;
    target.vRatingRow = null;
    target.vScrollViewHeader = null;
    target.vProgressBar = null;
    target.vScrollView = null;
    target.vBtnRemeasure = null;
  }
}
