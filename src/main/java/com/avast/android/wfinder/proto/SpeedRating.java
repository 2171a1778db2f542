/*
 * Only a holder for the nested Level enum: three measured grades and NotMeasured.
 */
package com.avast.android.wfinder.proto;

public class SpeedRating {

    public static enum Level {
        MeasuredHigh,
        MeasuredAverage,
        MeasuredLow,
        NotMeasured
    }
}
