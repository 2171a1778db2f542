/*
 * Binds HotspotDetailFragment's three views and its back-icon click through ButterKnife. The
 * toolbar_detail_back view is looked up once and serves both the vMaterialActionIcon field and a
 * click listener that calls onBackOrCancelClick. unbind clears only the three fields, so the
 * listener remains on the view.
 */
package com.avast.android.wfinder.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;
import com.balysv.materialmenu.MaterialMenuView;

public class HotspotDetailFragment$$ViewBinder<T extends HotspotDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_detail_back, "field 'vMaterialActionIcon' and method 'onBackOrCancelClick'");
    target.vMaterialActionIcon = (MaterialMenuView) finder.castView(view, R.id.toolbar_detail_back, "field 'vMaterialActionIcon'");
    // DebouncingOnClickListener is ButterKnife's listener that drops further clicks until the
    // current one has been handled, so a quick double tap runs onBackOrCancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackOrCancelClick();
      }
    });
    target.vRootLayout = ((ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.root_layout, "field 'vRootLayout'"), R.id.root_layout, "field 'vRootLayout'"));
    target.vRecyclerView = ((RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'vRecyclerView'"), R.id.list, "field 'vRecyclerView'"));
  }

  @Override
  public void unbind(T target) {
    target.vMaterialActionIcon = null;
    target.vRootLayout = null;
    target.vRecyclerView = null;
  }
}
