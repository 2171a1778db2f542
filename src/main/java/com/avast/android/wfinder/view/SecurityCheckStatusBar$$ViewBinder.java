/*
 * Binds the tv_text and img_status views of a SecurityCheckStatusBar into its fields, failing
 * through ButterKnife if either is absent, and clears both fields on unbind.
 */
package com.avast.android.wfinder.view;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class SecurityCheckStatusBar$$ViewBinder<T extends SecurityCheckStatusBar> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvText = finder.castView((View) finder.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'");
    target.imStatus = finder.castView((View) finder.findRequiredView(source, R.id.img_status, "field 'imStatus'"), R.id.img_status, "field 'imStatus'");
  }

  @Override
  public void unbind(T target) {
    target.tvText = null;
    target.imStatus = null;
  }
}
