/*
 * Reads hotspots from read-only per-country SQLite files named wififinder-<iso>.db in the app's
 * offline directory, and deletes those files. The constructor initializes OfflineEncWrapper with
 * an account-type string resource before any password is decoded. selectOfflineHotspots opens each
 * country's file in turn and runs a bounding-box query joined with position_index. It maps each
 * row to a WifiAccessPoint through its builder and closes the file before opening the next.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.database.Cursor;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.offline.OfflineEncWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import android.database.sqlite.SQLiteDatabase;

public class OfflineDatabaseHelper implements Component {
    
    private Context context;

    public OfflineDatabaseHelper(Context context) {
        this.context = context;
        OfflineEncWrapper.init(context.getString(R.string.ffl2_lib_account_type));
    }

    /**
     * Returns null when the file does not exist or opening it throws, and callers skip such
     * countries.
     */
    private SQLiteDatabase openDatabase(String isoCode) {
        SQLiteDatabase db = null;
        // Returns the absolute path on the filesystem where a database created with name is saved.

        String path = context.getFilesDir() + File.separator + "offline" + File.separator + "wififinder-" + isoCode + ".db";
        File f = context.getDatabasePath(path);
        try {
            if (f.exists()) {
                db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY, null);
            }
        } catch (Exception e) {
            Logger.error("OfflineDatabaseHelper.openDatabase() failed", e);
        }
        return db;
    }

    public void deleteDatabase(String isoCode) {
        String path = context.getFilesDir() + File.separator + "offline" + File.separator + "wififinder-" + isoCode + ".db";
        File f = context.getDatabasePath(path);
        try {
            if (f.exists()) {
                FileUtils2.deleteRecursively(f);
            }
        } catch (Exception e) {
            Logger.error("OfflineDatabaseHelper.deleteDatabase() failed", e);
        }

    }
    
    /**
     * Rows from every country go into one list, and an empty code set yields an empty list. Any
     * exception aborts the whole call and returns null, which discards rows already read. The
     * finally block closes a database that the exception left open.
     */
    public ArrayList<WifiAccessPoint> selectOfflineHotspots(HashSet<String> storedIsoCodes, double minLng, double minLat, double maxLng, double maxLat) {
        SQLiteDatabase db = null;
        ArrayList<WifiAccessPoint> hotspots;
        try {
            hotspots = new ArrayList<>();
            for (String isoCode : storedIsoCodes) {
                db = openDatabase(isoCode);
                if (db != null) {
                    readHotspots(db, hotspots, buildHotspotQuery(minLng, minLat, maxLng, maxLat));
                    db.close();
                    db = null;
                }
            }
        } catch (Exception e) {
            Logger.error("OfflineDatabaseHelper.selectOfflineHotspots() failed", e);
            return null;
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return hotspots;
    }

    private void readHotspots(SQLiteDatabase db, ArrayList<WifiAccessPoint> hotspots, String hotspotQuery) {
        Cursor cursor = db.rawQuery(hotspotQuery, null);

        // getColumnIndex returns -1 for an absent column. Only connectedCount is checked for that
        // here; the other columns are read as if present.
        int hotspotIdIndex = cursor.getColumnIndex("hotspotId");
        int ssidIndex = cursor.getColumnIndex("ssid");
        int typeIndex = cursor.getColumnIndex("type");
        int latitudeIndex = cursor.getColumnIndex("latitude");
        int longitudeIndex = cursor.getColumnIndex("longitude");
        int titleIndex = cursor.getColumnIndex("title");
        int ratingIndex = cursor.getColumnIndex("rating");
        int passwordIndex = cursor.getColumnIndex("password");
        int fsqreCategoryIdIndex = cursor.getColumnIndex("fsqreCategoryId");
        int speedUploadIndex = cursor.getColumnIndex("speedUpload");
        int speedDownloadIndex = cursor.getColumnIndex("speedDownload");
        // This column may be missing
        int connectedCountIndex = cursor.getColumnIndex("connectedCount");

        while (cursor.moveToNext()) {
            WifiAccessPoint.Builder hotspotBuilder = new WifiAccessPoint.Builder();

            hotspotBuilder.customName(cursor.getString(hotspotIdIndex));
            String ssid = cursor.getString(ssidIndex);
            int type = cursor.getInt(typeIndex);
            // In the file, type 1 marks a secured network.
            boolean secured = type == 1;
            hotspotBuilder.ssid(ssid);
            // the builder takes 1 for an open network
            hotspotBuilder.securityType(secured ? 0 : 1);
            hotspotBuilder.latitude(cursor.getDouble(latitudeIndex));
            hotspotBuilder.longitude(cursor.getDouble(longitudeIndex));
            hotspotBuilder.signalScore(cursor.getFloat(ratingIndex));
            String passwd = cursor.getString(passwordIndex);
            if (passwd != null) {
                // The stored password is decoded by OfflineEncWrapper.check, using the SSID as key
                // and the secured flag.
                passwd = OfflineEncWrapper.check(context, passwd, ssid, secured, true);
                hotspotBuilder.passphrase(passwd);
            } else {
                hotspotBuilder.passphrase(null);
            }
            hotspotBuilder.uploadSpeed(cursor.getInt(speedUploadIndex));
            hotspotBuilder.downloadSpeed(cursor.getInt(speedDownloadIndex));
            // -1 means this database has no connectedCount column; the builder's default is kept.
            // The count is kept as the hotspot's speedClass, which the detail screen shows as its
            // connections.
            if (connectedCountIndex > -1) {
                hotspotBuilder.speedClass(cursor.getInt(connectedCountIndex));
            }
            hotspots.add(hotspotBuilder.build());
        }
        cursor.close();
        Logger.debug("OfflineDatabaseHelper.selectOfflineHotspots()", "Count: " + hotspots.size());
    }

    /**
     * Selects rows whose position_index box overlaps the area, comparing each box edge with the
     * opposite area edge, so a box that only touches the area still counts. For an area spanning
     * lng 14 to 15, a box with minX 14.9 and maxX 15.2 matches, since 14.9 <= 15 and 15.2 >= 14.
     * The doubles are joined into the SQL text as Java decimal strings.
     */
    private String buildHotspotQuery(double minLng, double minLat, double maxLng, double maxLat) {
        return "SELECT OfflineHotspots.* FROM OfflineHotspots, position_index " +
                "WHERE position_index.id = OfflineHotspots.vid AND minY <= " + maxLat + " AND maxY >= " + minLat + " AND minX <= " + maxLng + " AND maxX >= " + minLng;
    }
}
