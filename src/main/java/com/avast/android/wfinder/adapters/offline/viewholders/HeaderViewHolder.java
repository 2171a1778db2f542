/*
 * Holds the title text of one section header row in the list; the constructor binds it from the
 * row view through ButterKnife.
 */
package com.avast.android.wfinder.adapters.offline.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.avast.android.wfinder.R;
import butterknife.ButterKnife;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_header_title)
    public TextView vTitle;

    public HeaderViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

}
