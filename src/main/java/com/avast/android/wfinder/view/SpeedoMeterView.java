/*
 * A speed gauge that turns a needle image to an angle derived from a speed value, with a small orb
 * and a ping ripple used around it. setSpeed maps the speed through speedToAngle's
 * piecewise-linear scale and animates the needle's rotation over 250 ms. pulsePoint starts a
 * chain: the orb grows, then shrinks and fades away, then the needle fades in. resetNeedle swings
 * the needle back to 0 degrees over one second.
 */
package com.avast.android.wfinder.view;

import butterknife.Bind;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class SpeedoMeterView extends FrameLayout {

    /**
     * Each angle is reached one step after its name suggests: baseAngle (87) at speedStep1 (3),
     * angleAt3 (116) at speed 5, angleAt5 (146) at 10, angleAt10 (205) at 30, and angleAt30 (234)
     * at maxSpeed 50.
     */
    private final int baseAngle = 87;
    private final int speedStep1 = 3;
    private final int angleAt3 = 116;
    private final int speedStep2 = 5;
    private final int angleAt5 = 146;
    private final int speedStep3 = 10;
    private final int angleAt10 = 205;
    private final int speedStep4 = 30;
    private final int angleAt30 = 234;
    private final int maxSpeed = 50;

    @Bind(R.id.speed_needle)
    ImageView vNeedle;

    @Bind(R.id.speed_needle_orb)
    ImageView vNeedlePoint;

    @Bind(R.id.pingview)
    PingView vPingRipple;

    private boolean flipped = false;

    public SpeedoMeterView(final Context context) {
        super(context);
        init(context);
    }

    public SpeedoMeterView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpeedoMeterView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(final Context context) {
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        View.inflate(context, R.layout.view_speed_meter, this);

        // The children are inflated into this view before binding, so their ids resolve against
        // this view.
        ButterKnife.bind(this, this);
    }

    public void setSpeed(final float speed) {
        final float angle = speedToAngle(speed);

        // At full scale the needle wobbles around its end position
        if (speed >= maxSpeed) {
            // flipped starts false, so the first full-scale call aims at 236 degrees, the next at
            // 232, and so on. The overshoot keeps repeated full-scale readings visibly moving.
            flipped = !flipped;
            final OvershootInterpolator interpolator = new OvershootInterpolator();
            vNeedle.animate().rotation(flipped ? angle + 2.f : angle - 2.f).setInterpolator(interpolator).setDuration(250).start();
        } else {
            final LinearInterpolator interpolator = new LinearInterpolator();
            vNeedle.animate().rotation(angle).setInterpolator(interpolator).setDuration(250).start();
        }
    }

    public void resetNeedle() {
        final LinearInterpolator interpolator = new LinearInterpolator();
        // Rotation 0 is the resting position, the angle that speed 0 maps to.
        vNeedle.animate().rotation(0).setInterpolator(interpolator).setDuration(1000).start();
    }

    public void showNeedle() {
        if (vNeedle != null) {
            // Alpha is forced to 0 first, so the fade always starts from invisible.
            vNeedle.setAlpha(0.f);
            vNeedle.setVisibility(View.VISIBLE);
            final LinearInterpolator interpolator = new LinearInterpolator();
            vNeedle.animate().alpha(1.f).setInterpolator(interpolator).setDuration(250).start();
        }
    }

    public void pulsePoint() {
        // The listener chain fixes the order: pulse, then hidePoint, then showNeedle.
        vNeedlePoint.animate().scaleX(1.2f).scaleY(1.2f).setDuration(250).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                hidePoint();
            }
        }).start();
    }

    private void hidePoint() {
        if (vNeedlePoint != null) {
            // Scale and alpha reach 0 together over 500 ms, and only after that does the needle
            // appear.
            vNeedlePoint.animate().scaleX(0.f).scaleY(0.f).alpha(0.f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    super.onAnimationEnd(animation);
                    showNeedle();
                }
            }).start();
        }
    }

    public void startPingRipple() {
        vPingRipple.ping();
    }

    private float speedToAngle(float speed) {
        // Speeds above 50 are clamped, so the needle stops at 234 degrees; negative speeds fall
        // into the first segment and give negative angles.
        speed = Math.min(speed, maxSpeed);

        // Piecewise linear scale, each speed range turns the needle more slowly than the one before
        if (speed <= speedStep1) {
            // The first segment rises 29 degrees per unit; the later ones rise 14.5, 6, 2.95 and
            // 1.45 degrees per unit.
            return speed * ((float) baseAngle / speedStep1);
        }
        if (speed <= speedStep2) {
            return baseAngle + ((speed - speedStep1) * ((angleAt3 - (float) baseAngle) / (speedStep2 - speedStep1)));
        }
        if (speed <= speedStep3) {
            // Example: speed 7 gives 116 + (7 - 5) * 30 / 5 = 128 degrees.
            return angleAt3 + ((speed - speedStep2) * ((angleAt5 - (float) angleAt3) / (speedStep3 - speedStep2)));
        }
        if (speed <= speedStep4) {
            return angleAt5 + ((speed - speedStep3) * ((angleAt10 - (float) angleAt5) / (speedStep4 - speedStep3)));
        }

        return angleAt10 + ((speed - speedStep4) * ((angleAt30 - (float) angleAt10) / (maxSpeed - speedStep4)));
    }
}
