/*
 * Finds the needle, orb and ping-ripple children of a SpeedoMeterView by resource id, casts each
 * to its field's type and assigns it. Binding fails if any of them is missing. unbind clears the
 * same three fields.
 */
package com.avast.android.wfinder.view;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class SpeedoMeterView$$ViewBinder<T extends SpeedoMeterView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.speed_needle, "field 'vNeedle'");
    target.vNeedle = finder.castView(view, R.id.speed_needle, "field 'vNeedle'");
    view = (View) finder.findRequiredView(source, R.id.speed_needle_orb, "field 'vNeedlePoint'");
    target.vNeedlePoint = finder.castView(view, R.id.speed_needle_orb, "field 'vNeedlePoint'");
    view = (View) finder.findRequiredView(source, R.id.pingview, "field 'vPingRipple'");
    target.vPingRipple = finder.castView(view, R.id.pingview, "field 'vPingRipple'");
  }

  @Override
  public void unbind(T target) {
    // Once these are null, showNeedle and hidePoint skip their animations because they check for
    // null.
    target.vNeedle = null;
    target.vNeedlePoint = null;
    target.vPingRipple = null;
  }
}
