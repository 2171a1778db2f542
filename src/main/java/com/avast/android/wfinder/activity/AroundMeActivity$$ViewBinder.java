/*
 * ButterKnife binder for AroundMeActivity. bind finds the required bottomNavigation view in
 * source, casts it to BottomBarNavigation and stores it in the activity's field. unbind sets that
 * field back to null, so the activity no longer holds the view after unbinding.
 */
package com.avast.android.wfinder.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.view.bottombar.BottomBarNavigation;

public class AroundMeActivity$$ViewBinder<T extends com.avast.android.wfinder.activity.AroundMeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.vBottomNavigationView = (BottomBarNavigation) finder.castView((View) finder.findRequiredView(source, R.id.bottomNavigation, "field 'vBottomNavigationView'"), R.id.bottomNavigation, "field 'vBottomNavigationView'");
  }

  @Override
  public void unbind(T target) {
    target.vBottomNavigationView = null;
  }
}
