/*
 * Connects a SpeedViewHolder to its layout. bind looks up each view by id under the given source,
 * casts it to the field's type and stores it on the holder, then wires the test-speed button to
 * the holder's click handler. unbind clears the same fields, so it only makes sense after bind.
 */
package com.avast.android.wfinder.adapters.hotspotdetail.viewholders;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;

public class SpeedViewHolder$$ViewBinder<T extends SpeedViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent from the layout, naming the quoted field in its
    // error, so every binding here is mandatory.
    target.vTitle = finder.castView(finder.findRequiredView(source, R.id.speed_title, "field 'vTitle'"), R.id.speed_title, "field 'vTitle'");
    target.vDescription = finder.castView(finder.findRequiredView(source, R.id.speed_desc, "field 'vDescription'"), R.id.speed_desc, "field 'vDescription'");
    target.vSpeedDownload = finder.castView(finder.findRequiredView(source, R.id.tv_speed_down, "field 'vSpeedDownload'"), R.id.tv_speed_down, "field 'vSpeedDownload'");
    target.vSpeedUpload = finder.castView(finder.findRequiredView(source, R.id.tv_speed_up, "field 'vSpeedUpload'"), R.id.tv_speed_up, "field 'vSpeedUpload'");
    target.vSpeedPanel = finder.castView(finder.findRequiredView(source, R.id.speed_panel, "field 'vSpeedPanel'"), R.id.speed_panel, "field 'vSpeedPanel'");
    target.vLeftPanel = finder.castView(finder.findRequiredView(source, R.id.left_panel, "field 'vLeftPanel'"), R.id.left_panel, "field 'vLeftPanel'");
    View view;
    // The button view is kept in a local because it is used twice: it is stored as a field and it
    // is given the click listener.
    view = finder.findRequiredView(source, R.id.test_speed_btn, "field 'vBtnTestSpeed' and method 'onTestSpeedClick'");
    target.vBtnTestSpeed = finder.castView(view, R.id.test_speed_btn, "field 'vBtnTestSpeed'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap produces one call to onTestSpeedClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTestSpeedClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the holder release its views; the click listener set in bind stays
    // on the button.
    target.vTitle = null;
    target.vDescription = null;
    target.vSpeedDownload = null;
    target.vSpeedUpload = null;
    target.vSpeedPanel = null;
    target.vLeftPanel = null;
    target.vBtnTestSpeed = null;
  }
}
