/*
 * Row holder for a simple promo card with an icon, title, text and action button. ButterKnife.bind
 * in the constructor fills the annotated fields from the item view, so they are set once
 * construction returns.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.BaseViewHolder;

public class PromoSimpleTopicViewHolder extends BaseViewHolder {

    @Bind(R.id.img_app)
    public ImageView vIcon;

    @Bind(R.id.txt_title)
    public TextView vTitle;

    @Bind(R.id.txt_content)
    public TextView vText;

    @Bind(R.id.btn_action)
    public Button vButton;

    public PromoSimpleTopicViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
