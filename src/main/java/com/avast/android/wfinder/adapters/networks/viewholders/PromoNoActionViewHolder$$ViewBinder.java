/*
 * Binds the icon, the title and the body text of a promo card that has no button, and unbind sets
 * the three fields back to null.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class PromoNoActionViewHolder$$ViewBinder<T extends com.avast.android.wfinder.adapters.networks.viewholders.PromoNoActionViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // img_app must be an ImageView, and txt_title and txt_content must be TextViews, or castView
    // throws, quoting the field name.
    view = finder.findRequiredView(source, R.id.img_app, "field 'vIcon'");
    target.vIcon = finder.castView(view, R.id.img_app, "field 'vIcon'");
    // The simple-action card's binder looks up the same txt_title and txt_content ids.
    view = finder.findRequiredView(source, R.id.txt_title, "field 'vTitle'");
    target.vTitle = finder.castView(view, R.id.txt_title, "field 'vTitle'");
    view = finder.findRequiredView(source, R.id.txt_content, "field 'vText'");
    target.vText = finder.castView(view, R.id.txt_content, "field 'vText'");
  }

  @Override
  public void unbind(T target) {
    target.vIcon = null;
    target.vTitle = null;
    target.vText = null;
  }
}
