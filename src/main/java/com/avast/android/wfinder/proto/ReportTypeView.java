/*
 * View contract that shows the JoinFailureReason chosen for a report.
 */
package com.avast.android.wfinder.proto;

public interface ReportTypeView extends BaseView {

    void showReportType(JoinFailureReason reason);

}
