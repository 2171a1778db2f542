/*
 * Binds the update promo layout to an UpdatePromoFragment: the title view goes into vPromoTitle
 * and the continue button gets a debounced click that calls onContinueClick, while unbind clears
 * only the title field.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;

public class UpdatePromoFragment$$ViewBinder<T extends UpdatePromoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.promo_title, "field 'vPromoTitle'");
    target.vPromoTitle = finder.castView(view, R.id.promo_title, "field 'vPromoTitle'");
    // The button is looked up but not stored in a field.
    view = finder.findRequiredView(source, R.id.btn_continue, "method 'onContinueClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onContinueClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.vPromoTitle = null;
  }
}
