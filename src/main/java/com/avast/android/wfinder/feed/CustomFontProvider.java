/*
 * Supplies the feed library with Open Sans typefaces loaded from the app's assets through
 * Calligraphy's TypefaceUtils. Font type 1 maps to regular, 2 to semibold and 3 to bold.
 */
package com.avast.android.wfinder.feed;

import android.content.Context;
import android.graphics.Typeface;

import com.avast.android.feed.cards.view.customfont.FontProvider;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class CustomFontProvider implements FontProvider {

    @Override
    public Typeface getTypeface(Context context, int fontType) {
        switch (fontType) {
            case 1:
                return TypefaceUtils.load(context.getAssets(), "fonts/OpenSans-Regular.ttf");
            case 2:
                return TypefaceUtils.load(context.getAssets(), "fonts/OpenSans-Semibold.ttf");
            case 3:
                return TypefaceUtils.load(context.getAssets(), "fonts/OpenSans-Bold.ttf");
            // Any other type code throws instead of falling back to a default face.
            default:
                throw new IllegalArgumentException("Unknown custom font type: " + fontType);
        }
    }
}
