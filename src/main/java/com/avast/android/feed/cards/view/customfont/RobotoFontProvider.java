/*
 * Maps each font type to a system sans-serif Typeface, falling back to the default typefaces when
 * FontFamilySupport reports that a family is missing.
 */
package com.avast.android.feed.cards.view.customfont;

import android.content.Context;
import android.graphics.Typeface;

import com.avast.android.wfinder.proto.FontFamilySupport;

public class RobotoFontProvider implements FontProvider {

    @Override
    public Typeface getTypeface(Context context, @CustomFontType int fontType) {
        // Any value other than the three constants throws IllegalArgumentException.
        switch (fontType) {
            case CUSTOM_FONT_TYPE_REGULAR:
                return regularTypeface();
            case CUSTOM_FONT_TYPE_SEMIBOLD:
                return mediumTypeface();
            case CUSTOM_FONT_TYPE_BOLD:
                return boldTypeface();
            default:
                throw new IllegalArgumentException("Unknown custom font type: " + fontType);
        }
    }

    private Typeface regularTypeface() {
        if (FontFamilySupport.hasSansSerif()) {
            return Typeface.create("sans-serif", Typeface.NORMAL);
        } else {
            return Typeface.DEFAULT;
        }
    }

    /**
     * Semibold tries sans-serif-medium first, then falls back to bold sans-serif, and finally to
     * DEFAULT_BOLD. Medium is requested with NORMAL style because the family name itself carries
     * the weight.
     */
    private Typeface mediumTypeface() {
        if (FontFamilySupport.hasSansSerifMedium()) {
            return Typeface.create("sans-serif-medium", Typeface.NORMAL);
        } else if (FontFamilySupport.hasSansSerif()) {
            return Typeface.create("sans-serif", Typeface.BOLD);
        } else {
            return Typeface.DEFAULT_BOLD;
        }
    }

    private Typeface boldTypeface() {
        // Bold and semibold return the same kind of Typeface when sans-serif-medium is
        // unavailable.
        if (FontFamilySupport.hasSansSerif()) {
            return Typeface.create("sans-serif", Typeface.BOLD);
        } else {
            return Typeface.DEFAULT_BOLD;
        }
    }
}
