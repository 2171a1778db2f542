/*
 * Binds the five view fields of PromoViewHolder. Each id is looked up as a required view in the
 * source, cast to its field's type and stored; unbind nulls the same fields. A missing id stops
 * the bind with an error, and a view of the wrong class fails in castView.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class PromoViewHolder$$ViewBinder<T extends PromoViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.txt_title, "field 'vTitle'");
        target.vTitle = (TextView)finder.castView(view, R.id.txt_title, "field 'vTitle'");
        view = (View)finder.findRequiredView(source, R.id.txt_content, "field 'vText'");
        target.vText = (TextView)finder.castView(view, R.id.txt_content, "field 'vText'");
        view = (View)finder.findRequiredView(source, R.id.btn_action, "field 'vButton'");
        target.vButton = (Button)finder.castView(view, R.id.btn_action, "field 'vButton'");
        // vBackground is typed as a ViewGroup, so the stripe_right view must be a container, or
        // the cast fails.
        view = (View)finder.findRequiredView(source, R.id.stripe_right, "field 'vBackground'");
        target.vBackground = (ViewGroup)finder.castView(view, R.id.stripe_right, "field 'vBackground'");
        // Here the icon comes from stripe_icon, not from img_app as in the simple promo holder.
        view = (View)finder.findRequiredView(source, R.id.stripe_icon, "field 'vIcon'");
        target.vIcon = (ImageView)finder.castView(view, R.id.stripe_icon, "field 'vIcon'");
    }

    @Override public void unbind(T target) {
        target.vTitle = null;
        target.vText = null;
        target.vButton = null;
        target.vBackground = null;
        target.vIcon = null;
    }
}
