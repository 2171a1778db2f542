/*
 * Four enums gathered in one holder class; the constants carry no fields or methods of their own.
 */
package com.avast.android.wfinder.view.detailpanel;

/**
 * Display states of the rows in {@link WifiDetailPanelView}.
 */
public final class Enums {

	/**
	 * Private, so the holder class is never instantiated.
	 */
	private Enums() {
	}

	/** The "rate this Wi-Fi" row. */
	public enum RatingState {
		Unknown, Rate, Rated, NotAvailable
	}

	/** The speed row: a measured speed (high or low) or none yet, for a known or unknown hotspot. */
	public enum SpeedState {
		MeasuredHigh, MeasuredLow, NotMeasuredKnown, NotMeasuredUnknown
	}

	/** Which text the subtitle shows while it animates. */
	public enum SubtitleAnimationState {
		ShowCategory, ShowDescription
	}

	/** Colour of a row title after the user's rating. */
	public enum TitleState {
		Unknown, Good, Bad
	}
}
