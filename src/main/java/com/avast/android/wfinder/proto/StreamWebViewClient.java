/*
 * Tells its StreamView when a page finishes loading, which lets the view send its stored state to
 * the page's script.
 */
package com.avast.android.wfinder.proto;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class StreamWebViewClient extends WebViewClient {

    private StreamView streamView;

    public StreamWebViewClient(StreamView streamView) {
        this.streamView = streamView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        streamView.onPageLoaded();
    }
}
