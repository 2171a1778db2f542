/*
 * Shows a legal screen with three rows, for terms of service, privacy policy and open-source
 * libraries, each opening a dialog or browser and logging a SETTINGS analytics event. The fragment
 * is hosted on a FeedbackPresenter and registers itself as the presenter's view in onViewCreated.
 * Click handling comes from the generated binder, and the empty addSnackbar suppresses snackbars
 * on this screen.
 */
package com.avast.android.wfinder.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.BrowserLauncher;
import com.avast.android.wfinder.proto.FeedbackPresenter;
import com.avast.android.wfinder.proto.FeedbackView;
import com.avast.android.wfinder.proto.NetworkStatus;
import com.avast.android.wfinder.proto.OpenSourceDialogFragment;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.view.SimpleSnackbar;

public class LegalLicenseFragment extends BasePresenterFragment<FeedbackView, FeedbackPresenter> implements FeedbackView {

    public static LegalLicenseFragment newInstance() {
        LegalLicenseFragment fragment = new LegalLicenseFragment();
        fragment.setArguments(createArguments());
        return fragment;
    }

    /**
     * Returns an empty bundle; newInstance sets it as the arguments.
     */
    public static Bundle createArguments() {
        Bundle bundle = new Bundle();
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createContentView(R.layout.fragment_legal_license);
        // The toolbar is set up on the freshly inflated view before it is returned.
        initToolbar(view, true);

        return view;
    }

    @Override
    public Class<FeedbackPresenter> getPresenterClass() {
        return FeedbackPresenter.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Binding attaches the three click listeners; setModel then registers this fragment with
        // the presenter.
        setModel(this);
    }

    @Override
    public void addSnackbar(SimpleSnackbar snackbar) {
        // cancel snackbar
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreenName("SETTINGS");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.options_app_tos)
    public void onTosClick(View view) {
        // terms of service
        com.avast.android.eula.EulaHelper.showDialog(getActivity(), 1);
        // Tracked after the EulaHelper dialog with argument 1 is requested.
        AnalyticsTracker.trackEvent("SETTINGS", "Tap_on_item",
                "Eula", null);

    }

    @OnClick(R.id.options_app_privacy)
    public void onPrivacyPolicy(View view) {
        // privacy policy
        if (ServiceLocator2.getService(NetworkStatus.class).isConnected2()) {
            // When NetworkStatus reports a connection, the policy page opens in a browser through
            // the application context. Otherwise the EulaHelper dialog with argument 2 is shown
            // instead.
            BrowserLauncher.openUrl(appContext, "http://www.vendor.example/privacy-policy");
        } else {
            com.avast.android.eula.EulaHelper.showDialog(getActivity(), 2);
        }
        // Tracked on both branches.
        AnalyticsTracker.trackEvent("SETTINGS", "Tap_on_item",
                "Privacy policy", null);
    }

    @OnClick(R.id.options_app_libs)
    public void onLibsClick(View view) {
        // show libraries
        new OpenSourceDialogFragment().show(getFragmentManager(), "open_source");
        // The dialog is shown through the fragment manager under the "open_source" tag, then the
        // event is tracked.
        AnalyticsTracker.trackEvent("SETTINGS", "Tap_on_item",
                "Open source libraries", null);
    }
}
