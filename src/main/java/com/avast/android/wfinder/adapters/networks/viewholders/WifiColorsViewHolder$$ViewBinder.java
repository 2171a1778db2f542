/*
 * Binds the close icon of WifiColorsViewHolder to its field and routes clicks on it to
 * onCloseClick.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;

public class WifiColorsViewHolder$$ViewBinder<T extends WifiColorsViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One lookup serves both the field and the click handler, so the message names both.
        view = (View)finder.findRequiredView(source, R.id.icon_close, "field 'vIconClose' and method 'onCloseClick'");
        target.vIconClose = (ImageView)finder.castView(view, R.id.icon_close, "field 'vIconClose'");
        // DebouncingOnClickListener guards against rapid repeated taps calling onCloseClick more
        // than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCloseClick();
            }
        });
    }

    /**
     * Only the field is cleared here; the click listener set in bind stays on the view.
     */
    @Override public void unbind(T target) {
        target.vIconClose = null;
    }
}
