/*
 * Debug-log view contract: addLog receives a list of DebugLogTable records at once.
 */
package com.avast.android.wfinder.model.view;

import com.avast.android.wfinder.db.model.DebugLogTable;

import eu.inloop.viewmodel.IView;

import java.util.List;

/**
 * The debug log list.
 */
public interface IDebugView extends IView {

    void addLog(List<DebugLogTable> loglist);
}
