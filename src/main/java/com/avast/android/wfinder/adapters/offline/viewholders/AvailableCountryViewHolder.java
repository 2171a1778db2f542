/*
 * Holds the title text and availability icon of one available-country row in a RecyclerView list;
 * the constructor binds both fields from the row view through ButterKnife.
 */
package com.avast.android.wfinder.adapters.offline.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.avast.android.wfinder.R;
import butterknife.ButterKnife;

public final class AvailableCountryViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.title)
    public TextView vTitle;

    @Bind(R.id.icon_available)
    public ImageView vIcon;

    public AvailableCountryViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }
}
