/*
 * Wires the edit-location screen's views into an EditLocationFragment. bind looks up each required
 * view by resource id in the source. It stores four of them in the target's fields, casting where
 * the field type is narrower than View, and attaches debounced click listeners that forward taps
 * to the target's handler methods. The toolbar back view gets both a field and a listener, while
 * the search bar, skip, correct-position, edit and my-location views only get listeners. unbind
 * clears the four fields.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;
import com.avast.android.wfinder.view.TransparentCircle;
import com.avast.android.wfinder.view.mapCard.MapFindCard;
import com.balysv.materialmenu.MaterialMenuView;

public class EditLocationFragment$$ViewBinder<T extends EditLocationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is not in the layout, and the
    // string describes the binding in that failure message.
    view = finder.findRequiredView(source, R.id.focus_view, "field 'vTransparentCircle'");
    target.vTransparentCircle = finder.<TransparentCircle>castView(view, R.id.focus_view, "field 'vTransparentCircle'");
    view = finder.findRequiredView(source, R.id.map_find_card, "field 'vMapFindCard'");
    target.vMapFindCard = finder.<MapFindCard>castView(view, R.id.map_find_card, "field 'vMapFindCard'");
    view = finder.findRequiredView(source, R.id.layout_edit_mask, "field 'vEditMask'");
    target.vEditMask = view;
    view = finder.findRequiredView(source, R.id.toolbar_detail_back, "field 'vDetailBack' and method 'onBackClick'");
    target.vDetailBack = finder.<MaterialMenuView>castView(view, R.id.toolbar_detail_back, "field 'vDetailBack'");
    // The debouncing listener drops a click that arrives while another click is still being
    // handled, so a quick double tap calls onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.search_bar, "method 'onShowSearchView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onShowSearchView();
      }
    });
    view = finder.findRequiredView(source, R.id.skip, "method 'onSkip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onSkip();
      }
    });
    view = finder.findRequiredView(source, R.id.correct_postion, "method 'onCorrectPosition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onCorrectPosition();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_edit, "method 'onEditPosition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onEditPosition();
      }
    });
    // This is the only handler that receives the clicked view as an argument.
    view = finder.findRequiredView(source, R.id.fab_mylocation, "method 'onMyLocationClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onMyLocationClick(view);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay on the views and still hold
   * the target.
   */
  @Override public void unbind(T target) {
    target.vTransparentCircle = null;
    target.vMapFindCard = null;
    target.vEditMask = null;
    target.vDetailBack = null;
  }
}
