/*
 * Plays a sequence of app icons that grow and then burst one at a time, driven by a per-frame
 * clock. setPackageNameQueue places the first four packages on screen and queues the rest;
 * startBurst derives growth rates from a total duration and starts the clock. Each frame,
 * updateFrame grows every animating icon and starts the head icon's burst once its scale passes 1.
 * When the head reaches scale 2, advanceQueue removes it, brings in the next queued package and
 * notifies the listener. The clock stops when no icons remain, or after the burst that follows
 * requestStop.
 */
package com.avast.android.wfinder.view.taskkiller;

import android.animation.Animator;
import android.animation.TimeAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.MathUtils;
import com.avast.android.wfinder.proto.CompatColors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class TaskKillerAnimationView extends View {
    private static final float SINGLE_BURST_ANIMATION_SPEED = 1.0f;
    private static final long BURST_TIME_MS = 300L;
    private static final long COLLAPSE_TIME_MS = 500L;
    private static final long POP_TIME_MS = 200L;

    /**
     * Prevents a second animator from being created, and turns frame callbacks into no-ops after
     * stopAnimation.
     */
    private boolean running;

    private Animator animator;

    /**
     * Animator time in ms of the last processed frame; new icons use it as their start time, and
     * the ValueAnimator path derives frame deltas from it.
     */
    private long lastFrameTime;
    /**
     * Base growth rate in scale units per ms; burstRate is the rate a bursting icon eases up to.
     */
    private float speed;
    private float burstRate;
    private final LinkedList<String> pendingPackages = new LinkedList<>();
    /**
     * Icons currently on screen; the head is the only one that bursts, and it is drawn last so it
     * appears on top.
     */
    private final LinkedList<BurstIcon> activeIcons = new LinkedList<>();
    private final LinkedList<String> expectedPackages = new LinkedList<>();
    private boolean verifying;
    /**
     * Set by requestStop and consumed in advanceQueue, so the animation halts only after the
     * current burst finishes.
     */
    private boolean stopRequested;
    private float singleBurstSpeed = SINGLE_BURST_ANIMATION_SPEED;
    private BurstAnimationListener burstListener;
    /**
     * One ring drawable shared by all icons; drawIcon resets its alpha before every draw.
     */
    private final Drawable ringDrawable;
    private final int iconWidth;
    private final int iconHeight;
    IconCache iconCache;

    public TaskKillerAnimationView(Context context) {
        this(context, null);
    }

    public TaskKillerAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskKillerAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ringDrawable = CompatColors.getCompatDrawable(getResources(), R.drawable.running_app_circle);
        iconWidth = ringDrawable.getIntrinsicWidth();
        iconHeight = ringDrawable.getIntrinsicHeight();

        // Centers the ring on the origin so drawIcon can translate to an icon's position and scale
        // around its center; a 96 px ring gets bounds -48..48.
        ringDrawable.setBounds(-iconWidth / 2, -iconHeight / 2,
                -iconWidth / 2 + iconWidth, -iconHeight / 2 + iconHeight);
        ringDrawable.setFilterBitmap(true);

        iconCache = new IconCache(getContext());
    }

    /**
     * The first four packages become visible icons. Each BurstIcon computes its position from
     * activeIcons.size() before it is added, so they land at the center, at a random angle, at an
     * offset from the previous icon, and in the largest gap. Later packages wait in
     * pendingPackages.
     */
    public void setPackageNameQueue(Queue<String> appQueue) {
        pendingPackages.clear();
        activeIcons.clear();
        int index = 0;

        for (String packageName : appQueue) {
            if (index < 4) {
                activeIcons.add(new BurstIcon(packageName, false));
            } else {
                pendingPackages.add(packageName);
            }

            index++;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = getDesiredWidth();
        int desiredHeight = getDesiredHeight();

        setMeasuredDimension(MathUtils.resolveSize(desiredWidth, widthMeasureSpec),
                MathUtils.resolveSize(desiredHeight, heightMeasureSpec));
    }

    private int getDesiredWidth() {
        // A 96 px ring gives (int)(240 + 1) = 241 px here and (int)(225.6 + 1) = 226 px in
        // getDesiredHeight.
        return (int) (iconWidth * 2.5f + 1);
    }

    private int getDesiredHeight() {
        return (int) (iconHeight * 2.35f + 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Iterates from the tail so the head icon, the next to burst, is painted last.
        Iterator<BurstIcon> iterator = activeIcons.descendingIterator();

        while (iterator.hasNext()) {
            BurstIcon icon = iterator.next();

            if (icon.icon != null) {
                icon.drawIcon(canvas);
            }
        }
    }

    public void startBurst(float totalMs) {
        // Clears any leftover stop request before the rates are set and the clock starts.
        verifying = false;
        stopRequested = false;
        initBurstRates(totalMs);
    }

    public void requestStop() {
        stopRequested = true;
    }

    public void setBurstAnimationListener(BurstAnimationListener listener) {
        this.burstListener = listener;
    }

    public void setSingleBurstSpeed(float burstSpeed) {
        this.singleBurstSpeed = burstSpeed;
    }

    private void initBurstRates(float totalMs) {
        // Rates scale with totalMs: with totalMs 600 and singleBurstSpeed 1, speed is about 0.2
        // and burstRate is 600 / 300 = 2. Existing icons take lastFrameTime as their start time,
        // which is 0 on a fresh start.
        speed = 0.00033333333f * totalMs;
        burstRate = singleBurstSpeed * totalMs / BURST_TIME_MS;
        startAnimation();

        for (BurstIcon icon : activeIcons) {
            icon.startTime = lastFrameTime;
            icon.animating = true;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void createTimeAnimator() {
        // TimeAnimator supplies both elapsed and delta time; lastFrameTime is stored after the
        // frame, so icons created during it see the previous frame's time.
        TimeAnimator timerAnimator = new TimeAnimator();
        timerAnimator.setTimeListener(new TimeAnimator.TimeListener() {
            @Override
            public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
                updateFrame(totalTime, deltaTime);
                lastFrameTime = totalTime;
            }
        });

        animator = timerAnimator;
    }

    private void createValueAnimator() {
        // Used before Jelly Bean: a ValueAnimator lasting Long.MAX_VALUE ms serves as an endless
        // clock, and the delta is computed from lastFrameTime.
        ValueAnimator infiniteAnimator = ValueAnimator.ofFloat(0);
        infiniteAnimator.setDuration(Long.MAX_VALUE);
        infiniteAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(android.animation.ValueAnimator animation) {
                long animatedPlayTime = animation.getCurrentPlayTime();
                long deltaTime = animatedPlayTime - lastFrameTime;

                updateFrame(animatedPlayTime, deltaTime);
                lastFrameTime = animatedPlayTime;
            }
        });

        animator = infiniteAnimator;
    }

    private void startAnimation() {
        if (!running) {
            running = true;
            // Both animators report time starting from 0, so the stored last frame time must
            // restart with them.
            lastFrameTime = 0;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                createTimeAnimator();
            } else {
                createValueAnimator();
            }

            animator.start();
        }
    }

    private void stopAnimation() {
        // Cleared before end() so any frame callback fired while ending returns without work.
        running = false;
        if (animator != null) {
            animator.end();
            animator = null;
        }
    }

    private void updateFrame(long totalTime, long deltaTime) {
        if (!running) {
            return;
        }

        // Global ramp over the first 500 ms of the clock, eased by MathUtils.interpolate; at 250
        // ms the clamped input is 0.5.
        float totalProgress = MathUtils.interpolate(
                MathUtils.clamp(totalTime / (float) COLLAPSE_TIME_MS, 0, 1));
        boolean packageBurst = false;
        BurstIcon topIcon = activeIcons.peekFirst();

        // The head icon begins bursting once growth carries it past scale 1; the flag makes
        // onPackageKilled fire once per icon.
        if (topIcon.scale > 1f && !topIcon.burstStarted) {
            topIcon.burstStarted = true;
            topIcon.burstStartTime = totalTime;

            if (burstListener != null) {
                burstListener.onPackageKilled(topIcon.packageName);
            }
        }

        for (BurstIcon icon : activeIcons) {
            float iconProgress;

            if (icon.burstStarted) {
                // Over the 300 ms after the burst began, the growth rate eases from speed up to
                // burstRate, still multiplied by the global ramp.
                iconProgress = (totalTime - icon.burstStartTime) / (float) BURST_TIME_MS;
                iconProgress = MathUtils.interpolate(
                        MathUtils.clamp(iconProgress, 0, 1));

                icon.scale += deltaTime
                        * (speed + iconProgress * (burstRate - speed)) * totalProgress;

                // Scale 1 to 2 maps to progress 0 to 1; reaching 2 clamps the icon and marks the
                // burst complete, while alpha fades out along the same progress.
                iconProgress = (icon.scale - 1) / 1;
                if (iconProgress >= 1) {
                    iconProgress = 1;
                    icon.scale = 2;
                    packageBurst = true;
                }

                icon.alpha = 1 - MathUtils.interpolate(iconProgress);
            } else {
                if (icon.animating) {
                    // Before the global ramp is nearly done, icons grow at speed times the ramp;
                    // after that, each ramps its own rate over 37 ms from its start time. Example:
                    // speed 0.01, a finished ramp and a 16 ms frame add 0.16 to scale.
                    iconProgress = (totalTime - icon.startTime) / 37.0f;
                    iconProgress = MathUtils.interpolate(MathUtils.clamp(iconProgress, 0, 1));

                    icon.scale += deltaTime * (totalProgress < 0.99f
                            ? speed * totalProgress
                            : iconProgress * speed);
                }
            }
        }

        if (packageBurst) {
            // Only the head can complete a burst, so advanceQueue removes exactly the icon that
            // finished.
            advanceQueue();
        }

        invalidate();
    }

    private void advanceQueue() {
        // The replacement goes to the outer ring when the removed icon was placed at the center or
        // on the outer ring; otherwise its slot follows the count of remaining icons.
        BurstIcon burstIcon = activeIcons.removeFirst();
        String nextPackage = pendingPackages.pollFirst();

        if (nextPackage != null) {
            activeIcons.add(new BurstIcon(nextPackage, burstIcon.positioned));
        }

        // Completion is checked before the listener calls below, so onAnimationCompleted comes
        // before the final onPackageChanged, which then reports a null next package.
        if (running && activeIcons.size() == 0) {
            stopAnimation();

            if (burstListener != null) {
                burstListener.onAnimationCompleted();
            }
        }

        // A pending stop halts the clock right after this burst; the remaining icons stay in the
        // list, so drawing keeps their last state.
        if (running && stopRequested) {
            stopRequested = false;
            stopAnimation();
        }

        BurstIcon nextIcon = activeIcons.peek();
        if (nextIcon != null && running && verifying) {
            if (!nextIcon.packageName.equals(expectedPackages.poll())) {
                stopAnimation();
            }
        }

        // onPackageChanged reports the finished package and the new head; onPackageAdded reports
        // the package just taken from the queue.
        if (burstListener != null && burstIcon != null) {
            burstListener.onPackageChanged(burstIcon.packageName,
                    nextIcon != null ? nextIcon.packageName : null);

            if (nextPackage != null) {
                burstListener.onPackageAdded(nextPackage);
            }
        }
    }

    /**
     * One on-screen icon with its position, scale, fade alpha and burst timing; position and base
     * scale are fixed at construction by computePosition.
     */
    private class BurstIcon {
        final String packageName;
        final PointF position;
        Drawable icon;
        boolean needsScale;
        float scaleFactor;
        float scale = 1;
        float angle;
        boolean positioned;
        long startTime;
        boolean burstStarted;
        long burstStartTime;
        float alpha;
        boolean animating;

        public BurstIcon(String packageName, boolean outerCircle) {
            this.packageName = packageName;

            icon = iconCache.getAppIcon(packageName);
            setupIcon();

            position = computePosition(outerCircle);

            // Icons created while the clock runs start growing at once; others wait for
            // initBurstRates.
            if (running) {
                startTime = lastFrameTime;
                animating = true;
            }
        }

        private void setupIcon() {
            int iconDrawableWidth = icon.getIntrinsicWidth();
            int iconDrawableHeight = icon.getIntrinsicHeight();

            // Centers the app drawable on the origin like the ring: a 48 px icon in a 96 px ring
            // gets left = (96 - 48) / 2 - 48 = -24.
            int left = (iconWidth - iconDrawableWidth) / 2 - iconWidth / 2;
            int top = (iconHeight - iconDrawableHeight) / 2 - iconHeight / 2;

            icon.setBounds(left, top, left + iconDrawableWidth, top + iconDrawableHeight);

            // Icons wider or taller than half the ring are shrunk to 45 percent of it: a 192 px
            // icon in a 96 px ring gets factor 43.2 / 192 = 0.225.
            if (iconDrawableWidth > iconWidth / 2 || iconDrawableHeight > iconHeight / 2) {
                needsScale = true;
                // scale icon down to fit the ring
                scaleFactor = Math.min(iconWidth * 0.45f / iconDrawableWidth,
                        iconHeight * 0.45f / iconDrawableHeight);
            }

            if (Math.abs(scale - 1) > 0.001f || needsScale) {
                icon.setFilterBitmap(true);
            }

            fadeIn();
        }

        public void drawIcon(Canvas canvas) {
            // save and restore keep this icon's translation and scales out of the next icon's
            // draw; the extra scaleFactor applies only to the app drawable, not the ring.
            canvas.save();
            canvas.translate(position.x, position.y);
            canvas.scale(scale, scale);
            ringDrawable.setAlpha((int) (alpha * 255));
            ringDrawable.draw(canvas);

            if (needsScale) {
                canvas.scale(scaleFactor, scaleFactor);
            }

            icon.setAlpha((int) (alpha * 255));
            icon.draw(canvas);
            canvas.restore();
        }

        private PointF computePosition(boolean outerCircle) {
            PointF pt = new PointF();

            // Before layout the view reports size 0, so the desired size is used to find the
            // center.
            int centerX = (getWidth() > 0 ? getWidth() : getDesiredWidth()) / 2;
            int centerY = (getHeight() > 0 ? getHeight() : getDesiredHeight()) / 2;
            double angle = 0;

            // Outer-ring icons sit inside an ellipse of 0.25 icon width by 0.15 icon height around
            // the center and keep angle 0; because they are marked positioned, the gap search
            // skips them.
            if (outerCircle) {
                float relMaxWidth = 0.25f;
                float relMaxHeight = 0.15f;

                float relR = MathUtils.randomInRange(0, relMaxWidth);
                float relHeight = MathUtils.randomInRange(0, relMaxHeight);

                angle = Math.toRadians(MathUtils.randomInRange(0, 360));
                pt.x = (float) Math.cos(angle) * relR * iconWidth + centerX;
                pt.y = (float) Math.sin(angle) * relHeight * iconHeight + centerY;

                positioned = true;
                scale = 0.6f;
            } else {
                int activeIconCount = activeIcons.size();
                float relR = MathUtils.randomInRange(0.35f, 0.5f);
                float relHeight = MathUtils.randomInRange(0.2f, 0.35f);

                switch (activeIconCount) {
                    case 0: // center
                        pt.x = centerX;
                        pt.y = centerY;
                        positioned = true;
                        scale = 0.9f;
                        break;

                    case 1: // random angle
                        angle = Math.toRadians(MathUtils.randomInRange(0, 360));
                        pt.x = (float) Math.cos(angle) * relR * iconWidth + centerX;
                        pt.y = (float) Math.sin(angle) * relHeight * iconHeight + centerY;
                        scale = 0.8f;
                        break;

                    case 2: // offset from the last icon's angle
                        float lastAngle = (float) Math.toDegrees(activeIcons.getLast().angle);
                        // Takes the angle from the range 100 to 140 degrees before the last icon's
                        // angle, and wraps negatives into 0..2π.
                        angle = Math.toRadians(MathUtils.randomInRange(lastAngle - 100, lastAngle - 140));
                        if (angle < 0) {
                            angle += 2 * Math.PI;
                        }

                        pt.x = (float) Math.cos(angle) * relR * iconWidth + centerX;
                        pt.y = (float) Math.sin(angle) * relHeight * iconHeight + centerY;
                        scale = 0.7f;
                        break;
                    default: // position near largest gap
                        // Sorts icons by angle. For each neighbouring pair of non-positioned
                        // icons, including the wrap from last to first, it measures the larger arc
                        // between them. Example: angles 1.0 and 2.0 differ by less than π, so the
                        // gap is 1.0 + 2π - 2.0 ≈ 5.28 with midpoint ≈ 4.64; angles 0.5 and 4.5
                        // give gap 4.0 and midpoint 2.5.
                        List<BurstIcon> sortedIcons = new ArrayList<>(activeIcons);
                        Collections.sort(sortedIcons, new Comparator<BurstIcon>() {
                            @Override
                            public int compare(BurstIcon one, BurstIcon two) {
                                return compareAngles(one, two);
                            }

                            public int compareAngles(BurstIcon one, BurstIcon two) {
                                return (one.angle < two.angle) ? -1 : 1;
                            }
                        });

                        float maxGap = 0;
                        float gapMidpoint = 0;

                        for (int i = 0; i < sortedIcons.size(); i++) {
                            BurstIcon current = sortedIcons.get(i);
                            BurstIcon next = sortedIcons.get(i + 1 < sortedIcons.size() ? i + 1 : 0);

                            if (!current.positioned && !next.positioned) {
                                float lower = Math.min(current.angle, next.angle);
                                float upper = Math.max(current.angle, next.angle);
                                float end;

                                if (upper - lower < Math.PI) {
                                    end = (float) (lower + 2 * Math.PI);
                                } else {
                                    end = upper;
                                    upper = lower;
                                }

                                float gap = end - upper;

                                if (gap > maxGap) {
                                    maxGap = gap;
                                    gapMidpoint = upper + maxGap / 2;
                                }
                            }
                        }

                        // The new angle lies within 20 degrees of the widest gap's midpoint and is
                        // wrapped into 0..2π; the midpoint stays 0 when no pair qualifies.
                        float margin = (float) (Math.PI / 9); // 20 degrees
                        angle = MathUtils.randomInRange(gapMidpoint - margin, gapMidpoint + margin);

                        if (angle < 0) {
                            angle += 2 * Math.PI;
                        } else if (angle > 2 * Math.PI) {
                            angle -= 2 * Math.PI;
                        }

                        pt.x = (float) Math.cos(angle) * relR * iconWidth + centerX;
                        pt.y = (float) Math.sin(angle) * relHeight * iconHeight + centerY;
                        scale = 0.6f;
                        break;
                }

                // Only inner placements record their angle for later gap searches.
                this.angle = (float) angle;
            }

            return pt;
        }

        private void fadeIn() {
            // Fades the icon in over 200 ms, redrawing the view at each step.
            ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0, 1);
            alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    alpha = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });

            alphaAnimator.setDuration(POP_TIME_MS);
            alphaAnimator.start();
        }
    }

    /**
     * Per icon, onPackageKilled fires when the head starts bursting, then onPackageChanged and
     * onPackageAdded once the burst finishes; onAnimationCompleted fires when no icons remain. All
     * are called from the animator's frame callbacks.
     */
    public interface BurstAnimationListener {
        void onPackageAdded(String packageName);

        void onPackageChanged(String previousPackage, String nextPackage);

        void onPackageKilled(String packageName);

        void onAnimationCompleted();
    }
}
