package com.avast.android.wfinder.adapters.offline.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

public final class AvailableCountryViewHolder extends RecyclerView.ViewHolder {
    @Bind
    public TextView vTitle;

    @Bind
    public ImageView vIcon;

    /**
     * ButterKnife fills vTitle and vIcon here, so both are non-null once construction returns.
     */
    public AvailableCountryViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }
}
