/*
 * Wires the five views of a downloaded-country row into a DownloadedCountryViewHolder. bind finds
 * each view by id in the source and casts the typed ones to their field types. unbind sets every
 * field back to null so the holder no longer keeps the views.
 */
package com.avast.android.wfinder.adapters.offline.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DownloadedCountryViewHolder$$ViewBinder<T extends DownloadedCountryViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.vTitle = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'vTitle'"), R.id.title, "field 'vTitle'");

        target.vDescription = finder.castView((View) finder.findRequiredView(source, R.id.description, "field 'vDescription'"), R.id.description, "field 'vDescription'");

        target.vProgressBar = finder.castView((View) finder.findRequiredView(source, R.id.progressBar, "field 'vProgressBar'"), R.id.progressBar, "field 'vProgressBar'");

        // vProgressBar2 is filled from the view with id progressBarIndeterminate, while
        // vProgressBar above comes from the id progressBar.
        target.vProgressBar2 = finder.castView((View) finder.findRequiredView(source, R.id.progressBarIndeterminate, "field 'vProgressBar2'"), R.id.progressBarIndeterminate, "field 'vProgressBar2'");

        // The overflow anchor is stored as a plain View, so it needs no cast step.
        target.vOverflowDots = (View) finder.findRequiredView(source, R.id.offline_menu, "field 'vOverflowDots'");

    }

    @Override
    public void unbind(T target) {
        target.vTitle = null;
        target.vDescription = null;
        target.vProgressBar = null;
        target.vProgressBar2 = null;
        target.vOverflowDots = null;
    }
}
