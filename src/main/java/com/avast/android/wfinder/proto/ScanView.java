/*
 * Scan screen view contract; declares nothing beyond BaseView.
 */
package com.avast.android.wfinder.proto;

public interface ScanView
    extends BaseView
{
}
