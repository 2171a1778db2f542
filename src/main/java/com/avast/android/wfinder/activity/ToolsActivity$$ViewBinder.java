/*
 * Binds ToolsActivity's bottom navigation field to the bottomNavigation view when ButterKnife.bind
 * runs, and sets it back to null on unbind.
 */
package com.avast.android.wfinder.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.view.bottombar.BottomBarNavigation;

public class ToolsActivity$$ViewBinder<T extends ToolsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the quoted field description if the id is missing; castView then checks the view
    // type.
    view = (View) finder.findRequiredView(source, R.id.bottomNavigation, "field 'vBottomNavigationView'");
    target.vBottomNavigationView = (BottomBarNavigation) finder.castView(view, R.id.bottomNavigation, "field 'vBottomNavigationView'");
  }

  @Override public void unbind(T target) {
    target.vBottomNavigationView = null;
  }
}
