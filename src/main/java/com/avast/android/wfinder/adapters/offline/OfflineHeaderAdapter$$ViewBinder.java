/*
 * Binds the four header widgets of an OfflineHeaderAdapter by resource id from a source view into
 * the target's fields, and unbind clears them.
 */
package com.avast.android.wfinder.adapters.offline;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

// Generated code from Butter Knife. Do not modify!
public class OfflineHeaderAdapter$$ViewBinder<T extends OfflineHeaderAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if the id is not found under source, Butter Knife fails and the
   * quoted field name appears in its error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'vTitle'");
    target.vTitle = finder.castView(view, R.id.tv_header_title, "field 'vTitle'");
    view = finder.findRequiredView(source, R.id.tv_header_desc, "field 'vDescription'");
    target.vDescription = finder.castView(view, R.id.tv_header_desc, "field 'vDescription'");
    view = finder.findRequiredView(source, R.id.img_header, "field 'vImg'");
    target.vImg = finder.castView(view, R.id.img_header, "field 'vImg'");
    view = finder.findRequiredView(source, R.id.header_button_primary, "field 'vButton'");
    target.vButton = finder.castView(view, R.id.header_button_primary, "field 'vButton'");
  }

  /**
   * Nulls every bound field so the adapter stops holding on to the header's views.
   */
  @Override public void unbind(T target) {
    target.vTitle = null;
    target.vDescription = null;
    target.vImg = null;
    target.vButton = null;
  }
}
