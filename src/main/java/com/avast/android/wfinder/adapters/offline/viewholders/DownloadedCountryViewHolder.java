/*
 * Holds the views of one downloaded-country row: title, description, two progress bars and an
 * overflow anchor. The constructor binds the fields through ButterKnife first, then builds a popup
 * menu anchored to the overflow view and opens it whenever that view is clicked.
 */
package com.avast.android.wfinder.adapters.offline.viewholders;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class DownloadedCountryViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.title)
    public TextView vTitle;

    @Bind(R.id.description)
    public TextView vDescription;

    @Bind(R.id.progressBar)
    public MaterialProgressBar vProgressBar;

    @Bind(R.id.progressBarIndeterminate)
    public MaterialProgressBar vProgressBar2;

    @Bind(R.id.offline_menu)
    public View vOverflowDots;

    public PopupMenu vOverflowMenu;

    public DownloadedCountryViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);

        // Must come after ButterKnife.bind, because vOverflowDots is null until binding;
        // Gravity.END aligns the popup to the end edge of the dots.
        vOverflowMenu = new PopupMenu(v.getContext(), vOverflowDots, Gravity.END);
        vOverflowMenu.inflate(R.menu.menu_offline_downloaded);
        vOverflowDots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vOverflowMenu.show();
            }
        });
    }
}
