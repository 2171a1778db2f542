/*
 * Shows a captive portal's pages in a WebView for one hotspot, given either as a WifiAccessPoint
 * or just by SSID, together with the action that led here. createArguments builds the bundle that
 * onCreate reads back. onViewCreated sets up the WebView and loads the check URL, and on first
 * creation only it asks the CaptivePortalPresenter to flag the network and save the portal page.
 * Back presses go through the WebView history before leaving the screen.
 */
package com.avast.android.wfinder.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.CaptivePortalPresenter;
import com.avast.android.wfinder.proto.SearchView;
import com.avast.android.wfinder.proto.WifiAccessPoint;

/**
 * Web login to a captive portal: the portal check page is opened in a WebView, which the portal
 * redirects to its login form. The hotspot is flagged as captive and the portal page is saved.
 */
public class CaptiveLoginFragment extends BasePresenterFragment<SearchView, CaptivePortalPresenter> implements SearchView {

    /**
     * Tells which action opened the screen; its name is sent as the analytics label.
     */
    public enum CaptiveAction {
        CONNECT, OTC
    }

    private static final String ARG_HOTSPOT = "BUNDLE_HOTSPOT";
    private static final String ARG_SSID = "BUNDLE_SSID";
    private static final String ARG_ACTION = "BUNDLE_CAPTIVE_ACTION";

    private WebView vWebView;
    private ProgressBar vProgressBar;

    private WifiAccessPoint hotspot;
    private String ssid;
    private CaptiveAction action;

    public static Bundle createArguments(WifiAccessPoint item, String ssid, CaptiveAction captiveAction) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_HOTSPOT, item);
        args.putString(ARG_SSID, ssid);
        args.putSerializable(ARG_ACTION, captiveAction);
        return args;
    }

    public static CaptiveLoginFragment newInstance(Bundle args) {
        CaptiveLoginFragment fragment = new CaptiveLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<CaptivePortalPresenter> getPresenterClass() {
        return CaptivePortalPresenter.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        hotspot = (WifiAccessPoint) args.getSerializable(ARG_HOTSPOT);
        // The hotspot's own SSID takes precedence; ARG_SSID is read only when no hotspot was
        // passed.
        ssid = hotspot != null ? hotspot.getSsid() : args.getString(ARG_SSID);
        action = (CaptiveAction) args.getSerializable(ARG_ACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(R.layout.fragment_captive_login);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vWebView = ButterKnife.findById(view, R.id.webview);
        vProgressBar = ButterKnife.findById(view, R.id.progress_bar_captive);
        setModel(this);

        // Portals need scripts and cookies; every page of the login stays in this view.
        vWebView.getSettings().setJavaScriptEnabled(true);
        vWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return false;
            }
        });
        vWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                if (vProgressBar != null) {
                    // The bar shows while a page loads and hides at 100; the null check covers
                    // progress callbacks that arrive after onDestroyView cleared it.
                    vProgressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
                }
            }
        });
        vWebView.loadUrl(com.avast.android.wfinder.core.ServerUrls.get(getActivity(), R.string.check_captive_portal_url));

        // Runs only on first creation, not after a state restore, so the network is flagged, the
        // page saved and the event tracked once; with an empty SSID none of this happens.
        if (savedInstanceState == null && !TextUtils.isEmpty(ssid)) {
            // The BSSID comes from the scan result when there is one; a hotspot without a scan
            // result, or a start with only an SSID, passes null.
            String bssid = hotspot != null && hotspot.getScanResult() != null ? hotspot.getScanResult().BSSID : null;
            getPresenter().flagCaptivePortal(ssid, bssid);
            getPresenter().savePortalPage(getActivity().getApplicationContext());
            // With action OTC the label is "OTC"; a missing action sends a null label.
            AnalyticsTracker.trackEvent("CAPTIVE_WEB_VIEW", "Open", action != null ? action.name() : null, null);
        }
    }

    @Override
    public boolean onBackPressed(boolean isVisible) {
        // Back walks the portal's pages first.
        if (vWebView != null && vWebView.canGoBack()) {
            vWebView.goBack();
            return true;
        }
        return super.onBackPressed(isVisible);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are dropped with the layout; onBackPressed and the progress callback check for
        // null because of this.
        vWebView = null;
        vProgressBar = null;
    }
}
