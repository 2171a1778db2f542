/*
 * Row in a hotspot group that shows either a hotspot entry or a section label. The constructor
 * binds the row's views and gives the row the middle-card background. Setters switch the
 * background to the bottom card or back, and flip the row between its entry layout and its section
 * layout.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.ChildRowViewHolder;
import com.avast.android.wfinder.proto.ViewUtils;
import com.avast.android.wfinder.view.hotspotEntity.HotspotSignalIcon;

public class HotspotItemViewHolder extends ChildRowViewHolder {
    @Bind(R.id.hotspot_name)
    public TextView vName;
    @Bind(R.id.hotspot_name_centered)
    public TextView vNameCentered;
    @Bind(R.id.hotspot_description)
    public TextView vDescription;
    @Bind(R.id.hotspot_lock)
    public ImageView vLockIcon;
    @Bind(R.id.hotspot_top_line)
    public View vTopLine;
    @Bind(R.id.hotspot_icon)
    public HotspotSignalIcon vIcon;
    @Bind(R.id.group_text)
    public TextView vGroupText;
    @Bind(R.id.hotspot_inside)
    public ViewGroup vInside;
    @Bind(R.id.hotspot_section)
    public ViewGroup vSection;

    public HotspotItemViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        // Every new row starts as a middle card. A reused holder keeps the background that was set
        // last, so setMiddleCard or setBottomCard resets it.
        setMiddleCard();
    }

    public void setMiddleCard() {
        ViewUtils.setBackgroundResourceKeepPadding(itemView, R.drawable.card_middle);
    }

    public void setBottomCard() {
        ViewUtils.setBackgroundResourceKeepPadding(itemView, R.drawable.card_bottom);
    }

    public void setIsSection(boolean isSection) {
        // A section row cannot be clicked and shows only vSection; an entry row shows only
        // vInside. GONE is used, not INVISIBLE, so the hidden body takes up no space.
        itemView.setClickable(!isSection);
        vInside.setVisibility(isSection ? View.GONE : View.VISIBLE);
        vSection.setVisibility(isSection ? View.VISIBLE : View.GONE);
    }
}
