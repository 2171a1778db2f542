/*
 * Source-retained annotation whose implicitly static string constants name mediators; CardNativeAd
 * uses MEDIATOR_NONE as its default mediator.
 */
package com.avast.android.feed.cards.nativead;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MediatorName {

    final String MEDIATOR_NONE = "none";
    final String MEDIATOR_ADMOB = "admob";
    final String MEDIATOR_AVAST = "avast";
    final String MEDIATOR_FACEBOOK = "facebook";
    final String MEDIATOR_HEYZAP = "heyzap";
    final String MEDIATOR_MOPUB = "mopub";
}
