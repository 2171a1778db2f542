/*
 * Shared base for card actions. It keeps the raw label and color strings read from JSON, along
 * with transient fields paired with them through @LoadResource. Loading is handed to a
 * CardVariableLoader, and the outcome is remembered so isLoaded can answer without loading again.
 */
package com.avast.android.feed.actions;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.LoadResource;
import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.internal.CardVariableLoader;
import com.avast.android.wfinder.proto.ButtonRippleFactory;
import com.google.gson.annotations.SerializedName;

/**
 * Simple implementation of {@link CardAction}.
 */
public abstract class AbstractCardAction implements CardAction {

    @SerializedName("label")
    @LoadResource(field = "mLabel")
    protected String mLabelRes;

    @SerializedName("color")
    @LoadResource(field = "mStyleColor")
    protected String mColor;

    protected transient String mLabel;

    protected transient ButtonRippleFactory mStyleColor;

    /**
     * Holds only the outcome of the most recent load call and stays false until load has run.
     */
    protected transient boolean mIsLoaded;

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public boolean load(CardVariableLoader cardVariableLoader, Card card, OnCollectCardVariableListener onCollectCardVariableListener) {
        // The loader's boolean is stored before returning, so a later failed reload sets isLoaded
        // back to false.
        mIsLoaded = cardVariableLoader.load(this, card, onCollectCardVariableListener);
        return mIsLoaded;
    }

    @Override
    public boolean isLoaded() {
        return mIsLoaded;
    }

    @Override
    public ButtonRippleFactory getColor() {
        return mStyleColor;
    }

}
