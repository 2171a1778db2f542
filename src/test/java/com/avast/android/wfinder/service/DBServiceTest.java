package com.avast.android.wfinder.service;

import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.db.model.CsvLogTable;
import com.avast.android.wfinder.db.model.DebugLogTable;
import com.avast.android.wfinder.interfaces.IResultListener;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.logs.CsvLogService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The old data layer's logs, kept in the one database (wififinder.db): the debug log that the
 * debug screen loads, and the CSV event log.
 */
@RunWith(RobolectricTestRunner.class)
public class DBServiceTest {

    @Test
    public void debugLogKeepsTheLastEntryPerTagForTheDebugScreen() throws Exception {
        DBService db = ServiceLocator2.getService(DBService.class);
        db.saveLog("Send request update", "2");
        db.saveLog("Send request update", "3");

        final List<List<DebugLogTable>> loaded = new ArrayList<>();
        db.loadLogs(new IResultListener<List<DebugLogTable>>() {
            @Override
            public void onResult(List<DebugLogTable> result) {
                loaded.add(result);
            }
        });
        DataTestHost.await(() -> !loaded.isEmpty());
        assertEquals(1, loaded.get(0).size());
        assertEquals("3", loaded.get(0).get(0).getDebugInfo());
    }

    @Test
    public void csvLogStoresEventsInTheAppDatabase() {
        ServiceLocator2.getService(CsvLogService.class).storeLog("open_view", "wifi_in_range");

        List<CsvLogTable> rows = ServiceLocator2.getService(DBService.class).selectAllCsvLogs();
        assertEquals(1, rows.size());
        assertEquals("open_view", rows.get(0).getEvent());
        assertEquals("wifi_in_range", rows.get(0).getInformation());
    }
}
