/*
 * ButterKnife binder for PingView: bind looks up R.id.circleOne and R.id.circleTwo in the source
 * view, casts them and assigns vCircleOne and vCircleTwo, and unbind sets both fields back to
 * null.
 */
package com.avast.android.wfinder.view;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class PingView$$ViewBinder<T extends PingView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the given field description if the id is absent from the source.
    view = finder.findRequiredView(source, R.id.circleOne, "field 'vCircleOne'");
    target.vCircleOne = finder.castView(view, R.id.circleOne, "field 'vCircleOne'");
    view = finder.findRequiredView(source, R.id.circleTwo, "field 'vCircleTwo'");
    target.vCircleTwo = finder.castView(view, R.id.circleTwo, "field 'vCircleTwo'");
  }

  @Override public void unbind(T target) {
    target.vCircleOne = null;
    target.vCircleTwo = null;
  }
}
