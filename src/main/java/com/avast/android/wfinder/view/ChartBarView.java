/*
 * Draws a sparkline-style row of vertical bars, one per value, keeping only as many as fit the
 * width. Values enter through addValue or setValues, which append Bar objects to the shared list
 * and call layoutBars. layoutBars scales each value to the view height through getRangeFraction,
 * stores the target bounds and starts growAnimator. The grow animator advances each bar's
 * progress, and onDraw interpolates heights from it, while slideAnimator shifts all bars left by
 * one slot once the list overflows.
 */
package com.avast.android.wfinder.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.avast.android.wfinder.R;


import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;

/**
 * Chart in sparing style like sparkline - showing just recent history.
 */
public class ChartBarView extends View {

	private static final Interpolator decelerateInterpolator = new DecelerateInterpolator();
	private static final Interpolator linearInterpolator = new LinearInterpolator();

	/**
	 * Bars in display order, oldest first; index i is laid out at slot i, and index 0 is the bar
	 * faded out during a slide.
	 */
	private LinkedList<Bar> bars = new LinkedList<Bar>();

	/**
	 * Drives Bar.progress from 0 to 1 for new or rescaled bars; its update listener is replaced on
	 * every startBarAnimation.
	 */
	private ValueAnimator growAnimator = new ValueAnimator();
	/**
	 * Runs 0 to 1 to shift every bar left by one slot (barWidth + barSpacing) after the list
	 * overflows maxBars.
	 */
	private ValueAnimator slideAnimator = new ValueAnimator();

	private int animationDuration;

	/**
	 * Sorted by start in setValueRanges; each entry is {min, max}, and the last entry's max counts
	 * as full height.
	 */
	private int[][] valueRanges;
	/**
	 * -1 means no fixed scale; setMaxValue and setValueRanges each clear the other's setting.
	 */
	private int fixedMaxValue = -1;
	/**
	 * Largest value seen since the last reset; it only grows, so the scale does not shrink when
	 * large values leave the list.
	 */
	private int dataMaxValue;
	/**
	 * dataMaxValue at the end of the previous layoutBars; a difference between the two triggers
	 * the rescale animation.
	 */
	private int previousMaxValue;

	private boolean useGradient = false;
	private int gradientStartColor;
	private int gradientEndColor;
	private float gradientRatio;

	private int barWidth;
	private int barSpacing;
	private int maxBars;
	private int color;

	private int paddingLeft;
	private int paddingRight;

	/**
	 * Set when the first overflow starts a slide and cleared only by reset; while it is set, each
	 * later overflow drops the oldest bar.
	 */
	private boolean animating;
	/**
	 * Tells the grow listener to restart the animator when it reaches 1, because layoutBars ran
	 * while a run was in progress.
	 */
	private boolean restartPending = false;

	private Paint paint;

	public ChartBarView(Context context) {
		super(context);
		init(context, null);
	}

	public ChartBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public ChartBarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
		                attrs,
		                R.styleable.ChartBarView,
		                0,
		                0);

		// Attributes are read by index 0 to 3 of R.styleable.ChartBarView: bar width and spacing
		// default to 2dp, duration to 250 ms and color to 0xFFFF0000.
		barWidth = styledAttributes.getDimensionPixelSize(0, dpToPx(2));
		barSpacing = styledAttributes.getDimensionPixelSize(1, dpToPx(2));
		animationDuration = styledAttributes.getInt(2, 250);
		color = styledAttributes.getColor(3, 0xFFFF0000);

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL);

		growAnimator.setInterpolator(linearInterpolator);

		slideAnimator.setInterpolator(linearInterpolator);
		slideAnimator.setDuration(animationDuration);
		// Slide frames only need a redraw; onDraw reads the offset directly from the animator.
		slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				invalidate();
			}
		});

		styledAttributes.recycle();

		clearBars();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int h = getHeight();
		float dragAnimationValue;
		int offset;
		float slideOffset;
		float offsetLeft;
		float offsetRight;
		int animatedAlpha;

		for (int i = 0; i < bars.size(); i++) {
			final Bar bar = bars.get(i);

			float barHeight;

			// Offset 0 means a fresh bar growing from the bottom; otherwise the scale changed and
			// the height moves from height + offset to height. Example: old top 40 and new top 60
			// in a 100 px view give offset 20, so the bar shrinks from 60 to 40 px as progress
			// goes from 0 to 1.
			if (bar.offset == 0) {
				barHeight = bar.bounds.height() * decelerateInterpolator.getInterpolation(bar.progress);
			} else {
				barHeight = bar.bounds.height() + bar.offset - bar.offset * decelerateInterpolator.getInterpolation(bar.progress);
			}

			dragAnimationValue = animating ? (float) slideAnimator.getAnimatedValue() : 0f;
			offset = barWidth + barSpacing;

			// During a slide every bar moves left by up to one slot; barWidth 6, spacing 4 and an
			// animated value of 0.5 shift it by 5 px.
			slideOffset = animating ? offset * dragAnimationValue : 0;

			offsetLeft = paddingLeft + bar.bounds.left - slideOffset;
			// The two paddingRight terms cancel, so the right edge is shifted by paddingLeft just
			// like the left edge.
			offsetRight = paddingLeft - paddingRight + paddingRight + bar.bounds.right - slideOffset;

			animatedAlpha = Color.alpha(color);

			// Only the leftmost bar fades, and only after 15% of the slide; at 0.5 an alpha of 255
			// becomes 127. Other bars reset the alpha because one paint is shared across the loop.
			if (animating && i == 0 && dragAnimationValue > 0.15f) {
				paint.setAlpha((int) (animatedAlpha - (animatedAlpha * dragAnimationValue)));
			} else {
				paint.setAlpha(animatedAlpha);
			}

			// bounds.bottom equals the view height set in layoutBars, so bars rise from the bottom
			// edge.
			canvas.drawRect(offsetLeft, h - barHeight, offsetRight, bar.bounds.bottom, paint);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (w > 0 || h > 0) {
			if (useGradient) {
				updateGradient();
			}

			paddingLeft = getPaddingLeft();
			paddingRight = getPaddingRight();

			// Counts the slots that fit after one leading spacing; width 100, no padding, barWidth
			// 6 and spacing 4 give (100 - 4) / 10 = 9.
			maxBars = (int) Math.floor((getWidth() - paddingLeft - paddingRight - barSpacing) / (barWidth + barSpacing));
			layoutBars();
		}
	}

	private int dpToPx(float dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
		                dp,
		                getResources().getDisplayMetrics());
	}

	/**
	 * Maps a value to a share of the view height, choosing in order a fixed maximum, then ranges,
	 * then the largest data value.
	 */
	private float getRangeFraction(int value) {
		if (fixedMaxValue != -1) {
			return (float) value / fixedMaxValue;
		} else if (valueRanges != null) {
			float sum = 0;
			int maxRangeValue = valueRanges[valueRanges.length - 1][1];

			for (int i = 0; i < valueRanges.length; i++) {
				if (i == valueRanges.length - 1) {
					return 1;
				}

				final int[] range = valueRanges[i];
				final int rangeMinValue = range[0];
				final int rangeMaxValue = range[1];
				// Each range adds its width divided by the last range's max, so a value gets the
				// cumulative share up to the top of its range. With {0,10}, {10,50}, {50,100}, 5
				// gives 0.1, 20 gives 0.5, and anything reaching the last range gives 1.
				sum += (float) (rangeMaxValue - rangeMinValue) / maxRangeValue;

				if (value >= rangeMinValue && value < rangeMaxValue) {
					return sum;
				}
			}

			throw new IllegalStateException("Wrongly defined ranges.");
		} else {
			return (float) value / dataMaxValue;
		}
	}

	private void layoutBars() {
		int h;
		float relativeHeight;
		RectF bounds;

		// True once there are more bars than slots. The first overflow only starts the slide;
		// later overflows, with animating already set, also drop the oldest bar, so the list stays
		// one over maxBars.
		if (bars.size() - 1 >= maxBars) {
			if (animating) {
				bars.removeFirst();

			}

			slideAnimator.setFloatValues(0, 1f);
			slideAnimator.start();
			animating = true;
		}

		// Find if there is a new max value
		updateMaxValue();

		// With no positive value there is nothing to scale against, and the data-max fraction
		// would divide by zero.
		if (dataMaxValue == 0) {
			return;
		}

		h = getHeight();

		for (int i = 0; i < bars.size(); i++) {
			Bar bar = bars.get(i);
			relativeHeight = getRangeFraction(bar.value);
			relativeHeight *= h;

			// Update the Bar bounds
			float l = i * (barWidth + barSpacing);
			// Bars sit at slot i from the left edge and span from t down to the view bottom.
			float t = (h - relativeHeight);
			float r = l + barWidth;
			float b = t + relativeHeight;

			// Save the offset to animate - only if the max value was changed
			if (previousMaxValue != 0 && previousMaxValue != dataMaxValue) {
				// If we should grow the bar, we should do it starting from the current values
				bar.offset = t - bar.bounds.top;
				bar.progress = 0f;
			} else {
				// An unchanged scale keeps progress, so finished bars stay full and only new bars
				// at progress 0 grow.
				bar.offset = 0f;
			}

			bounds = bar.bounds;
			bounds.set(l, t, r, b);
		}

		// Start the height animation
		if (!growAnimator.isRunning() && !growAnimator.isStarted()) {
			// Only one grow run happens at a time; a layout during a run sets restartPending so
			// the listener replays the animation when it ends.
			startBarAnimation();
		} else {
			restartPending = true;
		}

		// Save the maximum value used at this animation
		previousMaxValue = dataMaxValue;
	}

	private void startBarAnimation() {
		// Removing old listeners first keeps a single listener, since this runs on every layout
		// that finds the animator idle.
		growAnimator.removeAllUpdateListeners();
		growAnimator.setFloatValues(0, 1f);
		growAnimator.setDuration(animationDuration);
		growAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float v = (float) animation.getAnimatedValue();

				// Bars already at 1 are left alone; any bar below 1, including one added mid-run,
				// jumps to the animator's current fraction.
				for (int i = 0; i < bars.size(); i++) {
					Bar bar = bars.get(i);
					if (bar.progress < 1) {
						bar.progress = Math.min(1, v);
					}
				}

				// On the last frame with a restart pending, the animator starts again from 0
				// instead of redrawing, and later frames invalidate as usual.
				if (v >= 1 && restartPending) {
					restartPending = false;
					growAnimator.start();
				} else {
					invalidate();
				}
			}
		});

		growAnimator.start();
	}

	private void updateMaxValue() {
		// Raises dataMaxValue to the largest bar value but never lowers it; an empty list leaves
		// it unchanged.
		if (!bars.isEmpty()) {
			int maxValue = bars.get(0).value;

			for (Bar bar : bars) {
				maxValue = bar.value > maxValue ? bar.value : maxValue;
			}

			if (maxValue > dataMaxValue) {
				dataMaxValue = maxValue;
			}
		}
	}

	private void clearBars() {
		bars.clear();
	}

	private Bar addBar(int value) {
		if (value < 0) {
			throw new IllegalStateException("This chart can not show negative numbers.");
		}

		// New bars start at progress 0 and offset 0, so layoutBars grows them from the bottom.
		Bar bar = new Bar(value);
		bars.add(bar);

		return bar;
	}

	/**
	 * Clears data and scale so the next layout runs without a rescale animation; startBarAnimation
	 * adds a new grow listener later.
	 */
	public void reset() {
		growAnimator.cancel();
		growAnimator.removeAllUpdateListeners();
		clearBars();
		restartPending = false;
		animating = false;
		dataMaxValue = 0;
		previousMaxValue = 0;
		invalidate();
	}

	public void addValue(int value) {
		addBar(value);
		layoutBars();
	}

	public void setValues(Integer[] values, boolean animated) {
		reset();
		// The scale uses every value, including ones trimmed below.
		dataMaxValue = values.length > 0 ? values[0] : 0;

		for (int v : values) {
			if (v > dataMaxValue) {
				dataMaxValue = v;
			}
		}

		// Keeps only the newest maxBars values; 12 values with maxBars 9 keep indexes 3 to 11.
		// maxBars is 0 until onSizeChanged runs, so a call before layout keeps no bars.
		if (values.length > maxBars) {
			int offset = values.length - maxBars;
			values = Arrays.copyOfRange(values, offset, maxBars + offset);
		}

		for (int value : values) {
			Bar bar = addBar(value);
			// Non-animated bars are already complete, so the grow listener skips them.
			if (!animated) {
				bar.progress = 1;
			}
		}
		layoutBars();
	}

	public void setValueRanges(int[][] ranges) {
		this.valueRanges = ranges;
		this.fixedMaxValue = -1;
		// Sorts the caller's array in place by range start.
		Arrays.sort(ranges, new Comparator<int[]>() {
			@Override
			public int compare(int[] object1, int[] object2) {
				return compareRanges(object1, object2);
			}

			public int compareRanges(int[] range1, int[] range2) {
				if (range1[0] < range2[0]) {
					return -1;
				} else if (range1[0] == range2[0]) {
					return 0;
				} else {
					return 1;
				}
			}
		});
	}

	public void setMaxValue(int value) {
		if (value < 0) {
			throw new IllegalStateException("Maximum value can not be negative number.");
		}
		// A fixed maximum overrides ranges and data-derived scaling in getRangeFraction, starting
		// from the next layout.
		this.fixedMaxValue = value;
		this.valueRanges = null;
	}

	public void setColor(int color) {
		useGradient = false;
		this.color = color;
		paint.setShader(null);
		paint.setColor(color);
		invalidate();
	}

	public void setGradient(int startColor, int endColor, float ratio) {
		useGradient = true;
		this.gradientStartColor = startColor;
		this.gradientEndColor = endColor;
		this.gradientRatio = ratio;
		// onDraw takes only the alpha of color, so it is reset to an opaque value while the shader
		// supplies the hues.
		this.color = 0xFFFF0000;

		updateGradient();
	}

	private void updateGradient() {
		int h = getHeight();

		// Without a height the gradient is deferred; onSizeChanged applies it once the view is
		// sized.
		if (h == 0) {
			return;
		}

		final int[] gradientColors = new int[] { gradientStartColor, gradientEndColor };
		// The start color holds until 1 - ratio of the way, then blends into the end color; ratio
		// 0.3 starts the blend at 70%.
		final float[] gradientPositions = new float[] { 1 - gradientRatio, 1 };

		// Runs diagonally from the canvas origin to (barWidth, h) and is shared by all bars.
		LinearGradient gradient = new LinearGradient(0, 0, barWidth, h, gradientColors, gradientPositions, LinearGradient.TileMode.CLAMP);

		paint.setShader(gradient);

		invalidate();
	}

	/**
	 * One plotted value with its target rectangle and animation state.
	 */
	private static class Bar {

		public final RectF bounds;
		public final int value;
		/**
		 * Fraction from 0 to 1 of the grow animation, eased in onDraw.
		 */
		public float progress;
		/**
		 * Pixel change of the top edge since the previous layout (new top minus old top), used to
		 * animate a rescale from the old height.
		 */
		public float offset;

		private Bar(int value) {
			bounds = new RectF();
			progress = 0;
			offset = 0;
			this.value = value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}
}
