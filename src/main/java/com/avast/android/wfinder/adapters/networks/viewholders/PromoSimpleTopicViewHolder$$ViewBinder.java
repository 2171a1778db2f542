/*
 * Binds the four view fields of PromoSimpleTopicViewHolder through ButterKnife. bind looks up each
 * id in the source view, casts the view to the field's type and stores it; unbind clears the same
 * four fields. Lookups use findRequiredView, so a layout missing any of these ids stops the bind
 * with an error rather than leaving a field null.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class PromoSimpleTopicViewHolder$$ViewBinder<T extends PromoSimpleTopicViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.img_app, "field 'vIcon'");
        target.vIcon = (ImageView)finder.castView(view, R.id.img_app, "field 'vIcon'");
        view = (View)finder.findRequiredView(source, R.id.txt_title, "field 'vTitle'");
        target.vTitle = (TextView)finder.castView(view, R.id.txt_title, "field 'vTitle'");
        view = (View)finder.findRequiredView(source, R.id.txt_content, "field 'vText'");
        target.vText = (TextView)finder.castView(view, R.id.txt_content, "field 'vText'");
        view = (View)finder.findRequiredView(source, R.id.btn_action, "field 'vButton'");
        target.vButton = (Button)finder.castView(view, R.id.btn_action, "field 'vButton'");
    }

    /**
     * Nulling the fields drops the holder's references to the bound views.
     */
    @Override public void unbind(T target) {
        target.vIcon = null;
        target.vTitle = null;
        target.vText = null;
        target.vButton = null;
    }
}
