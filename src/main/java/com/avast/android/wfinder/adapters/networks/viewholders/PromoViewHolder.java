/*
 * Row holder for a promo card with a title, text, an action button, a background stripe and its
 * icon. The constructor's ButterKnife.bind fills all five fields from the item view.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.BaseViewHolder;

public class PromoViewHolder extends BaseViewHolder {

    @Bind(R.id.txt_title)
    public TextView vTitle;

    @Bind(R.id.txt_content)
    public TextView vText;

    @Bind(R.id.btn_action)
    public Button vButton;

    /**
     * This is a ViewGroup rather than a plain View, so the layout's stripe_right element must be a
     * container.
     */
    @Bind(R.id.stripe_right)
    public ViewGroup vBackground;

    @Bind(R.id.stripe_icon)
    public ImageView vIcon;

    public PromoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
