/*
 * Hosts a web page in a WebView and keeps header, mute, orientation, visibility and install-click
 * state in sync with that page's LivePlay script. Each change is stored in a field, and once
 * pageLoaded is set it is also sent as a LivePlay.method(params) call; before that it is only
 * recorded. StreamWebViewClient calls onPageLoaded when a page finishes, and onPageLoaded replays
 * the stored state. The page calls back through JsBridge, registered as the Android object, which
 * forwards to the StreamCallback if one is set. Loading starts in setStreamWebViewClient when XML
 * gave a URL, or in setUrl.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.feed.R;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class StreamView extends WebView {

    public static final String TAG = "Stream";

    public static final String LANDSCAPE = "landscape";

    public static final String PORTRAIT = "portrait";

    public static final String LIVE_AD = "liveAd";

    public static final String VIDEO_AD = "videoAd";

    public static final String BANNER_AD = "bannerAd";

    private String url;

    private boolean showHeader;

    private boolean muted;

    private int orientation;

    private boolean pageLoaded = false;

    private boolean installClicked = false;

    private boolean inView = false;

    private StreamCallback callback;

    public StreamView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Stream, 0, 0);

        try {
            url = typedArray.getString(R.styleable.Stream_url);
            showHeader = typedArray.getBoolean(R.styleable.Stream_showHeader, false);
            muted = typedArray.getBoolean(R.styleable.Stream_mute, false);
            // -1 means no orientation lock; onPageLoaded replays only values above -1.
            orientation = typedArray.getInt(R.styleable.Stream_orientation, -1);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle();
        }

        // Script must be enabled for both the LivePlay calls and the Android bridge.
        getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSettings().setMediaPlaybackRequiresUserGesture(false);
            // Remote debugging of the page is turned on only in debuggable builds.
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                setWebContentsDebuggingEnabled(true);
            }
        }
        addJavascriptInterface(new JsBridge(context), "Android");
    }

    public void onInstallClicked() {
        installClicked = true;

        if (pageLoaded) {
            callJs("onInstallClicked", null);
        }
    }

    public void onEnterView() {
        inView = true;

        if (pageLoaded) {
            callJs("onEnterView", null);
        }
    }

    public void onExitView() {
        inView = false;

        if (pageLoaded) {
            callJs("onExitView", null);
        }
    }

    public void mute(boolean shouldMute) {
        this.muted = shouldMute;

        if (pageLoaded) {
            callJs("muteStream", String.valueOf(shouldMute));
        }
    }

    public void setUrl(String url) {
        this.url = url;
        loadUrl(this.url);
    }

    public void setShowHeader(boolean shouldShow) {
        this.showHeader = shouldShow;

        if (pageLoaded) {
            callJs("showHeader", String.valueOf(showHeader));
        }
    }

    /**
     * Any other string keeps the current value and still sends it, so with nothing locked the page
     * receives lockOrientation(-1).
     */
    public void lockOrientation(String type) {
        if (PORTRAIT.equals(type)) {
            orientation = 0;
        } else if (LANDSCAPE.equals(type)) {
            orientation = 90;
        }

        applyOrientation(orientation);
    }

    private void applyOrientation(int rotation) {
        if (pageLoaded) {
            callJs("lockOrientation", String.valueOf(rotation));
        }
    }

    public void unlockOrientation() {
        orientation = -1;

        if (pageLoaded) {
            callJs("unlockOrientation", null);
        }
    }

    /**
     * A URL from XML is loaded here rather than in the constructor, after the client is set, so
     * its onPageFinished reaches onPageLoaded.
     */
    public void setStreamWebViewClient(StreamWebViewClient webViewClient) {
        setWebViewClient(webViewClient);
        if (url != null) {
            loadUrl(url);
        }
    }

    public void setStreamCallback(StreamCallback callback) {
        this.callback = callback;
    }

    /**
     * pageLoaded is set first so that each replay call below reaches the page. Only non-default
     * state is resent: showHeader false, muted false and orientation -1 are skipped.
     */
    protected void onPageLoaded() {
        pageLoaded = true;

        if (showHeader) {
            setShowHeader(showHeader);
        }

        if (inView) {
            onEnterView();
        }

        if (installClicked) {
            onInstallClicked();
        }

        if (muted) {
            mute(muted);
        }

        if (orientation > -1) {
            applyOrientation(orientation);
        }
    }

    /**
     * A null params becomes an empty argument list; for example callJs("onEnterView", null) runs
     * LivePlay.onEnterView();. KitKat and later use evaluateJavascript, and older versions load a
     * javascript: URL.
     */
    private void callJs(String method, String params) {
        if (params == null) {
            params = "";
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript("LivePlay." + method + "(" + params + ");", null);
        } else {
            loadUrl("javascript:LivePlay." + method + "(" + params + ");");
        }
    }

    public interface StreamCallback {
        public void onAdClick(String name);

        public void onAdLoad(String name);
    }

    public class JsBridge {

        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void onAdLoad(String name) {
            if (callback != null) {
                callback.onAdLoad(name);
            }
        }

        @JavascriptInterface
        public void onAdClick(String name) {
            if (callback != null) {
                callback.onAdClick(name);
            }
        }

    }

}
