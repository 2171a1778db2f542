/*
 * Shows the page named by the LINK argument in an embedded WebView, swapping between a progress
 * view and the page as loading starts and finishes. The hit test result is used to tell link taps
 * from other loads: taps are handed to the Browser helper, while redirects and other loads stay in
 * the WebView. createArguments builds the bundle that onViewCreated reads the address from.
 */
package com.avast.android.wfinder.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.Browser;

/**
 * Wrapper around webView. It loads url and shows it to user.
 */
public class FeedbackWebViewFragment extends ProjectBaseFragment {

    @Bind(R.id.progressBarContent) View vProgressBar;
    @Bind(R.id.webview) WebView vWebView;

    public static Bundle createArguments(String url) {
        final Bundle bundle = new Bundle();
        bundle.putString("LINK", url);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(R.layout.fragment_feedback_webview);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the progress view and web view fields before they are used below.
        ButterKnife.bind(this, view);

        vWebView.loadUrl(getArguments().getString("LINK"));
        vWebView.getSettings().setJavaScriptEnabled(true);
        vWebView.getSettings().setUserAgentString("aclwebview");
        vWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // isAdded skips callbacks that arrive after the fragment has been detached.
                if (isAdded()) {
                    setLoading(true);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isAdded()) {
                    setLoading(false);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult result = view.getHitTestResult();
                // A hit type above zero means the user touched a recognized element, so the load
                // comes from a tap; type zero (unknown) covers server redirects.
                if (null != result && result.getType() > 0) {
                    // We have clicked URL i.e. not the server redirect
                    Browser.openUrl(getBaseActivity(), url);
                    // Returning true stops the WebView from loading the address itself.
                    return true;
                }
                else {
                    return false;
                }
            }
        });
    }

    @Override
    protected boolean isSnackbarEnabled() {
        return false;
    }

    private void setLoading(boolean value) {
        // Exactly one of the progress view and the page is visible at any time.
        vProgressBar.setVisibility(value ? View.VISIBLE : View.GONE);
        vWebView.setVisibility(value ? View.GONE : View.VISIBLE);
    }
}
