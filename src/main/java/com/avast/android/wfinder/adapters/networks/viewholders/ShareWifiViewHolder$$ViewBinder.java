/*
 * Binds ShareWifiViewHolder's title, description and two action buttons by id from the source
 * view. bind stores each cast view in its field, and unbind sets all four back to null. Every
 * lookup is required, so the layout must contain btn_action2 as well as txt_title, txt_content and
 * btn_action.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class ShareWifiViewHolder$$ViewBinder<T extends ShareWifiViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.txt_title, "field 'vTitle'");
        target.vTitle = (TextView)finder.castView(view, R.id.txt_title, "field 'vTitle'");
        view = (View)finder.findRequiredView(source, R.id.txt_content, "field 'vDesc'");
        target.vDesc = (TextView)finder.castView(view, R.id.txt_content, "field 'vDesc'");
        view = (View)finder.findRequiredView(source, R.id.btn_action, "field 'vActionButton'");
        target.vActionButton = (Button)finder.castView(view, R.id.btn_action, "field 'vActionButton'");
        // The second button is looked up under its own id, btn_action2, while btn_action maps to
        // vActionButton.
        view = (View)finder.findRequiredView(source, R.id.btn_action2, "field 'vActionButton2'");
        target.vActionButton2 = (Button)finder.castView(view, R.id.btn_action2, "field 'vActionButton2'");
    }

    @Override public void unbind(T target) {
        target.vTitle = null;
        target.vDesc = null;
        target.vActionButton = null;
        target.vActionButton2 = null;
    }
}
