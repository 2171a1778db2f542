/*
 * Stand-in for the MoPub SDK (with its Facebook and Flurry mediation adapters), which no registry
 * serves: only the members the feed calls. Ads are never fetched; a request answers "no fill"
 * unless a test handed an ad to MoPubNative.fillNextRequest first.
 */
package com.mopub.nativeads;

import android.view.View;

/** A native ad made of static assets. */
public abstract class StaticNativeAd extends BaseNativeAd {

    private String title;
    private String text;
    private String mainImageUrl;
    private String iconImageUrl;
    private String callToAction;
    private Double starRating;
    private String privacyInformationIconImageUrl;
    private String privacyInformationIconClickThroughUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public Double getStarRating() {
        return starRating;
    }

    /**
     * Any value is kept here, unlike the MoPub SDK, which leaves the rating unchanged when a value
     * outside 0 to 5 is set.
     */
    public void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public String getPrivacyInformationIconImageUrl() {
        return privacyInformationIconImageUrl;
    }

    public void setPrivacyInformationIconImageUrl(String url) {
        this.privacyInformationIconImageUrl = url;
    }

    public String getPrivacyInformationIconClickThroughUrl() {
        return privacyInformationIconClickThroughUrl;
    }

    public void setPrivacyInformationIconClickThroughUrl(String url) {
        this.privacyInformationIconClickThroughUrl = url;
    }

    /**
     * This reports the impression and the click below to the listener at once, unlike the MoPub
     * SDK, whose StaticNativeAd leaves both methods empty for its subclasses.
     */
    public void recordImpression(View view) {
        notifyAdImpressed();
    }

    public void handleClick(View view) {
        notifyAdClicked();
    }
}
