/*
 * Row holder for a dismissible Wi-Fi colors card. Clicking its close icon records the dismissal in
 * PromoPrefs and then asks, through MessageDispatcher, for the promo cards to be updated.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.adapters.networks.PromoPrefs;
import com.avast.android.wfinder.proto.BaseViewHolder;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.ServiceLocator2;

public class WifiColorsViewHolder extends BaseViewHolder {

    @Bind(R.id.icon_close)
    public ImageView vIconClose;

    public WifiColorsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.icon_close)
    public void onCloseClick() {
        // The flag is stored before the message is sent, so a handler of msg_update_promo_cards
        // that reads PromoPrefs already sees the card as closed.
        ServiceLocator2.getService(PromoPrefs.class).setWifiColorsClosed(true);
        ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.msg_update_promo_cards);
    }

}
