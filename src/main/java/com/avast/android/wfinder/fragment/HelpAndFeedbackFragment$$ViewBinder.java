/*
 * Wires the four views that HelpAndFeedbackFragment reads into its fields through ButterKnife.
 * bind looks up each required view by id inside source, casts it to the field's type and assigns
 * it. unbind nulls the same four fields so the fragment holds no views after its view is torn
 * down.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class HelpAndFeedbackFragment$$ViewBinder<T extends HelpAndFeedbackFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails if the id is absent from source. The quoted field name is the
    // description ButterKnife puts in that error and in any cast error.
    target.vContainerTopics = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.container_feedback_topics, "field 'vContainerTopics'"), R.id.container_feedback_topics, "field 'vContainerTopics'"));
    target.vTxtNote = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_note, "field 'vTxtNote'"), R.id.txt_note, "field 'vTxtNote'"));
    target.vLayoutOffline = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_offline, "field 'vLayoutOffline'"), R.id.layout_offline, "field 'vLayoutOffline'"));
    target.vProgressBar = ((ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress_top, "field 'vProgressBar'"), R.id.progress_top, "field 'vProgressBar'"));
  }

  @Override
  public void unbind(T target) {
    target.vContainerTopics = null;
    target.vTxtNote = null;
    target.vLayoutOffline = null;
    target.vProgressBar = null;
  }
}
