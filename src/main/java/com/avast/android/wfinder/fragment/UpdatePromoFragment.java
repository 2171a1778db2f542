/*
 * Shows an update promo whose title renders HTML from a string resource. Pressing continue or back
 * runs the same acceptance path: it notifies OnUpgradeReceiver, cancels the promo notification,
 * turns off the promo setting, starts StartActivity and finishes the host activity.
 */
package com.avast.android.wfinder.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.StartActivity;
import com.avast.android.wfinder.core.OnUpgradeReceiver;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.BaseFragment;
import com.avast.android.wfinder.proto.WifiNotifications;
import com.avast.android.wfinder.service.AppSettings;

public class UpdatePromoFragment extends BaseFragment {

    @Bind(R.id.promo_title)
    TextView vPromoTitle;

    /**
     * Creates the fragment without an arguments bundle.
     */
    public static UpdatePromoFragment newInstance() {
        UpdatePromoFragment result = new UpdatePromoFragment();

        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_update_promo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // Html.fromHtml turns markup in the string resource into styled text.
        vPromoTitle.setText(Html.fromHtml(getString(R.string.update_promo_title)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.unbind(this);
    }

    @Override
    public boolean onBackPressed(boolean consumed) {
        // Back runs the full continue path first, so the promo is accepted and the host finishing
        // before the base class handles the press.
        onContinueClick();
        return super.onBackPressed(consumed);
    }

    @OnClick(R.id.btn_continue)
    public void onContinueClick() {
        OnUpgradeReceiver.onPromoAccepted(getContext());
        ServiceLocator2.getService(WifiNotifications.class).cancelUpdatePromoNotification();
        ServiceLocator2.getService(AppSettings.class).setShowUpgradePromo(false);
        StartActivity.start(getActivity());
        getActivity().finish();
    }
}
