/*
 * Draws a scrolling line trace from a fixed window of samples, 200 by default and initially zero,
 * clamped to -80..80 and scaled into the padded view area. pushSample drops the oldest sample,
 * appends the new one and refreshes two list snapshots that onDraw turns into a path. A 10 ms
 * handler tick feeds pendingSamples, or zeros once they run out, until its callbacks are removed;
 * queueWaveform instead pushes two synthetic pulses and their zero padding at once. After
 * stopTicking(false), the view fades and collapses horizontally once the whole window is flat.
 */
package com.avast.android.wfinder.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * View drawing the electrocardiogram.
 */
public class EcgView extends View {

	private Paint linePaint;

	// //////////////////////////////////////////////////////////////////////////////
	//
	// Configuration
	// //////////////////////////////////////////////////////////////////////////////

	private RectF graphRect;
	/**
	 * A concurrent queue, so snapshots can iterate it while samples are added; its size stays at
	 * sampleCount after initSamples.
	 */
	private Queue<Float> samples;
	private int sampleCount = 200;
	private int lineColor = 0xFF8C9CA4;
	private int lineWidth = 2;

	/**
	 * Copies taken before and after each push; buildPath reads both index by index, so they must
	 * hold the same count.
	 */
	private List<Float> primarySnapshot = new ArrayList<>();
	private List<Float> secondarySnapshot = new ArrayList<>();

	/**
	 * Samples waiting to be shown; buildPulse appends to it and each tick consumes from the front.
	 */
	private List<Float> pendingSamples = new ArrayList<>();

	private float xStep = 0;
	private float yScale = 0;

	private float minValue = -80;
	private float maxValue = 80;

	private boolean useGradient = false;
	private float peakValue = 0;
	private int gradientStartColor;
	private int gradientEndColor;
	private float gradientRatio;

	private Handler handler = new Handler();
	/**
	 * Set by stopTicking(false); buildPath then ends ticking and animates out once every sample is
	 * zero.
	 */
	private boolean stopRequested;

	// //////////////////////////////////////////////////////////////////////////////
	//
	// Constructors
	// //////////////////////////////////////////////////////////////////////////////

	public EcgView(Context context) {
		super(context);
		initView();
	}

	public EcgView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public EcgView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public EcgView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

		super(context, attrs, defStyleAttr, defStyleRes);
		initView();
	}

	public void queueWaveform(float t1, float t2) {
		startTicking();
		buildPulse(t1);

		// With pendingSamples empty, a pulse is 40 samples, so totalSize is 160 and the trace
		// becomes 32 zeros, pulse t1, 64 zeros, pulse t2 and 32 zeros, 208 in all, of which the
		// window keeps the last 200. Leftover pending samples shrink totalSize, since buildPulse
		// appends.
		int totalSize = sampleCount - pendingSamples.size();

		for (int i = 0; i < totalSize * 0.2; i++) {
			pushSample(0);
		}

		for (Float f : pendingSamples) {
			pushSample(f);
		}

		for (int i = 0; i < totalSize * 0.4; i++) {
			pushSample(0);
		}

		pendingSamples.clear();

		buildPulse(t2);

		for (Float f : pendingSamples) {
			pushSample(f);
		}

		pendingSamples.clear();

		for (int i = 0; i < totalSize * 0.2; i++) {
			pushSample(0);
		}

		// Everything was pushed synchronously, so the tick posted by startTicking is removed
		// before it runs.
		stopTicking(true);
	}

	public void buildPulse(float t) {
		// Appends 40 samples as four ten-sample ramps out and back to 0: a bump to 0.2t, a spike
		// to t, a spike to -t and a dip to -0.2t.
		for (int i = 1; i <= 5; i++) {
			pendingSamples.add(t * 0.04f * i);
		}

		for (int i = 4; i >= 0; i--) {
			pendingSamples.add(t * 0.04f * i);
		}

		for (int i = 1; i <= 5; i++) {
			pendingSamples.add(t * 0.2f * i);
		}

		for (int i = 4; i >= 0; i--) {
			pendingSamples.add(t * 0.2f * i);
		}

		for (int i = 1; i <= 5; i++) {
			pendingSamples.add(-t * 0.2f * i);
		}

		for (int i = 4; i >= 0; i--) {
			pendingSamples.add(-t * 0.2f * i);
		}

		for (int i = 1; i <= 5; i++) {
			pendingSamples.add(-t * 0.04f * i);
		}

		for (int i = 4; i >= 0; i--) {
			pendingSamples.add(-t * 0.04f * i);
		}
	}

	public void startTicking() {
		stopRequested = false;
		// Each call starts its own tick chain, which re-posts itself through scheduleTick every 10
		// ms.
		handler.postDelayed(tickRunnable, 10);
	}

	public void scheduleTick() {
		handler.postDelayed(tickRunnable, 10);
	}

	public void stopTicking(boolean immediately) {
		// An immediate stop drops the queued tick; otherwise ticking continues until buildPath
		// sees a flat window.
		if (immediately) {
			handler.removeCallbacks(tickRunnable);
		} else {
			stopRequested = true;
		}
	}

	public void pushSample(float value) {

		// Clamps to [minValue, maxValue]; 120 is stored as 80.
		if (value < minValue) {
			value = minValue;
		}

		if (value > maxValue) {
			value = maxValue;
		}

		// primarySnapshot holds the window before this push and secondarySnapshot the window after
		// it.
		copySamples(primarySnapshot);

		if (samples.size() == sampleCount) {
			samples.poll();
		}

		samples.add(value);

		copySamples(secondarySnapshot);

		invalidate();
	}

	// //////////////////////////////////////////////////////////////////////////////
	//
	// Inner logic
	// //////////////////////////////////////////////////////////////////////////////

	private void initView() {
		initPaint();
		initSamples();
	}

	private void initPaint() {
		linePaint = new Paint();
		linePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		linePaint.setColor(lineColor);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(dpToPx(lineWidth));
	}

	private void initSamples() {
		samples = new ConcurrentLinkedQueue<>();

		// Prefilling zeros keeps the window full from the start, so every later push drops exactly
		// one sample.
		for (int i = 0; i < sampleCount; i++) {
			samples.add(0f);
		}

		copySamples(primarySnapshot);
		copySamples(secondarySnapshot);
	}

	private void copySamples(List<Float> destinationList) {
		destinationList.clear();

		for (Float f : samples) {
			destinationList.add(f);
		}
	}

	private float dpToPx(float dp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
		                getResources().getDisplayMetrics());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {

		if (useGradient) {
			updateGradient();
		}

		updateGraphRect(w, h);
		updateScale();
	}

	private void updateGraphRect(int w, int h) {
		int left;
		int top;
		int right;
		int bottom;

		left = lineWidth * 2 + getPaddingLeft();
		top = lineWidth * 2 + getPaddingTop();
		right = w - getPaddingRight() - lineWidth;
		bottom = h - getPaddingBottom() - lineWidth;

		graphRect = new RectF(left, top, right, bottom);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (!samples.isEmpty()) {
			// Building the path
			Path path = buildPath();

			// Draw the path
			canvas.save();
			canvas.translate(getPaddingLeft(), getPaddingTop());
			canvas.drawPath(path, linePaint);
			canvas.restore();
		}
	}

	private Path buildPath() {
		Path path = new Path();

		float flat;
		float y;
		int i = 0;
		flat = 1;

		for (; i < secondarySnapshot.size(); i++) {
			final float a = primarySnapshot.get(i);
			final float b = secondarySnapshot.get(i);

			final float x = graphRect.left + xStep * i;
			// a + (b - a) reduces to b, so each point uses the post-push sample; y is measured up
			// from the graph bottom, where minValue sits.
			y = graphRect.bottom - (((a + (b - a)) - minValue) * yScale);

			if (i == 0) {
				path.moveTo(x, y);
			} else {
				path.lineTo(x, y);
			}

			// flat stays 1 only if every sample in the window is zero.
			if (b != 0) {
				flat = 0;
			}
		}

		// Once a stop is requested and the trace has gone flat, ticking ends and the view fades
		// while shrinking to zero width over 2 s; alpha and scaleX are set to 1 first so the
		// animation starts from full.
		if (stopRequested && flat == 1) {
			handler.removeCallbacks(tickRunnable);
			setAlpha(1f);
			setScaleX(1f);
			animate().alpha(0f).scaleX(0f).setInterpolator(new LinearInterpolator()).setDuration(2000).start();
		}

		return path;
	}

	private void updateScale() {

		if (graphRect != null) {
			// Spreads sampleCount points over the width and the value range over the height; a
			// graph 160 px tall gives 1 px per unit, so 80 reaches the top.
			xStep = graphRect.width() / (sampleCount - 1);
			yScale = graphRect.height() / (maxValue - minValue);
		} else {
			xStep = yScale = 0;
		}
	}

	private void updateGradient() {
		float h;

		for (Float f : samples) {
			// peakValue is never reset, so it only grows.
			peakValue = Math.max(peakValue, f);
		}

		h = yScale * peakValue * 2f;

		final int[] gradientColors = new int[] { gradientStartColor, gradientEndColor };
		final float[] gradientPositions = new float[] { 1 - gradientRatio, h * gradientRatio };

		LinearGradient gradient = new LinearGradient(0, 0, 0, h, gradientColors, gradientPositions, LinearGradient.TileMode.CLAMP);

		linePaint.setShader(gradient);

		invalidate();
	}

	public void setColor(int color) {
		linePaint.setColor(color);
		invalidate();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// A null token removes every callback and message on this handler, ending all tick chains.
		handler.removeCallbacksAndMessages(null);
	}

	private Runnable tickRunnable = new Runnable() {
		@Override
		public void run() {
			// Each run shows the next pending sample, or 0 when none remain, then schedules the
			// next run 10 ms later.
			if (!pendingSamples.isEmpty()) {
				pushSample(pendingSamples.get(0));
				pendingSamples.remove(0);
			} else {
				pushSample(0f);
			}

			scheduleTick();
		}
	};
}
