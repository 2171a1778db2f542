/*
 * Binds GPlusCustomFeedCard.ViewHolder's plus-one button field to the view with id
 * plus_one_button, reporting a missing view through the finder. On unbind it nulls the field so
 * the holder no longer references the view.
 */
package com.avast.android.wfinder.feed;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class GPlusCustomFeedCard$ViewHolder$$ViewBinder<T extends com.avast.android.wfinder.feed.GPlusCustomFeedCard.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.plus_one_button, "field 'vPlusOneBtn'");
        target.vPlusOneBtn = finder.castView(view, R.id.plus_one_button, "field 'vPlusOneBtn'");
    }

    @Override
    public void unbind(T target) {
        target.vPlusOneBtn = null;
    }
}
