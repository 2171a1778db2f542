/*
 * Binds MainActivity's three view fields through a ButterKnife Finder and clears them on unbind.
 * Each lookup is required, so a missing view fails during bind, with the quoted field name as its
 * description.
 */
package com.avast.android.wfinder.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import eu.inmite.android.lib.about.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689629, "field 'vDrawerLayout'");
    target.vDrawerLayout = finder.<DrawerLayout>castView(view, 2131689629, "field 'vDrawerLayout'");
    view = finder.findRequiredView(source, 2131689631, "field 'vSplash'");
    // The splash is stored as a plain View, so unlike the other two it needs no cast.
    target.vSplash = view;
    view = finder.findRequiredView(source, R.id.root_container, "field 'vRootContainer'");
    target.vRootContainer = finder.<ViewGroup>castView(view, R.id.root_container, "field 'vRootContainer'");
  }

  @Override public void unbind(T target) {
    target.vDrawerLayout = null;
    target.vSplash = null;
    target.vRootContainer = null;
  }
}
