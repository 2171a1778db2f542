/*
 * Binds the offline tutorial screen's text views to its fragment and wires its continue button.
 * bind looks up each view by id, casts it to the field's type, and reuses the continue button's
 * view both for its field and for a debounced click listener that calls the fragment's continue
 * handler. unbind clears every bound field.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;

public class OfflineTutorialFragment$$ViewBinder<T extends OfflineTutorialFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.vTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.promo_title, "field 'vTitle'"), R.id.promo_title, "field 'vTitle'");
    target.vSubtitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.promo_subtitle, "field 'vSubtitle'"), R.id.promo_subtitle, "field 'vSubtitle'");
    target.vText1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.promo_text1, "field 'vText1'"), R.id.promo_text1, "field 'vText1'");
    target.vText2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.promo_text2, "field 'vText2'"), R.id.promo_text2, "field 'vText2'");
    target.vText3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.promo_text3, "field 'vText3'"), R.id.promo_text3, "field 'vText3'");
    View view;
    // Looked up once and kept in a local variable because the button is both stored in a field and
    // given a listener.
    view = (View) finder.findRequiredView(source, R.id.btn_continue, "field 'vContinue' and method 'onContinueClick'");
    target.vContinue = (TextView) finder.castView(view, R.id.btn_continue, "field 'vContinue'");
    // Debouncing keeps a quick double tap from running the continue handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onContinueClick();
      }
    });
  }

  /**
   * The button's click listener is not removed; only the fields are cleared.
   */
  @Override public void unbind(final T target) {
    target.vTitle = null;
    target.vSubtitle = null;
    target.vText1 = null;
    target.vText2 = null;
    target.vText3 = null;
    target.vContinue = null;
  }
}
