/*
 * Holds the fields shared by the native ad wrappers; subclass constructors fill them from their
 * network's ad object, and the getters here return them. By default click registration and
 * impression recording do nothing, and isLoaded is false. load hands this object to a
 * CardVariableLoader and keeps the loader's error when loading fails. equals and hashCode use the
 * same fields, so two wrappers match only when they are of the same class and their rating,
 * images, texts and network agree.
 */
package com.avast.android.feed.nativead;

import android.view.View;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.LoadResource;
import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.internal.CardVariableLoader;
import android.support.v4.util.ArrayMap;

public abstract class DefaultNativeAdAdapter implements NativeAdWrapper {

    protected String mBody;
    protected String mTitle;
    protected String mCallToAction;
    @LoadResource(field = "mCoverImage")
    protected ImageInfo mCoverImage;
    @LoadResource(field = "mIcon")
    protected ImageInfo mIcon;
    /**
     * Stays 0.0 unless a subclass sets it; isHighlyRated compares it with 3.5.
     */
    protected double mRating = 0.0;
    /**
     * Set by load from the loader's getError after a failed load.
     */
    protected String mError;
    protected String mNetwork;
    protected Object mNativeAdObject;

    @LoadResource(field = "mAdChoicesImage")
    protected ImageInfo mAdChoicesImage;

    protected String mAdChoicesClickUrl;

    public DefaultNativeAdAdapter(Object mNativeAdObject) {
        this.mNativeAdObject = mNativeAdObject;
    }

    @Override
    public String getNetwork() {
        return mNetwork;
    }

    @Override
    public String getCoverImageUrl() {
        return mCoverImage != null ? mCoverImage.url : null;
    }

    @Override
    public String getIconUrl() {
        return mIcon != null ? mIcon.url : null;
    }

    @Override
    public String getAdChoicesImageUrl() {
        return mAdChoicesImage != null ? mAdChoicesImage.getUrl() : null;
    }

    @Override
    public String getAdChoicesClickUrl() {
        return mAdChoicesClickUrl;
    }

    @Override
    public void registerClickListener(final AdClickListener listener, View view) {
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getCallToAction() {
        return mCallToAction;
    }

    @Override
    public String getBody() {
        return mBody;
    }

    @Override
    public double getAdRating() {
        return mRating;
    }

    @Override
    public boolean isHighlyRated() {
        return mRating >= 3.5;
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public Object getNativeAdObject() {
        return mNativeAdObject;
    }

    @Override
    public ArrayMap<String, String> getContentMap() {
        // The keys are fixed; a missing image or text is stored as a null value.
        ArrayMap<String, String> content = new ArrayMap<>();
        content.put("body", mBody);
        content.put("title", mTitle);
        content.put("largeImage", getCoverImageUrl());
        content.put("icon", getIconUrl());
        return content;
    }

    @Override
    public void recordImpression() {
    }

    @Override
    public boolean load(CardVariableLoader loader, Card card, OnCollectCardVariableListener listener) {
        // This wrapper is the resource being loaded, and the listener is passed on to the loader.
        boolean result = loader.load(this, card, listener);

        if (!result) {
            mError = loader.getError();
        }

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DefaultNativeAdAdapter that = (DefaultNativeAdAdapter) o;

        // Only the cover image and icon may be null on this side; call to action, body, title and
        // network are dereferenced. Ad-choices fields, mError and mNativeAdObject do not affect
        // equality.
        if (Double.compare(that.mRating, mRating) != 0) return false;
        if (mCoverImage != null ? !mCoverImage.equals(that.mCoverImage) : that.mCoverImage != null)
            return false;
        if (mIcon != null ? !mIcon.equals(that.mIcon) : that.mIcon != null) return false;
        if (!mCallToAction.equals(that.mCallToAction)) return false;
        if (!mBody.equals(that.mBody)) return false;
        if (!mTitle.equals(that.mTitle)) return false;
        return mNetwork.equals(that.mNetwork);

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // ImageInfo does not override equals or hashCode, so images match, here and in equals,
        // only when both sides hold the same ImageInfo object or both are null.
        result = mCoverImage != null ? mCoverImage.hashCode() : 0;
        result = 31 * result + (mIcon != null ? mIcon.hashCode() : 0);
        result = 31 * result + mCallToAction.hashCode();
        result = 31 * result + mBody.hashCode();
        result = 31 * result + mTitle.hashCode();
        result = 31 * result + mNetwork.hashCode();
        // The rating's 64-bit pattern is folded into 32 bits by XOR of its two halves, matching
        // the Double.compare check in equals.
        temp = Double.doubleToLongBits(mRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    /**
     * Image reference with pixel size; a width or height of -1 means the size is unknown, and the
     * no-argument form has an empty url.
     */
    public static final class ImageInfo {
        final String url;
        final int width;
        final int height;

        public ImageInfo(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public ImageInfo(String url) {
            this.url = url;
            width = -1;
            height = -1;
        }

        public ImageInfo() {
            this("", -1, -1);
        }

        public String getUrl() {
            return url;
        }
    }

}
