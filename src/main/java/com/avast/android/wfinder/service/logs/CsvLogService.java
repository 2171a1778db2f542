/*
 * Writes named events to the database through DbHelper, which is looked up once from
 * ServiceLocator2 when the service is built; storeRetrofitLog files REST client lines under a
 * fixed event name.
 */
package com.avast.android.wfinder.service.logs;

import android.content.Context;

import com.avast.android.wfinder.db.DbHelper;
import com.avast.android.wfinder.proto.Component;
import com.avast.android.wfinder.proto.ServiceLocator2;

/**
 * Event log kept for export as CSV: each event and its detail go into CsvLogTable.
 */
public class CsvLogService implements Component {

    private final DbHelper mDbHelper;

    public CsvLogService(Context context) {
        mDbHelper = ServiceLocator2.getService(context, DbHelper.class);
    }

    public void storeLog(String event, String info) {
        mDbHelper.insertCsvLog(event, info);
    }

    /**
     * A line of the REST client's log.
     */
    public void storeRetrofitLog(String log) {
        // Every client line shares the event name "retrofit", which sets it apart from other
        // events in the export.
        storeLog("retrofit", log);
    }
}
