/*
 * Stream view that remembers the mute state set through setMuted, so renewMuteState can reapply it
 * after mute is called directly, as on activity pause.
 */
package com.avast.android.feed.cards.livead;

import android.content.Context;
import android.util.AttributeSet;

import com.avast.android.wfinder.proto.StreamView;

public class MutableStream extends StreamView {

    private boolean muted2;

    public MutableStream(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMuted(boolean muted) {
        muted2 = muted;
        mute(muted2);
    }

    public void renewMuteState() {
        mute(muted2);
    }
}
