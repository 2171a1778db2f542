package com.avast.android.wfinder.proto;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;

import android.support.v4.graphics.ColorUtils;

/**
 * Builds a rounded-rectangle button background in one base color. Lollipop and later get a ripple;
 * earlier platforms get a pressed-state list.
 */
public class ButtonRippleFactory {

    /**
     * State set to indicate that a view is in a pressed state.
     */
    private static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};

    /**
     * State set to indicate that a view has default state.
     */
    private static final int[] EMPTY_STATE_SET = new int[0];

    /**
     * Darken or lighten color increment.
     */
    private static final float HSL_INCREMENT = 0.80f;

    private int color;

    /**
     * Construct new {@link ButtonRippleFactory} with specified base color for the button
     * background. Color of the ripple and pressed state will be automatically computed
     * by darkening (or, for very dark colors, lightening) the base color.
     *
     * @param color Base color of the button background.
     */
    public ButtonRippleFactory(final int color) {
        this.color = color;
    }

    /**
     * Create drawable with ripple effect or simple pressed state (depending on the version
     * of the platform).
     *
     * @param resources Resources for runtime gathered configuration.
     * @return Drawable with pre-defined colors.
     */
    public Drawable createDrawable(final Resources resources) {
        // Every call builds new drawable objects, so two calls never share one result.
        return buildDrawable(resources);
    }

    private Drawable buildDrawable(final Resources resources) {

            // RippleDrawable exists only from API 21 (LOLLIPOP), so older platforms get the
            // state-list fallback.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    ? createRippleDrawable(resources) : createStateListDrawable(resources);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private Drawable createRippleDrawable(final Resources resources) {
        // The derived color shows when pressed, focused or activated; the base color shows
        // otherwise.
        final ColorStateList colorStateList = createColorStateList(
                darkenColor(), color);
        final Drawable shapeDrawable = createShapeDrawable(resources, color);
        return new RippleDrawable(colorStateList, shapeDrawable, null);

    }

    private ColorStateList createColorStateList(final int stateColor, final int defaultColor) {
        // The first matching row wins, so the empty row, which matches every state, must stay
        // last.
        return new ColorStateList(new int[][]{
                {android.R.attr.state_pressed},
                {android.R.attr.state_focused},
                {android.R.attr.state_activated},
                {}
        }, new int[]{
                stateColor,
                stateColor,
                stateColor,
                defaultColor
        });
    }

    private Drawable createStateListDrawable(final Resources resources) {
        final StateListDrawable drawable = new StateListDrawable();
        // Fade-out lasts the platform's short animation time, in milliseconds.
        drawable.setExitFadeDuration(
                resources.getInteger(android.R.integer.config_shortAnimTime));

        // Pressed must be added before the empty state set. The empty set matches anything, so any
        // state added after it would never be picked.
        drawable.addState(PRESSED_STATE_SET,
                createShapeDrawable(resources, darkenColor()));
        drawable.addState(EMPTY_STATE_SET,
                createShapeDrawable(resources, color));
        return drawable;
    }

    /**
     * Example: hsl[2] = 0.5 becomes 0.4. hsl[2] = 0.1 becomes 1 - 0.9 * 0.8 = 0.28, so very dark
     * colors get lighter instead.
     */
    private int darkenColor() {
        // Get hue, saturation, and lightness from the specified color
        // This way it's easy to calculate darker color
        final float[] hsl = new float[3];
        ColorUtils.RGBToHSL(Color.red(color), Color.green(color), Color.blue(color), hsl);

        // The float hsl[2] is compared with the double 0.2. Since 0.2f widens to slightly above
        // 0.2, exactly 0.2f takes the darken branch.
        if (hsl[2] > 0.2) {
            hsl[2] = hsl[2] * HSL_INCREMENT;
        } else {
            hsl[2] = 1.0f - ((1.0f - hsl[2]) * HSL_INCREMENT);
        }
        return ColorUtils.HSLToColor(hsl);
    }

    private Drawable createShapeDrawable(final Resources resources, int color) {
        final GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setShape(GradientDrawable.RECTANGLE);
        // Both the ripple and fallback backgrounds use this one corner radius.
        shapeDrawable.setCornerRadius(
                resources.getDimension(com.avast.android.feed.R.dimen.feed_card_button_corner_radius));
        shapeDrawable.setColor(color);
        return shapeDrawable;
    }

    public int getColor() {
        return this.color;
    }
}
