/*
 * Connects a DrawerFragment to its inflated views. bind looks up each required view by id, stores
 * four of them in the fragment's button fields, and gives all seven a click listener that passes
 * the tapped view to the matching handler on the fragment. unbind clears only the four stored
 * fields; the listeners stay on the views. Clicks go through DebouncingOnClickListener, so repeat
 * taps that come close together are ignored.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DrawerFragment$$ViewBinder<T extends com.avast.android.wfinder.fragment.DrawerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if no view with this id exists, naming the field and method from the
    // description string, so a layout missing any of these buttons fails at bind time rather than
    // on a later null access.
    view = finder.findRequiredView(source, 2131689702, "field 'vBtnMap' and method 'onMapClick'");
    target.vBtnMap = finder.castView(view, 2131689702, "field 'vBtnMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMapClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131689701, "field 'vBtnInRange' and method 'onInRangeClick'");
    target.vBtnInRange = finder.castView(view, 2131689701, "field 'vBtnInRange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onInRangeClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131689705, "field 'vBtnSecLine' and method 'onSecLineClick'");
    target.vBtnSecLine = finder.castView(view, 2131689705, "field 'vBtnSecLine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSecLineClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131689706, "field 'vBtnWebShield' and method 'onWebShieldClick'");
    target.vBtnWebShield = finder.castView(view, 2131689706, "field 'vBtnWebShield'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onWebShieldClick(p0);
      }
    });
    // These three views are not kept in fields, only in their listeners, which is why unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, 2131689703, "method 'onOfflineClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onOfflineClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131689704, "method 'onSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSettingsClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131689707, "method 'onLogoClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLogoClick(p0);
      }
    });
  }

  /**
   * Nulls the fields so the fragment does not keep the destroyed views.
   */
  @Override public void unbind(T target) {
    target.vBtnMap = null;
    target.vBtnInRange = null;
    target.vBtnSecLine = null;
    target.vBtnWebShield = null;
  }
}
