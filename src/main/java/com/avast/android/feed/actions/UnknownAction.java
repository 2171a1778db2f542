package com.avast.android.feed.actions;

import android.content.Context;

import com.avast.android.feed.cards.Card;

/**
 * Action which run when app doesn't support this kind of action.
 */
public class UnknownAction extends AbstractCardAction {

    /**
     * Calling it has no effect, so unsupported action types are silently ignored.
     */
    @Override
    public void call(Card card, Context context) {
        // do nothing
    }
}
