/*
 * Button whose typeface is chosen from a fontName attribute read from XML or the style. Each
 * constructor ends in initFont, which first has the shared component inject fontProvider, then
 * reads the attribute, maps it to a font type and asks the provider for the Typeface. Injection
 * must come first because applyTypeface uses fontProvider. In the layout editor both steps are
 * skipped and the default typeface stays.
 */
package com.avast.android.feed.cards.view.customfont;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Button;

import com.avast.android.feed.R;
import com.avast.android.wfinder.proto.AdComponentProvider;

public class CustomFontButton extends Button {

    /**
     * Package-private so the members injector in this package can assign it.
     */
    FontProvider fontProvider;

    public CustomFontButton(Context context) {
        // Passes the platform button style as the default, so a button built in code looks like a
        // normal Button.
        this(context, null, android.R.attr.buttonStyle);
    }

    public CustomFontButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public CustomFontButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initFont(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomFontButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
        // Stays 0 when the attribute is absent, which resolveFontType treats as regular.
        int typedValue = 0;

        try {
            typedArray = context.getTheme().obtainStyledAttributes(attrs,
                    R.styleable.CustomFontButton, defStyle, 0);
            if (typedArray != null) {
                typedValue = typedArray.getInt(R.styleable.CustomFontButton_fontName, 0);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading throws.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }

        return typedValue;
    }

    @FontProvider.CustomFontType
    private int resolveFontType(int fontName) {
        // For example, fontName 2 gives CUSTOM_FONT_TYPE_SEMIBOLD, while any value outside 0 to 3
        // throws during construction.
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
