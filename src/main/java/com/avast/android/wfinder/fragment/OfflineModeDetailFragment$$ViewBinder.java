/*
 * Binds the offline download and update progress screen's views to its fragment and wires its
 * cancel button. bind looks up each view by resource id, casts it to the field's type and stores
 * it on the target, then attaches a click listener that forwards to the target's cancel handler.
 * unbind clears those same fields after the views are released. Because every view is fetched with
 * findRequiredView, a layout missing any listed id makes bind throw instead of leaving a null
 * field behind.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;
import com.avast.android.wfinder.view.CircularProgressBar;
import com.avast.android.wfinder.view.connect.CircularWifiProgressBar;

public class OfflineModeDetailFragment$$ViewBinder<T extends OfflineModeDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated root view passed in by the fragment; the string argument only labels
   * the field in the exception message when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.vOfflineParent = (View) finder.findRequiredView(source, R.id.offline_feed_parent, "field 'vOfflineParent'");
    target.vOfflineFeedTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.offline_feed_title, "field 'vOfflineFeedTitle'"), R.id.offline_feed_title, "field 'vOfflineFeedTitle'");
    target.vOfflineFeedCountry = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.offline_feed_country, "field 'vOfflineFeedCountry'"), R.id.offline_feed_country, "field 'vOfflineFeedCountry'");
    target.vOfflineFeedDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.offline_feed_description, "field 'vOfflineFeedDescription'"), R.id.offline_feed_description, "field 'vOfflineFeedDescription'");
    // castView throws if the view under the id is not the declared type, so changing a widget
    // class in the layout must be matched by the field's type in the fragment.
    target.vCheckProgress = (CircularWifiProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.circularProgress, "field 'vCheckProgress'"), R.id.circularProgress, "field 'vCheckProgress'");
    target.vDownloadProgress = (CircularProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.downloadProgress, "field 'vDownloadProgress'"), R.id.downloadProgress, "field 'vDownloadProgress'");
    target.vDownloadProgressLayout = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.downloadProgressLayout, "field 'vDownloadProgressLayout'"), R.id.downloadProgressLayout, "field 'vDownloadProgressLayout'");
    target.vDownloadBadgeIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.badge_icon, "field 'vDownloadBadgeIcon'"), R.id.badge_icon, "field 'vDownloadBadgeIcon'");
    target.vDownloadBadgeIconCheck = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.badge_icon_check, "field 'vDownloadBadgeIconCheck'"), R.id.badge_icon_check, "field 'vDownloadBadgeIconCheck'");
    ((View) finder.findRequiredView(source, R.id.btn_cancel_animation, "method 'onCancelAnimationBtnClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onCancelAnimationBtnClick();
      }
    });
  }

  /**
   * Only the view fields are nulled; the click listener set in bind stays on the button.
   */
  @Override public void unbind(final T target) {
    target.vOfflineParent = null;
    target.vOfflineFeedTitle = null;
    target.vOfflineFeedCountry = null;
    target.vOfflineFeedDescription = null;
    target.vCheckProgress = null;
    target.vDownloadProgress = null;
    target.vDownloadProgressLayout = null;
    target.vDownloadBadgeIcon = null;
    target.vDownloadBadgeIconCheck = null;
  }
}
