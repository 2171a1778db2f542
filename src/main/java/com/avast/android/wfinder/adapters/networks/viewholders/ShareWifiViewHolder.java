/*
 * Row holder for a share-Wi-Fi card that exposes a title, a description and two buttons. The
 * constructor's ButterKnife.bind sets the four public fields from the item view before any caller
 * can use them.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.BaseViewHolder;

public class ShareWifiViewHolder extends BaseViewHolder {

    @Bind(R.id.txt_title)
    public TextView vTitle;

    @Bind(R.id.txt_content)
    public TextView vDesc;

    @Bind(R.id.btn_action)
    public Button vActionButton;

    @Bind(R.id.btn_action2)
    public Button vActionButton2;

    public ShareWifiViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
