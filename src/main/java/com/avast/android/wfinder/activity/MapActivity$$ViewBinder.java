/*
 * ButterKnife binder for MapActivity. bind finds the required bottomNavigation and progressBar
 * views in source, casts them to BottomBarNavigation and ProgressBar, and stores them in the
 * activity's fields. unbind sets both fields back to null.
 */
package com.avast.android.wfinder.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.view.bottombar.BottomBarNavigation;

public class MapActivity$$ViewBinder<T extends com.avast.android.wfinder.activity.MapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is missing from source, and it names the field in the
    // error message.
    target.vBottomNavigationView = (BottomBarNavigation) finder.castView((View) finder.findRequiredView(source, R.id.bottomNavigation, "field 'vBottomNavigationView'"), R.id.bottomNavigation, "field 'vBottomNavigationView'");
    target.vProgressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressBar, "field 'vProgressBar'"), R.id.progressBar, "field 'vProgressBar'");
  }

  @Override
  public void unbind(T target) {
    target.vBottomNavigationView = null;
    target.vProgressBar = null;
  }
}
