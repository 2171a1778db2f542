/*
 * Adds one call to IBaseProjectView: disableReport, which takes a single JoinFailureReason each
 * time.
 */
package com.avast.android.wfinder.model.view;

import com.avast.android.wfinder.proto.JoinFailureReason;

/**
 * The report-problem screen: the model disables the options already reported.
 */
public interface IReportProblemView extends IBaseProjectView {

    void disableReport(JoinFailureReason type);
}
