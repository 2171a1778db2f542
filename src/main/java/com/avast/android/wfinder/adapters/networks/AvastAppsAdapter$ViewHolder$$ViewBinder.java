/*
 * Fills the two view fields of a product row holder from its inflated layout, and clears them
 * again on unbind. ButterKnife runs bind when the holder's constructor calls ButterKnife.bind.
 */
package com.avast.android.wfinder.adapters.networks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class AvastAppsAdapter$ViewHolder$$ViewBinder<T extends AvastAppsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the field when the id is absent, so a layout
        // missing either view fails when the holder is created.
        view = (View) finder.findRequiredView(source, R.id.grid_item_img, "field 'vIco'");
        target.vIco = (ImageView) finder.castView(view, R.id.grid_item_img, "field 'vIco'");
        view = (View) finder.findRequiredView(source, R.id.grid_item_description, "field 'vDescription'");
        target.vDescription = (TextView) finder.castView(view, R.id.grid_item_description, "field 'vDescription'");
    }

    @Override
    public void unbind(T target) {
        target.vIco = null;
        target.vDescription = null;
    }
}
