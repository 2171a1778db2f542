/*
 * Row that holds only a divider title; the constructor binds vTitle and leaves setting its text to
 * callers.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.BaseViewHolder;

public class PromoDividerViewHolder extends BaseViewHolder {

    @Bind(R.id.promo_divider_title)
    public TextView vTitle;

    public PromoDividerViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
