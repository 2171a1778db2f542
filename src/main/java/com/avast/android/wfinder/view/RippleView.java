/*
 * Draws an expanding, fading, blurred ring from a touch point over the layout's children.
 * startRipple records the point, sets the final radius to half the view's larger side and marks
 * the ripple running. Each draw then advances a frame counter, grows the radius, lowers the alpha
 * linearly and posts another invalidate 10 ms later until 700 ms worth of frames have been drawn.
 * Frames advance per draw, not per elapsed time. An optional scale pulse also runs when animate is
 * true.
 */
package com.avast.android.wfinder.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import com.avast.android.wfinder.R;

public class RippleView extends RelativeLayout {
    private Handler  handler;
    private int width;
    /**
     * frameDelay and duration fix the ripple at 700 / 10 = 70 frames.
     */
    private int frameDelay   = 10;
    private int duration	 = 700;
    private int maxAlpha	 = 90;
    private float maxRadius   = 0;
    private int height;
    private float maxScale;
    private Paint ripplePaint;
    private ScaleAnimation scaleAnimation;
    private int animationDuration;
    private boolean running = false;
    private int rippleColor;
    private Boolean animate;
    private int frame = 0;
    private float touchX = -1.0f, touchY = -1.0f;
    private final Runnable invalidateRunnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    public RippleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RippleView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // In the layout editor the paint and handler are left unset.
        if (!isInEditMode()) {
            rippleColor = getResources().getColor(R.color.speed_action_text);
            animate = false;
            handler = new Handler();
            maxScale = 1.03f;
            animationDuration = 200;

            ripplePaint = new Paint();
            ripplePaint.setAntiAlias(true);
            ripplePaint.setStrokeWidth(7);
            ripplePaint.setStyle(Paint.Style.STROKE);
            ripplePaint.setStyle(Paint.Style.STROKE);
            ripplePaint.setStrokeJoin(Paint.Join.ROUND);
            ripplePaint.setStrokeCap(Paint.Cap.ROUND);
            ripplePaint.setMaskFilter(new BlurMaskFilter(200, BlurMaskFilter.Blur.OUTER));
            ripplePaint.setColor(rippleColor);
            ripplePaint.setAlpha(maxAlpha);

            setWillNotDraw(false);
            setDrawingCacheEnabled(true);
            setClickable(true);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (running) {
            canvas.save();
            if(duration <= frame*frameDelay){
                running = false;
                frame = 0;
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                    canvas.restore();
                }
                invalidate();
            } else {
                handler.postDelayed(invalidateRunnable, frameDelay);
                if(frame==0){
                    canvas.save();
                }
                // At frame 35, 350 of 700 ms in, the ring is at half of maxRadius and the next
                // alpha is 45; alpha is set after drawing, so it applies to the following frame.
                canvas.drawCircle(touchX, touchY, (maxRadius*(((float)frame*frameDelay)/duration)), ripplePaint);
                ripplePaint.setColor(rippleColor);
                ripplePaint.setAlpha((int) (maxAlpha-(maxAlpha*(((float)frame*frameDelay)/duration))));
                frame++;
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        // Scales to 103% about the center over 200 ms, then the single reverse repeat brings it
        // back to 100%.
        scaleAnimation = new ScaleAnimation(1,maxScale,1,maxScale,w/2,h/2);
        scaleAnimation.setDuration(animationDuration);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setRepeatCount(1);
    }

    public void ripple(float x, float y) {
        startRipple(x, y);
    }

    public void startRipple(float x, float y) {
        // A ripple already in progress is not restarted.
        if (!isEnabled() || running) {
            return;
        }
        if(animate) {
            startAnimation(scaleAnimation);
        }
        maxRadius = Math.max(width, height);
        maxRadius = maxRadius / 2;
        touchX = x;
        touchY = y;

        running = true;
        invalidate();
    }
}
