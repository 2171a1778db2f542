/*
 * Copies the venue name, address and icon views of a row into a VenuesAdapter.ViewHolder by id
 * through the ButterKnife Finder, which requires each view to exist, casting each to its field's
 * type; unbind sets the same three fields back to null.
 */
package com.avast.android.wfinder.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class VenuesAdapter$ViewHolder$$ViewBinder<T extends VenuesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689767, "field 'venueName'");
    target.venueName = (TextView) finder.castView(view, 2131689767, "field 'venueName'");
    view = finder.findRequiredView(source, 2131689768, "field 'venueAddress'");
    target.venueAddress = (TextView) finder.castView(view, 2131689768, "field 'venueAddress'");
    view = finder.findRequiredView(source, 2131689766, "field 'icon'");
    target.icon = (ImageView) finder.castView(view, 2131689766, "field 'icon'");
  }

  /**
   * Must clear exactly the fields that bind assigns.
   */
  @Override public void unbind(T target) {
    target.venueName = null;
    target.venueAddress = null;
    target.icon = null;
  }
}
