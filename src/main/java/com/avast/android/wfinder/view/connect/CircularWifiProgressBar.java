/*
 * Draws a segmented ring around a wifi icon and animates it through start, cycle and stop phases.
 * start fades the ring and off icon in, then the endlessly repeating cycleAnimator moves a
 * highlighted segment one step and lights the next on icon on each repeat. requestStop records a
 * target index; later repeats fill the icons once more up to it and halt the cycle, then either
 * fade the ring out or just call the stop listener. Starting again after a non-immediate stop
 * first fades the ring, slides the icons aside, then restarts. setIcons must run before the first
 * measure or draw.
 */
package com.avast.android.wfinder.view.connect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.AndroidCompat;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.Logger;

public class CircularWifiProgressBar extends View
		implements
			Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

	/**
	 * force is the stopImmediately value and is only passed as true when the ring is about to fade
	 * out; a halt that keeps the ring visible reports false.
	 */
	public interface OnStopListener {
		void onStop(boolean force);
	}

	// number of segments
	private int segmentCount;

	// gap between segments in degrees
	private float segmentGap;

	// arc angle in degrees
	private float sweepAngle;

	// angle of the first segment in degrees
	private float startAngle;

	// stroke width
	private int strokeWidth;

	private Paint paint;

	private boolean animating;
	private boolean cycling;

	private int animationDuration;
	private ValueAnimator cycleAnimator = new ValueAnimator();
	private ValueAnimator fadeAnimator = new ValueAnimator();
	private ValueAnimator finishAnimator = new ValueAnimator();
	/**
	 * Set when detaching interrupts a running cycle, so reattaching restarts it.
	 */
	private boolean cycleDetached;
	/**
	 * Zero-based index of the last on icon to light before stopping; -1 means no stop is pending.
	 */
	private int stopIndex = -1;

	/**
	 * Segment indices; the previous one fades out while the current one fades in, both driven by
	 * iconArc's progress.
	 */
	private int highlightIndex = -1;
	private int previousHighlightIndex = -1;

	/**
	 * Index of the on icon being lit, or -1 when none; after a stop it is parked one past
	 * stopIndex.
	 */
	private int currentIndex = -1;
	private int previousIndex = -1;

	private BitmapDrawable[] onIcons;
	private BitmapDrawable[] offIcons;

	private BitmapDrawable badgeIcon;

	private int trackColor;
	private int progressColor;
	private int shadowColor;

	private RectTransformHelper ringArc;
	private RectTransformHelper iconArc;
	private RectTransformHelper badgeArc;

	/**
	 * Second icon slot to the right of iconArc, used when the icons slide sideways on restart.
	 */
	private RectTransformHelper secondIconArc;
	private float offIconAlpha;
	private float onIconAlpha;

	private int viewWidth;
	private int viewHeight;

	private OnStopListener stopListener;
	/**
	 * Chosen by the last requestStop: true fades the ring out at the stop, false leaves the lit
	 * icons showing.
	 */
	private boolean stopImmediately;

	public CircularWifiProgressBar(Context context) {
		super(context);
		readAttributes(null, 0);
	}

	public CircularWifiProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs, 0);
	}

	public CircularWifiProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(attrs, defStyle);
	}

	/**
	 * Styleable entries are read by position in R.styleable.CircularWifiProgressBar, so the
	 * indices must follow that array's order.
	 */
	private void readAttributes(AttributeSet attrs, int defStyle) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CircularWifiProgressBar, defStyle, 0);
		segmentCount = a.getInteger(4, 8);
		segmentGap = a.getInteger(5, 2);
		animationDuration = a.getInteger(6, 100);
		trackColor = a.getColor(1, 0xffffff);
		progressColor = a.getColor(0, 0xff0000);
		shadowColor = a.getColor(2, 1426063360);

		strokeWidth = a.getDimensionPixelSize(3, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, getResources().getDisplayMetrics()));

		a.recycle();

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(trackColor);
		paint.setStrokeWidth(strokeWidth);
		paint.setStyle(Paint.Style.STROKE);

		ringArc = new RectTransformHelper();

		iconArc = new RectTransformHelper();
		badgeArc = new RectTransformHelper();
		secondIconArc = new RectTransformHelper();

		// Defaults: 8 segments with a 2 degree gap give 360/8 - 2 = 43 degrees each; starting at
		// -21.5 centres the first segment on the 3 o'clock direction, where drawArc measures zero.
		sweepAngle = 360f / segmentCount - segmentGap;
		startAngle = -sweepAngle / 2;

		// The layout editor never calls setIcons, so empty arrays stop the drawing loops from
		// failing.
		if (isInEditMode()) {
			offIcons = new BitmapDrawable[0];
			onIcons = new BitmapDrawable[0];
		}
	}

	@Override protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		cycleAnimator.addListener(this);
		cycleAnimator.addUpdateListener(this);
		// Listeners are added before the restart so the resumed cycle reaches onAnimationRepeat
		// and onAnimationUpdate again.
		if (cycleDetached) {
			cycleDetached = false;
			cycleAnimator.start();
		}
	}

	@Override protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		cycleAnimator.removeListener(this);
		cycleAnimator.removeUpdateListener(this);
		// Listeners come off before cancel, so the cancel reaches none of this view's callbacks.
		if (cycleAnimator.isStarted()) {
			cycleDetached = true;
			cycleAnimator.cancel();
		}
	}

	@Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		viewHeight = MeasureSpec.getSize(heightMeasureSpec);

		if (viewWidth != 0 || viewHeight != 0) {
			// Half of 1.25 times the stroke, the width of the highlight shadow, keeps that wider
			// stroke inside the view; a 12 px stroke gives an inset of 7.5 px.
			float inset = (strokeWidth + strokeWidth * 0.25f) / 2f;
			ringArc.sourceRect.set(inset, inset, viewWidth - inset, viewHeight - inset);

			layoutDrawables(offIcons);
			layoutDrawables(onIcons);
		}
	}

	private void layoutDrawables(BitmapDrawable[] icons) {
		if (icons != null) {
			float centerX = viewWidth;
			float centerY = viewHeight;

			for (BitmapDrawable icon : icons) {
				int iconWidth = icon.getIntrinsicWidth();
				int iconHeight = icon.getIntrinsicHeight();

				// Centres the icon in the view: a 200 px view and a 40 px icon give left 80.
				int left = Math.round((centerX - iconWidth) / 2f);
				int top = Math.round((centerY - iconHeight) / 2f);

				icon.setBounds(left, top, left + iconWidth, top + iconHeight);

				// The icon slots are fixed from the first icon laid out and kept while non-empty,
				// so every icon shares them.
				if (iconArc.sourceRect.width() == 0 || iconArc.sourceRect.height() == 0) {
					Rect bounds = icon.getBounds();
					iconArc.sourceRect.set(bounds);

					// The second slot sits 1.5 icon widths to the right; Math.round gets an
					// integer quotient, so a 41 px icon gives 41 + 20 = 61.
					int secondIconOffset = iconWidth + Math.round(iconWidth / 2);
					secondIconArc.sourceRect.set(bounds.left + secondIconOffset, bounds.top, bounds.right + secondIconOffset, bounds.bottom);
				}
			}
		}
	}

	@Override protected void onDraw(Canvas canvas) {
		drawSegments(canvas);

		drawIcons(canvas, offIconAlpha, iconArc.getRoundedRect());
		drawIcons(canvas, onIconAlpha, secondIconArc.getRoundedRect());

		drawHighlight(canvas, iconArc.getRoundedRect());
		drawBadge(canvas);
	}

	private void drawSegments(Canvas canvas) {
		for (int i = 0; i < segmentCount; i++) {
			// Segment i starts i steps of sweep plus gap on; with the defaults, segment 1 starts
			// at -21.5 + 45 = 23.5 degrees.
			float startAngle = this.startAngle + sweepAngle * i + i * segmentGap;
			float sweepAngle = this.sweepAngle;

			paint.setColor(withAlpha(trackColor, ringArc.getProgress()));
			canvas.drawArc(ringArc.targetRect, startAngle, sweepAngle, false, paint);

			boolean segmentIsPreviousHighlight = previousHighlightIndex == i;
			boolean segmentIsCurrentHighlight = highlightIndex == i;

			// The shadow is drawn only under the segment fading in, at 1.25 times the stroke
			// width; the width is restored before the coloured arc so later segments use the
			// normal stroke.
			if (segmentIsPreviousHighlight || segmentIsCurrentHighlight) {
				if (segmentIsCurrentHighlight) {
					paint.setStrokeWidth(strokeWidth + strokeWidth * 0.25f);
					paint.setColor(withAlpha(shadowColor, iconArc.getProgress()));
					canvas.drawArc(ringArc.targetRect, startAngle, sweepAngle, false, paint);
				}

				paint.setStrokeWidth(strokeWidth);

				// The two highlight arcs cross-fade: at progress 0.3 the new segment has 30
				// percent of the progress colour's alpha and the old one 70 percent.
				float progress = segmentIsCurrentHighlight
						? iconArc.getProgress()
						: 1f - iconArc.getProgress();
				paint.setColor(withAlpha(progressColor, progress));
				canvas.drawArc(ringArc.targetRect, startAngle, sweepAngle, false, paint);
			}
		}
	}

	private void drawIcons(Canvas canvas, float alpha, Rect bounds) {
		for (BitmapDrawable icon : offIcons) {
			icon.setAlpha((int) (alpha * 255));
			icon.setBounds(bounds);
			icon.draw(canvas);
		}
	}

	private void drawHighlight(Canvas canvas, Rect bounds) {
		if (previousIndex != -1) {
			float progress = 1f - iconArc.getProgress();
			drawIconAt(canvas, previousIndex, progress, bounds);
		}

		// Outside the filling phase only one on icon shows at a time, cross-faded with the
		// previous one.
		if (!cycling) {
			if (currentIndex != -1) {
				float progress = iconArc.getProgress();
				drawIconAt(canvas, currentIndex, progress, bounds);
			}
		} else {
			// While filling, every icon up to currentIndex and stopIndex stays lit and only the
			// newest fades in; while finishAnimator runs all of them fade with iconArc's progress.
			for (int i = 0; i <= stopIndex; i++) {
				if (i <= currentIndex) {
					float progress = 1f;
					boolean isCurrent = i == currentIndex;
					boolean shouldFadeIn = (isCurrent || finishAnimator.isRunning());
					if (shouldFadeIn) {
						progress = iconArc.getProgress();
					}

					drawIconAt(canvas, i, progress, bounds);
				}
			}
		}
	}

	private void drawBadge(Canvas canvas) {
		if (badgeIcon != null) {
			badgeIcon.setBounds(badgeArc.getRoundedRect());
			badgeIcon.draw(canvas);
		}
	}

	private void drawIconAt(Canvas canvas, int index, float alpha, Rect bounds) {
		onIcons[index].setAlpha((int) (alpha * 255));
		onIcons[index].setBounds(bounds);
		onIcons[index].draw(canvas);
	}

	private void startFadeOut() {
		// Fades the ring out from full to zero before the slide-out in startFinishAnimation;
		// listeners are cleared first because fadeAnimator is shared with startTransition.
		fadeAnimator.setFloatValues(1f, 0f);
		fadeAnimator.removeAllListeners();
		fadeAnimator.removeAllUpdateListeners();
		fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override public void onAnimationUpdate(ValueAnimator animation) {
				float rectProgress = (float) animation.getAnimatedValue();

				ringArc.scaleAroundCenter(rectProgress);
				ringArc.setProgress(rectProgress);

				invalidate();
			}
		});

		fadeAnimator.addListener(new AnimatorListenerAdapter() {
			@Override public void onAnimationEnd(Animator animation) {
				startFinishAnimation();
			}
		});
		// Transitions take three quarters of a cycle step; the default 100 ms step gives 75 ms.
		fadeAnimator.setDuration((long) (animationDuration * 0.75f));
		fadeAnimator.start();
	}

	private void startFinishAnimation() {
		finishAnimator.setFloatValues(0, 1);

		finishAnimator.removeAllUpdateListeners();
		finishAnimator.removeAllListeners();
		finishAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override public void onAnimationUpdate(ValueAnimator animation) {
				float progress = (float) animation.getAnimatedValue();

				iconArc.setProgress(1 - progress);
				secondIconArc.scaleAroundCenter(1f);
				secondIconArc.setProgress(progress);

				// Both slots move left by the progress times the gap between their source lefts,
				// so at the end the second slot sits where the first one started.
				float translateX = (progress * (secondIconArc.sourceRect.left - iconArc.sourceRect.left));
				secondIconArc.translate(-translateX, 0f);
				iconArc.translate(-translateX, 0f);

				offIconAlpha = 1f - progress;
				onIconAlpha = progress;
				invalidate();
			}
		});

		finishAnimator.addListener(new AnimatorListenerAdapter() {
			// Clears the stop state and puts both slots and icon alphas back to their resting
			// values, then fades the ring in again without animating the icon.
			@Override public void onAnimationEnd(Animator animation) {
				stopIndex = -1;
				currentIndex = -1;

				cycling = false;
				secondIconArc.setProgress(0);
				iconArc.setProgress(1f);
				iconArc.translate(0f, 0f);

				onIconAlpha = 0f;
				offIconAlpha = 1f;
				invalidate();

				startTransition(true, false);
			}
		});
		finishAnimator.setDuration((long) (animationDuration * 0.75f));
		finishAnimator.start();
	}

	private void startTransition(final boolean toOn, final boolean animateIcon) {
		if (toOn) {
			fadeAnimator.setFloatValues(0f, 1f);
		} else {
			fadeAnimator.setFloatValues(1f, 0f);
		}

		fadeAnimator.removeAllListeners();
		fadeAnimator.removeAllUpdateListeners();
		fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override public void onAnimationUpdate(ValueAnimator animation) {
				float rectProgress = (float) animation.getAnimatedValue();

				// When fading in, the ring is scaled only from the halfway point on; a fade-out
				// scales it for the whole run.
				if (rectProgress >= 0.5f || !toOn) {
					ringArc.scaleAroundCenter(rectProgress);
				}

				if (toOn) {
					if (animateIcon) {
						RectF sourceRect = iconArc.sourceRect;
						// The icon starts half its height lower and rises into place: a 40 px icon
						// at progress 0.25 is offset by round(20 * 0.75) = 15 px.
						int dy = Math.round(sourceRect.height() / 2f * (1f - rectProgress));
						iconArc.targetRect.set(sourceRect.left, sourceRect.top + dy, sourceRect.right, sourceRect.bottom + dy);

						iconArc.setProgress(rectProgress);
					}

					ringArc.setProgress(rectProgress);
				} else {
					badgeArc.scaleAroundCenter(1f - rectProgress);
					ringArc.setProgress(rectProgress);
				}

				if (animateIcon) {
					offIconAlpha = rectProgress;
				}

				invalidate();
			}
		});

		fadeAnimator.addListener(new AnimatorListenerAdapter() {
			@Override public void onAnimationStart(Animator animation) {
				// The stop listener hears about an immediate stop as the fade-out begins, not when
				// it ends.
				if (!toOn && stopListener != null) {
					stopListener.onStop(stopImmediately);
				}
			}

			@Override public void onAnimationEnd(Animator animation) {
				if (toOn) {
					startCycle();
				} else {
					animating = false;
				}
			}
		});
		fadeAnimator.setDuration((long) (animationDuration * 0.75f));
		fadeAnimator.start();
	}

	private void startCycle() {
		// A repeat count of -1 makes the cycle run until stopCycle ends it; each repeat advances
		// the indices in onAnimationRepeat.
		cycleAnimator.setRepeatCount(-1);
		cycleAnimator.setFloatValues(0, 1);
		cycleAnimator.setDuration(animationDuration);

		// Starting on the last segment means the first repeat wraps the highlight to segment 0.
		highlightIndex = segmentCount - 1;
		currentIndex = 0;

		cycleAnimator.start();
	}

	private void stopCycle() {
		// end fires onAnimationEnd, which does nothing here, so the indices are reset explicitly.
		cycleAnimator.end();

		previousIndex = -1;
		highlightIndex = -1;
		previousHighlightIndex = -1;

		invalidate();
	}

	@Override public void onAnimationStart(Animator animation) {
	}

	@Override public void onAnimationEnd(Animator animation) {
	}

	@Override public void onAnimationCancel(Animator animation) {
	}

	@Override public void onAnimationRepeat(Animator animation) {
		// Runs once per cycle step, and only for cycleAnimator since this view is not registered
		// on the other animators.
		previousHighlightIndex = highlightIndex;
		highlightIndex = nextIndexWrapped(highlightIndex);

		previousIndex = currentIndex;
		currentIndex = nextIndexOrMinusOne(currentIndex);

		if (stopIndex != -1) {
			updateStopState();
		}
	}

	private int nextIndexOrMinusOne(int index) {
		int nextIndex = index + 1;
		// With four icons, 3 steps to -1 and -1 back to 0, so the lit icons run empty, then fill
		// again from the first.
		return nextIndex >= onIcons.length
				? -1 : index + 1;
	}

	private int nextIndexWrapped(int index) {
		int nextIndex = index + 1;
		return nextIndex >= segmentCount
				? 0 : index + 1;
	}

	private void updateStopState() {
		if (!cycling) {
			// Filling starts only once the icons have wrapped to the first index, so a stop always
			// lights icons from zero upward.
			boolean isCurrentFirst = previousIndex == -1;
			cycling = isCurrentFirst;
		} else {
			// Example: stopIndex 2 with four icons ends when currentIndex reaches 3; stopIndex 3
			// ends when it wraps to -1.
			boolean endCycle = currentIndex == nextIndexOrMinusOne(stopIndex);
			if (endCycle) {
				stopCycle();

				if (stopImmediately) {
					startTransition(false, false);
				} else {
					animating = false;
					if (stopListener != null) {
						stopListener.onStop(false);
					}
				}

				// Parking currentIndex one past stopIndex keeps icons 0 to stopIndex drawn at full
				// alpha, since none of them counts as the icon fading in.
				currentIndex = stopIndex + 1;
			}
		}

	}

	@Override public void onAnimationUpdate(ValueAnimator animation) {
		float animatedFraction;
		// From API 24 a fraction of exactly 1 is treated as 0, the start of the next pass.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			boolean isLastFrame = animation.getAnimatedFraction() == 1;
			animatedFraction = isLastFrame ? 0f : animation.getAnimatedFraction();
		} else {
			animatedFraction = animation.getAnimatedFraction();
		}
		iconArc.setProgress(animatedFraction);

		invalidate();
	}

	private int withAlpha(int color, float alpha) {
		// Scales the colour's own alpha rather than replacing it: alpha 200 at 0.5 becomes 100.
		return Color.argb((int) (Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color));
	}

	public void setCircleProgressColor(int color) {
		progressColor = color;
		invalidate();
	}

	public void setBadgeIcon(int drawableRes) {
		BitmapDrawable icon;
		if (drawableRes != -1) {
			icon = (BitmapDrawable) AndroidCompat.getDrawableCompat(AppContext.getContext(), drawableRes);
			badgeIcon = icon;
			if (icon != null) {
				int iconWidth = icon.getIntrinsicWidth();
				int iconHeight = icon.getIntrinsicHeight();

				int halfHeight = iconHeight / 2;

				int centerX = viewWidth / 2;
				int centerY = viewHeight / 2;
				// The badge starts at the view centre and extends right, vertically centred; a 24
				// px icon in a 200 px square view gives (100, 88, 124, 112). Before the first
				// measure the view size is 0, so it lands at the top-left corner.
				badgeArc.sourceRect.set(centerX, centerY - halfHeight, centerX + iconWidth, centerY + halfHeight);
			}
		} else {
			badgeIcon = null;
			badgeArc.reset();
		}
	}

	public void setIcons(int[] offIconRes, int[] onIconRes) {
		// The two arrays are indexed in parallel, so their lengths must match.
		if (offIconRes.length != onIconRes.length)
			throw new IllegalArgumentException("offIcons and onIcons length must be same!");

		offIcons = new BitmapDrawable[offIconRes.length];
		onIcons = new BitmapDrawable[onIconRes.length];

		for (int i = 0; i < offIconRes.length; i++) {
			offIcons[i] = (BitmapDrawable) AndroidCompat.getDrawableCompat(AppContext.getContext(), offIconRes[i]);
		}

		for (int i = 0; i < onIconRes.length; i++) {
			onIcons[i] = (BitmapDrawable) AndroidCompat.getDrawableCompat(AppContext.getContext(), onIconRes[i]);
		}
	}

	public void setOnStopListener(OnStopListener listener) {
		stopListener = listener;
	}

	public void scheduleStart(long delayMillis) {
		postDelayed(new Runnable() {
			@Override public void run() {
				// The guard is checked when the runnable runs, so a start posted while another run
				// is active is dropped.
				if (!animating) {
					animating = true;
					cycling = false;
					badgeArc.reset();

					// A kept non-immediate stop means the lit icons are still showing, so they are
					// cleared with the fade-out and slide before the next start.
					boolean startFadeOut = stopIndex != -1 && !stopImmediately;
					if (startFadeOut) {
						cycling = true;
						startFadeOut();
					} else {
						currentIndex = -1;
						stopIndex = -1;
						ringArc.reset();
						startTransition(true, true);
					}
				}
			}
		}, delayMillis);
	}

	public void start() {
		scheduleStart(0);
	}

	public void requestStop(int signalStrengthIndex, boolean immediately) {
		// Accepted values run from 1 to the number of on icons; anything else is logged and
		// treated as 1.
		if (signalStrengthIndex < 1 || signalStrengthIndex > onIcons.length) {
			Logger.error("wrong stopSignal value");
			signalStrengthIndex = 1;
		}

		// A stop request made while nothing is animating is ignored.
		if (animating) {
			stopImmediately = immediately;
			stopIndex = signalStrengthIndex - 1;
		}
	}
}
