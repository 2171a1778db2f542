/*
 * Wires the task killer screen's layout views into a TaskKillerFragment and releases them again.
 * bind looks up each required view by id in the source, casts it into the matching target field,
 * and hooks the back arrow's click to onBackClick through a debouncing listener. unbind clears the
 * same five fields so the fragment no longer holds the views. findRequiredView throws when an id
 * is absent, so the layout must contain all five views.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;

public class TaskKillerFragment$$ViewBinder<T extends TaskKillerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.task_killer_animation_view, "field 'mAnimationView'");
    target.mAnimationView = finder.castView(view, R.id.task_killer_animation_view, "field 'mAnimationView'");
    // The toolbar back view is both stored in a field and given the click handler, so one lookup
    // serves both uses.
    view = finder.findRequiredView(source, R.id.toolbar_detail_back, "field 'vDetailBack' and method 'onBackClick'");
    target.vDetailBack = finder.castView(view, R.id.toolbar_detail_back, "field 'vDetailBack'");
    // The listener stays on the view after unbind; only the fields are cleared there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.root_container, "field 'vRootLayout'");
    target.vRootLayout = finder.castView(view, R.id.root_container, "field 'vRootLayout'");
    view = finder.findRequiredView(source, R.id.task_killer_progress, "field 'mProgressLabel'");
    target.mProgressLabel = finder.castView(view, R.id.task_killer_progress, "field 'mProgressLabel'");
    view = finder.findRequiredView(source, R.id.task_killer_current_task, "field 'mCurrentTask'");
    target.mCurrentTask = finder.castView(view, R.id.task_killer_current_task, "field 'mCurrentTask'");
  }

  @Override public void unbind(T target) {
    target.mAnimationView = null;
    target.vDetailBack = null;
    target.vRootLayout = null;
    target.mProgressLabel = null;
    target.mCurrentTask = null;
  }
}
