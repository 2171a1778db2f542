/*
 * Connects an AnimateToolbar to its inflated layout. bind looks up the app bar and the toolbar by
 * id and stores them in the target's fields, and it routes toolbar clicks to onToolbarClick
 * through a debouncing listener. unbind clears both fields so the target stops holding the views.
 */
package com.avast.android.wfinder.view;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;

public class AnimateToolbar$$ViewBinder<T extends AnimateToolbar> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.vAppBar = finder.castView((View)finder.findRequiredView(source, R.id.toolbar_appbar, "field 'vAppBar'"), R.id.toolbar_appbar, "field 'vAppBar'");
    // A single lookup serves both the field and the click listener, so its error text names both.
    view = (View)finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar' and method 'onToolbarClick'");
    target.vToolbar = finder.castView(view, R.id.toolbar, "field 'vToolbar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.vAppBar = null;
    target.vToolbar = null;
  }
}
