/*
 * An overlay that paints itself in a solid color and clears a fully transparent circle through it,
 * taking clicks only inside that circle. onMeasure makes the height equal to the width minus the
 * horizontal padding. onDraw paints the background, clears a circle whose diameter is that height,
 * and records the radius and center that the touch handler tests against.
 */
package com.avast.android.wfinder.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.avast.android.wfinder.proto.AndroidCompat;

public class TransparentCircle extends View {

    private static final int backgroundColor = Color.parseColor("#0A4965");

    private float radius;

    private Paint clearPaint;

    private OnClickListener clickListener;

    private Point center;

    public TransparentCircle(final Context context) {
        super(context);
        init();
    }

    public TransparentCircle(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TransparentCircle(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        this.setWillNotDraw(false);

        // The clear mode needs an offscreen layer, so that it erases only this view's own pixels
        // and the content behind the view shows through the hole.
        this.setLayerType(LAYER_TYPE_HARDWARE, null);
        setClickable(true);
        center = new Point();

        clearPaint = new Paint();
        clearPaint.setColor(AndroidCompat.getColorCompat(getContext(), android.R.color.transparent));
        clearPaint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR));

    }

    public void setClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();

        boolean handled = false;
        switch (event.getAction()) {
            // Only the release point is tested: a press that starts outside and ends inside still
            // clicks, and a release outside the circle returns false.
            case MotionEvent.ACTION_UP:
                if (clickListener != null && isInside(x, y)) {
                    clickListener.onClick(this);
                    handled = true;
                }
                break;
            default:
                handled = super.onTouchEvent(event);
                break;
        }

        return handled;
    }

    private boolean isInside(final float x, final float y) {
        // Compares squared distances, so a point exactly on the edge counts as outside. Before the
        // first draw, the center is (0,0) and the radius is 0, so nothing is inside.
        return (Math.pow(x - center.x, 2) + Math.pow(y - center.y, 2)) < Math.pow(radius, 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a width of 400 with 20 px padding on each side gives a height of 360.
        int desiredHeight = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        setMeasuredDimension(getMeasuredWidth(), desiredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = canvas.getWidth();
        int height = width - getPaddingLeft() - getPaddingRight();
        canvas.drawColor(backgroundColor);
        // Integer division: a height of 361 gives a radius of 180.
        radius = height / 2;
        // With width 400 and height 360, the circle is centered at (200,180) with radius 180,
        // spanning x 20–380 and touching the top and bottom edges.
        center.set(width / 2, height / 2);
        canvas.drawCircle((width / 2), (height / 2), radius, clearPaint);
    }
}
