/*
 * Binds the title, the body text and the action button of a promo card with one action, and unbind
 * sets all three fields back to null.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class PromoSimpleActionViewHolder$$ViewBinder<T extends com.avast.android.wfinder.adapters.networks.viewholders.PromoSimpleActionViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_title, "field 'vTitle'");
    target.vTitle = finder.castView(view, R.id.txt_title, "field 'vTitle'");
    view = finder.findRequiredView(source, R.id.txt_content, "field 'vText'");
    target.vText = finder.castView(view, R.id.txt_content, "field 'vText'");
    // btn_action must be a Button, because castView checks the view against vButton's type and
    // throws otherwise.
    view = finder.findRequiredView(source, R.id.btn_action, "field 'vButton'");
    target.vButton = finder.castView(view, R.id.btn_action, "field 'vButton'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the holder drop its references to the card's views.
    target.vTitle = null;
    target.vText = null;
    target.vButton = null;
  }
}
