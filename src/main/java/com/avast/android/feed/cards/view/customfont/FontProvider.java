/*
 * Contract for turning one of three font type constants into a Typeface for a context.
 */
package com.avast.android.feed.cards.view.customfont;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface FontProvider {

    int CUSTOM_FONT_TYPE_REGULAR = 1;
    int CUSTOM_FONT_TYPE_SEMIBOLD = 2;
    int CUSTOM_FONT_TYPE_BOLD = 3;

    /**
     * With source retention the marker is dropped at compile time and checks nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface CustomFontType {
    }

    Typeface getTypeface(Context context, @CustomFontType int fontType);

}
