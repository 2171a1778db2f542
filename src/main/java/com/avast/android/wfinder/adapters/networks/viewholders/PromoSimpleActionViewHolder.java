/*
 * Promo card row with a title, body text and one action button. The constructor binds the three
 * public fields and leaves their text and the button's handling to callers.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.BaseViewHolder;

public class PromoSimpleActionViewHolder extends BaseViewHolder {

    @Bind(R.id.txt_title)
    public TextView vTitle;
    @Bind(R.id.txt_content)
    public TextView vText;
    @Bind(R.id.btn_action)
    public Button vButton;

    public PromoSimpleActionViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
