/*
 * Asks DBService for the stored debug log entries and passes them to the bound view when they
 * arrive.
 */
package com.avast.android.wfinder.model;

import com.avast.android.wfinder.db.model.DebugLogTable;
import com.avast.android.wfinder.interfaces.IResultListener;
import com.avast.android.wfinder.model.view.IDebugView;
import com.avast.android.wfinder.service.DBService;

import java.util.List;

import eu.inloop.viewmodel.AbstractViewModel;
import com.avast.android.wfinder.proto.ServiceLocator2;

/**
 * Loads the debug log from the database and hands it to the view, if one is bound.
 */
public class DebugModel extends AbstractViewModel<IDebugView> {

    public void loadLog() {
        ServiceLocator2.getService(DBService.class).loadLogs(new IResultListener<List<DebugLogTable>>() {
            @Override
            public void onResult(List<DebugLogTable> result) {
                // The view may have been unbound while the load ran; the result is then dropped.
                if (getView() != null) {
                    getView().addLog(result);
                }
            }
        });
    }
}
