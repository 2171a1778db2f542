/*
 * Text view whose typeface is picked from a fontName attribute in XML or the style. Every
 * constructor reaches initFont, which has the shared component inject fontProvider and only then
 * reads the attribute, maps it to a font type and asks the provider for the Typeface. Reversing
 * that order would leave fontProvider null. In the layout editor, injection and font setup are
 * skipped and the default typeface is kept.
 */
package com.avast.android.feed.cards.view.customfont;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.wfinder.proto.AdComponentProvider;

public class CustomFontTextView extends TextView {

    /**
     * Assigned by the members injector in this package, hence package-private.
     */
    FontProvider fontProvider;

    public CustomFontTextView(Context context) {
        this(context, null);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        // A default style attribute of 0 means only the theme and the XML attributes shape the
        // view.
        this(context, attrs, 0);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initFont(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initFont(context, attrs, defStyleAttr);
    }

    private void initFont(Context context, AttributeSet attrs, int defStyle) {
        if (!isInEditMode()) {
            AdComponentProvider.getComponent().inject(this);
            applyTypeface(context, attrs, defStyle);
        }
    }

    private void applyTypeface(Context context, AttributeSet attrs, int defStyle) {
        int fontName = readFontNameAttribute(context, attrs, defStyle);
        @FontProvider.CustomFontType int fontType = resolveFontType(fontName);
        setTypeface(fontProvider.getTypeface(context, fontType));
    }

    private int readFontNameAttribute(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = null;
        // Remains 0 if the attribute is not set, which maps to the regular font.
        int typedValue = 0;

        try {
            typedArray = context.getTheme().obtainStyledAttributes(attrs,
                    R.styleable.CustomFontTextView, defStyle, 0);
            if (typedArray != null) {
                typedValue = typedArray.getInt(R.styleable.CustomFontTextView_fontName, 0);
            }
        } finally {
            // Recycling in finally releases the array even when reading throws.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }

        return typedValue;
    }

    @FontProvider.CustomFontType
    private int resolveFontType(int fontName) {
        // Both 0 and 1 give regular, so a missing attribute looks the same as an explicit regular.
        // For example, 3 gives bold, and 4 throws IllegalArgumentException while the view is
        // built.
        switch (fontName) {
            case 0:
            case 1:
                return FontProvider.CUSTOM_FONT_TYPE_REGULAR;
            case 2:
                return FontProvider.CUSTOM_FONT_TYPE_SEMIBOLD;
            case 3:
                return FontProvider.CUSTOM_FONT_TYPE_BOLD;
            default:
                throw new IllegalArgumentException("Unknown value for attribute fontName in style for CustomTextView.");
        }
    }
}
