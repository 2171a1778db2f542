/*
 * Draws an animated radar: concentric rings, fading blip dots and, while scanning, a needle and
 * sweep gradient that turn around the center. A handler loop started in init advances rotation by
 * 2 degrees every 5 ms and requests a redraw. onDraw reads that shared rotation both to turn the
 * sweep and to let each RadarPing relight when the sweep passes it. onSizeChanged computes the
 * geometry that the needle, shader and blip placement depend on, so blips asked for earlier are
 * held back until then. startScan, fadeOut and release drive the lifecycle, reporting to a
 * VisibilityCallback.
 */
package com.avast.android.wfinder.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.AndroidCompat;
import com.avast.android.wfinder.proto.AppContext;

import java.util.ArrayList;
import java.util.Random;

public class RadarScanView extends View {
    private final Random random = new Random();
    private final Handler handler = new Handler();

    // Dimensions
    private int centerX;
    private int centerY;
    private int diameter;
    private int radius;
    private int defaultWidth;
    private int defaultHeight;
    private int rotation;

    // Colors
    private int colorRadar;
    private int colorGradient;
    private int colorShadow;
    private int colorBgCircle;
    private int colorDevice;
    private int colorNeedle;

    /**
     * Blip count requested through setBlipCount before the view had a radius; onSizeChanged
     * replays it, and setBlipCount resets it to 0 once applied.
     */
    private int pendingCount;

    /**
     * Blips are drawn in insertion order and never removed by this class; the add methods stop
     * once more than 50 are present, so at most 51 exist.
     */
    private final ArrayList<RadarPing> blips = new ArrayList<>();
    private boolean scanning = false;
    /**
     * fading runs the exit animation: each onDraw lowers fadeAlpha by 5 from 255, so the sweep
     * vanishes after 51 frames.
     */
    private boolean fading = false;
    private int fadeAlpha = 0;

    // Paints
    private Paint circlePaint;
    private Paint sweepPaint;
    private Paint blipPaint;
    private Paint needlePaint;

    private Shader sweepShader;
    private int[] gradientColors;
    /**
     * The first color holds from 0 to 55% of the turn, then blends into colorShadow at the full
     * turn, measured from the positive x axis before rotation.
     */
    float[] gradientPositions;
    private Path needlePath;
    private Matrix rotationMatrix;

    private VisibilityCallback radarListener;


    /**
     * Keeps invalidating every 5 ms even when not scanning, so blip pulses and fades still
     * animate; only release, or a finished fade with a listener set, removes it.
     */
    private final Runnable rotateRunnable = new Runnable() {
        @Override
        public void run() {
            if (scanning) {
                // Steps of 2 degrees wrap at 360, so rotation stays an even value from 0 to 358,
                // which RadarPing.draw compares against its angle.
                rotation = (rotation + 2) % 360;
                // A fresh matrix each tick rotates the canvas about the current center; it is
                // rebuilt only while scanning, so a fade keeps the last angle.
                rotationMatrix = new Matrix();
                rotationMatrix.postRotate(rotation, centerX, centerY);
            }

            postInvalidate();
            handler.postDelayed(this, 5);
        }
    };

    public RadarScanView(Context c) {
        super(c);
        init(c);
    }

    public RadarScanView(Context c, AttributeSet attrs) {
        super(c, attrs);
        init(c);
    }

    public RadarScanView(Context c, AttributeSet attrs, int defStyle) {
        super(c, attrs, defStyle);
        init(c);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2;
        centerY = h / 2;
        // The radar fills 90% of the shorter side; for a 600 x 800 view the diameter is 540 and
        // the radius 270.
        diameter = (int) (0.9f * Math.min(w, h));
        radius = diameter / 2;

        buildNeedle();
        // The shader depends on the center, so it is rebuilt on every size change along with the
        // needle.
        sweepShader = new  SweepGradient(centerX, centerY, gradientColors, gradientPositions);

        // Replays a blip count requested before layout, now that radius is known.
        if (pendingCount > 0) {
            setBlipCount(pendingCount);
        }
    }

    /**
     * Builds a bar 2 dp tall from the center to the rim along the positive x axis; the canvas
     * rotation in onDraw swings it around. It reads centerX, centerY and radius, so it must run
     * after they are set.
     */
    private void buildNeedle() {
        needlePath = new Path();
        int wd = dpToPx(AppContext.getInstance(), 1);
        needlePath.moveTo(centerX, centerY);
        needlePath.lineTo(centerX, centerY-wd);
        needlePath.lineTo(centerX+radius, centerY-wd);
        needlePath.lineTo(centerX+radius, centerY+wd);
        needlePath.lineTo(centerX, centerY+wd);
        needlePath.moveTo(centerX, centerY);
        needlePath.close();
    }

    private void init(Context c) {
        colorRadar = AndroidCompat.getColorCompat(getContext(), R.color.radar);
        colorGradient = AndroidCompat.getColorCompat(getContext(), R.color.radar_gradient);
        colorShadow = AndroidCompat.getColorCompat(getContext(), R.color.radar_shadow);
        colorBgCircle = AndroidCompat.getColorCompat(getContext(), R.color.radar_bg_circle);
        colorDevice = AndroidCompat.getColorCompat(getContext(), R.color.radar_device);
        colorNeedle = AndroidCompat.getColorCompat(getContext(), R.color.radar_needle);

        initPaints();

        defaultWidth = dpToPx(c, 300);
        defaultHeight = dpToPx(c, 300);

        rotationMatrix = new Matrix();
        // Starts the redraw loop immediately; release stops it.
        handler.post(rotateRunnable);
    }

    public void setRadarListener(VisibilityCallback radarListener) {
        this.radarListener = radarListener;
    }

    /**
     * Detaches the listener and stops the redraw loop, after which the view no longer animates.
     */
    public void release(){
        this.radarListener = null;
        handler.removeCallbacks(rotateRunnable);
    }

    private void initPaints() {
        circlePaint = new Paint();
        circlePaint.setColor(colorBgCircle);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2);

        sweepPaint = new Paint();
        sweepPaint.setColor(colorRadar);
        sweepPaint.setAntiAlias(true);

        blipPaint = new Paint();
        blipPaint.setColor(colorDevice);
        blipPaint.setAntiAlias(true);

        needlePaint = new Paint();
        needlePaint.setColor(colorNeedle);
        needlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        needlePaint.setAntiAlias(true);
        needlePaint.setStrokeWidth(1);
        needlePaint.setShadowLayer(1, 1, 1, 0xFF000000);

        gradientColors = new int[] { colorGradient, colorShadow };
        gradientPositions = new float[] { 0.55f, 1f };
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each axis follows the same rule: an exact size is kept, AT_MOST caps the 300 dp default
        // at the offered size, and UNSPECIFIED uses the default.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            if (widthMode == MeasureSpec.AT_MOST) {
                // Can't be bigger than...
                widthSize = Math.min(defaultWidth, widthSize);
            } else {
                // Use the default size
                widthSize = defaultWidth;
            }
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            if (heightMode == MeasureSpec.AT_MOST) {
                // Can't be bigger than...
                heightSize = Math.min(defaultHeight, heightSize);
            } else {
                // Use the default size
                heightSize = defaultHeight;
            }
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);

        // Draw the radar background circle
        c.drawCircle(centerX, centerY, (radius / 7) * 1, circlePaint);
        c.drawCircle(centerX, centerY, (radius / 7) * 2, circlePaint);
        c.drawCircle(centerX, centerY, (radius / 7) * 3, circlePaint);
        c.drawCircle(centerX, centerY, (radius / 7) * 4, circlePaint);
        c.drawCircle(centerX, centerY, (radius / 7) * 5, circlePaint);
        c.drawCircle(centerX, centerY, (radius / 7) * 6, circlePaint);
        // The outermost ring uses radius directly; the others step by radius / 7 rounded down, so
        // with radius 270 they sit at 38, 76, 114, 152, 190, 228 and then 270.
        c.drawCircle(centerX, centerY, radius, circlePaint);

        // Draw the blips
        for (RadarPing p : blips) {
            p.draw(c);
        }

        // Draw the rotating sweep
        if (scanning) {
            sweepPaint.setShader(sweepShader);
            // concat rotates everything drawn after it, so the sweep circle and the needle turn
            // together, while the blips drawn earlier stay put.
            c.concat(rotationMatrix);
            c.drawCircle(centerX, centerY, radius, sweepPaint);
            c.drawPath(needlePath, needlePaint);
        }

        if (fading) {
            c.concat(rotationMatrix);
            // The alpha drops before drawing, so the first faded frame is at 250; the alpha stays
            // set on the shared paints afterwards.
            fadeAlpha = fadeAlpha - 5;
            needlePaint.setAlpha(fadeAlpha);
            sweepPaint.setAlpha(fadeAlpha);
            c.drawCircle(centerX, centerY, radius, sweepPaint);
            c.drawPath(needlePath, needlePaint);
        }

        // When the fade reaches zero both modes stop; the redraw loop is removed and onHide fired
        // only when a listener is set.
        if (fading && (fadeAlpha <= 0)) {
            fading = false;
            scanning = false;

            if (radarListener != null) {
                handler.removeCallbacks(rotateRunnable);
                radarListener.onHide();
            }
        }
    }

    public void addBlipAtSweep() {
        // Places a blip on the current needle angle; it starts fully opaque and growing.
        if (blips.size() > 50) return;
        float[] point = pointAtSweep();
        blips.add(new RadarPing(point[0], point[1], point[2]));

    }

    public void addRandomBlip() {
        // A random-angle blip starts at alpha 0, so it stays invisible until the sweep next passes
        // its angle and relights it.
        if (blips.size() > 50) return;
        float[] point = pointAtAngle(Math.random() * 360.0);
        blips.add(new RadarPing(point[0], point[1], point[2], 0));
    }

    public void setBlipCount(int count) {
        if (radius > 0) {
            // Only tops the list up to count; when count is lower, the existing blips are kept.
            if (blips.size() < count) {
                int num = count - blips.size();
                for (int i = 0; i < num; i++) {
                    addRandomBlip();
                }
            }
            pendingCount = 0; // We've set it
        } else {
            // Delay adding the blips until
            // the view is laid out
            pendingCount = count;
        }
    }

    public void startScan() {
        // After a 300 ms delay, scanning begins from angle 0 and onShow is reported.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scanning = true;
                rotation = 0;
                if (radarListener != null) {
                    radarListener.onShow();
                }
            }
        }, 300);
    }

    /**
     * Switches from scanning to the fade, which onDraw plays out over the following frames.
     */
    public void fadeOut() {
        scanning = false;
        fading = true;
        fadeAlpha = 255;
    }

    private int dpToPx(Context c, float dp) {
        float density = c.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 300 dp at density 2.625 gives 787.5 + 0.5, truncated to
        // 788.
        return (int) ((dp * density) + 0.5f);
    }

    private float[] pointAtSweep() {
        return pointAtAngle(rotation);
    }

    private float[] pointAtAngle(double angle) {
        // The square root spreads points evenly by area within 90% of the radius; with radius 100
        // and a draw of 0.25, r is 45.
        double r = (0.9f * radius) * Math.sqrt(random.nextFloat());
        double theta = Math.toRadians(angle);
        double x = r * Math.cos(theta);
        double y = r * Math.sin(theta);
        // Returns x, y and the angle in radians; angle 90 puts the point straight below the
        // center, since canvas y grows downward.
        return new float[] { (float) (x + centerX), (float) (y + centerY), (float) theta };
    }

    /**
     * One pulsing dot. After a relight its size rises from 4 dp to 6 dp and back at 0.2 px per
     * frame, and its alpha drops by 2 per frame to 0, so it fades out about 128 frames after the
     * sweep last passed.
     */
    public class RadarPing {
        private final float maxRadius = dpToPx(AppContext.getInstance(), 6);
        private final float minRadius = dpToPx(AppContext.getInstance(), 4);
        private float centerX;
        private float centerY;
        private float radius = minRadius;
        private boolean growing;
        private boolean shrinking;
        private int alpha;
        private int angle;

        private RadarPing(float x, float y, float theta) {
            this.centerX = x;
            this.centerY = y;
            this.growing = true;
            this.alpha = 255;
            this.angle = (int) Math.toDegrees(theta);
        }

        private RadarPing(float x, float y, float theta, int initialAlpha) {
            this.centerX = x;
            this.centerY = y;
            this.growing = false;
            this.alpha = initialAlpha;
            this.angle = (int) Math.toDegrees(theta);
        }

        private void draw(Canvas c) {
            if (growing) radius += 0.2f;
            if (shrinking) radius -= 0.2f;

            if (growing && radius >= maxRadius) {
                growing = false;
                shrinking = true;
            }

            if (shrinking && radius <= minRadius) {
                shrinking = false;
            }

            // The sweep relights the blip when rotation is 1 or 2 degrees past its angle; the
            // window is one 2-degree step wide, so for angles up to 357 exactly one tick per turn
            // matches.
            if (angle+2 >= rotation && rotation > angle) {
                alpha = 255;
                growing = true;
            }

            blipPaint.setAlpha(alpha);
            c.drawCircle(centerX, centerY, radius, blipPaint);
            alpha -= 2f;
            if (alpha < 0) alpha = 0;
        }
    }
}
