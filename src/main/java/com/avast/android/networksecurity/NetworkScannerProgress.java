/*
 * Immutable snapshot handed out while a scan runs; only code in this package can construct it, and
 * every value is stored exactly as given.
 */
package com.avast.android.networksecurity;

/**
 * Progress of a scan, reported before and after each check. The check codes are those of
 * {@link NetworkScanner} (1 encryption, 2 router password, 3 ROM-0). mScanResult is null before a
 * check and when a check could not decide; otherwise true means an issue was found.
 */
public class NetworkScannerProgress {

    public final int mCheckCode;
    public final int mDoneChecksCount;
    public final int mTotalChecksCount;
    public final Boolean mScanResult;
    /**
     * Package-private, unlike the other fields, so only internal code can read whether this report
     * marks a finished check.
     */
    final boolean mCheckFinished;

    NetworkScannerProgress(int checkCode, int doneChecksCount, int totalChecksCount, Boolean scanResult, boolean checkFinished) {
        mCheckCode = checkCode;
        mDoneChecksCount = doneChecksCount;
        mTotalChecksCount = totalChecksCount;
        mScanResult = scanResult;
        mCheckFinished = checkFinished;
    }
}
