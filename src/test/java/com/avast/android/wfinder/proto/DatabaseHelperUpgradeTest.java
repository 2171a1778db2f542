/*
 * Checks the database upgrade path. The test turns the live database into one that looks like
 * version 56 by dropping two tables and setting the version. It closes the helper and then opens a
 * new DatabaseHelper on the same file, which must run the upgrade. The test passes if both tables
 * exist again and can be counted.
 */
package com.avast.android.wfinder.proto;

import android.database.sqlite.SQLiteDatabase;

import com.avast.android.wfinder.db.model.CsvLogTable;
import com.avast.android.wfinder.db.model.PoiTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * One database file, one schema: a database of the previous version (56), which lacked the old
 * data layer's tables, gets them on upgrade.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperUpgradeTest {

    @Test
    public void upgradeFrom56AddsTheOldLayersTables() {
        DatabaseHelper current = ServiceLocator2.getService(DatabaseHelper.class);
        SQLiteDatabase db = current.getWritableDatabase();
        // Dropping both tables and setting the version to 56 makes the file look like a database
        // from before those tables existed.
        db.execSQL("DROP TABLE csvlogtable");
        db.execSQL("DROP TABLE poitable");
        db.setVersion(56);
        // The helper is closed so the new helper opens the file afresh and sees version 56, which
        // triggers its upgrade.
        current.close();

        DatabaseHelper upgraded = new DatabaseHelper(RuntimeEnvironment.getApplication());
        upgraded.getWritableDatabase();
        // countOf queries the table, so these counts of 0 prove the tables were created again, and
        // created empty.
        assertEquals(0, upgraded.getRuntimeExceptionDao(CsvLogTable.class).countOf());
        assertEquals(0, upgraded.getRuntimeExceptionDao(PoiTable.class).countOf());
        upgraded.close();
    }
}
