/*
 * Promo card row with an icon, a title and body text but no action. The constructor only binds the
 * three public views; callers fill them in.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.BaseViewHolder;

public class PromoNoActionViewHolder extends BaseViewHolder {

    @Bind(R.id.img_app)
    public ImageView vIcon;
    @Bind(R.id.txt_title)
    public TextView vTitle;
    @Bind(R.id.txt_content)
    public TextView vText;

    public PromoNoActionViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
