package com.avast.android.feed.actions;

import android.content.Context;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.ResourceLoadable;
import com.avast.android.wfinder.proto.ButtonRippleFactory;

/**
 * Card action interface.
 */
public interface CardAction extends ResourceLoadable {

    /**
     * Performs the action.
     *
     * @param card the card the actions comes from
     */
    void call(Card card, Context context);

    /**
     * @return action label
     */
    String getLabel();

    /**
     * May return null, so callers check before use, as OpenBrowserAction does.
     */
    ButtonRippleFactory getColor();
}
