/*
 * Binds TaskKillerViewHolder's image, title, description and action button. bind finds each
 * required id in the source view, casts the view and assigns the field; unbind clears all four.
 * The field names in the strings passed to findRequiredView and castView appear in the error when
 * an id is absent or has the wrong type.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class TaskKillerViewHolder$$ViewBinder<T extends TaskKillerViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.img_app, "field 'vImage'");
        target.vImage = (ImageView)finder.castView(view, R.id.img_app, "field 'vImage'");
        view = (View)finder.findRequiredView(source, R.id.txt_title, "field 'vTitle'");
        target.vTitle = (TextView)finder.castView(view, R.id.txt_title, "field 'vTitle'");
        view = (View)finder.findRequiredView(source, R.id.txt_content, "field 'vDesc'");
        target.vDesc = (TextView)finder.castView(view, R.id.txt_content, "field 'vDesc'");
        view = (View)finder.findRequiredView(source, R.id.btn_action, "field 'vActionButton'");
        target.vActionButton = (Button)finder.castView(view, R.id.btn_action, "field 'vActionButton'");
    }

    @Override public void unbind(T target) {
        target.vImage = null;
        target.vTitle = null;
        target.vDesc = null;
        target.vActionButton = null;
    }
}
