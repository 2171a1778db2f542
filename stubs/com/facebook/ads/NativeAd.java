/*
 * Stand-in for Facebook Audience Network, which no registry serves: only the members the feed
 * calls. Ads are never fetched; a load answers "no fill" unless a test handed an ad to
 * NativeAd.fillNextLoad first.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/** A native ad of one placement. */
public class NativeAd implements Ad {

    private static NativeAd nextFill;

    private final Context context;
    private final String placementId;
    private AdListener adListener;
    private ImpressionListener impressionListener;
    private View.OnTouchListener touchListener;
    private View registeredView;

    private String adTitle;
    private String adBody;
    private String adCallToAction;
    private Image adIcon;
    private Image adCoverImage;
    private Image adChoicesIcon;
    private String adChoicesLinkUrl;
    private Rating adStarRating;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /** Test hook: the next loadAd of any placement delivers this ad's content. */
    public static void fillNextLoad(NativeAd ad) {
        nextFill = ad;
    }

    /** Sets the content of an ad handed to fillNextLoad. */
    public NativeAd setContent(String title, String body, String callToAction, Image icon, Image coverImage) {
        this.adTitle = title;
        this.adBody = body;
        this.adCallToAction = callToAction;
        this.adIcon = icon;
        this.adCoverImage = coverImage;
        return this;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    /** Answers on the main thread: loaded when a test handed an ad, else no fill. */
    @Override
    public void loadAd() {
        // Never goes to the network, unlike Audience Network, which requests an ad for the
        // placement; here the pending test ad is taken once, so only the next load gets it and
        // later loads get no fill.
        final NativeAd fill = nextFill;
        nextFill = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (fill == null) {
                    adListener.onError(NativeAd.this, AdError.NO_FILL);
                } else {
                    copyContent(fill);
                    adListener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    private void copyContent(NativeAd fill) {
        adTitle = fill.adTitle;
        adBody = fill.adBody;
        adCallToAction = fill.adCallToAction;
        adIcon = fill.adIcon;
        adCoverImage = fill.adCoverImage;
        adChoicesIcon = fill.adChoicesIcon;
        adChoicesLinkUrl = fill.adChoicesLinkUrl;
        adStarRating = fill.adStarRating;
    }

    /**
     * True only when a title was copied in, so a filled ad with no title reads as not loaded;
     * Audience Network reports whether a load has finished.
     */
    public boolean isAdLoaded() {
        return adTitle != null;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdBody() {
        return adBody;
    }

    public String getAdCallToAction() {
        return adCallToAction;
    }

    public Image getAdIcon() {
        return adIcon;
    }

    public Image getAdCoverImage() {
        return adCoverImage;
    }

    public Image getAdChoicesIcon() {
        return adChoicesIcon;
    }

    public String getAdChoicesLinkUrl() {
        return adChoicesLinkUrl;
    }

    public Rating getAdStarRating() {
        return adStarRating;
    }

    /** Clicks on the view count as ad clicks; the first registration logs an impression. */
    public void registerViewForInteraction(View view) {
        registeredView = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) {
                    adListener.onAdClicked(NativeAd.this);
                }
            }
        });
        if (touchListener != null) {
            view.setOnTouchListener(touchListener);
        }
        // Logs an impression at once on every registration, whether or not the view is shown,
        // unlike Audience Network, which logs one when the ad's view appears on screen.
        if (impressionListener != null) {
            impressionListener.onLoggingImpression(this);
        }
    }

    public void unregisterView() {
        if (registeredView != null) {
            registeredView.setOnClickListener(null);
            registeredView.setOnTouchListener(null);
            registeredView = null;
        }
    }

    public void setImpressionListener(ImpressionListener impressionListener) {
        this.impressionListener = impressionListener;
    }

    public void setOnTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
        if (registeredView != null) {
            registeredView.setOnTouchListener(touchListener);
        }
    }

    @Override
    public void destroy() {
        unregisterView();
        adListener = null;
    }

    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
        if (image != null && imageView != null) {
            // Loads through Picasso in this stub; Audience Network uses its own image loader.
            Picasso.with(imageView.getContext()).load(image.getUrl()).into(imageView);
        }
    }

    /** An image of an ad. */
    public static class Image {
        private final String url;
        private final int width;
        private final int height;

        public Image(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /** The star rating of an advertised app. */
    public static class Rating {
        private final double value;
        private final double scale;

        public Rating(double value, double scale) {
            this.value = value;
            this.scale = scale;
        }

        public double getValue() {
            return value;
        }

        public double getScale() {
            return scale;
        }
    }
}
