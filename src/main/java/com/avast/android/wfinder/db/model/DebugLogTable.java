/*
 * Maps one debug log entry to a database row through ORMLite field annotations: a
 * database-assigned id, a tag, a free-text info string and a time value. The string constants give
 * shared tag and label text. Entries are filled through the setters, and toString renders each one
 * as a single line, which is what a plain list adapter shows.
 */
package com.avast.android.wfinder.db.model;

import com.avast.android.wfinder.util.Utils;
import com.j256.ormlite.field.DatabaseField;

/**
 * debug log table
 */
public class DebugLogTable {

	/**
	 * Equals the name of the debugTag field, which ORMLite uses as the column name by default, so
	 * this constant can name that column in queries.
	 */
	public static final String TAG = "debugTag";
	public static final String LAST_SCAN_IN_DB = "Last scan stored in DB";
	public static final String SEND_UPDATE = "Send request update";
	public static final String LAST_SCAN = "Last scan";
	public static final String SPEED_MEASUREMENT = "Speed measurement [KB/s]";
	public static final String ACTIVITY_RECOGNITION = "Last activity recognition";
	public static final String CHECK_ACCESS_SEND = "Send check access";
	public static final String SEND_DETECT = "Send request detected";
	public static final String CHECK_ACCESS = "Check access";
	public static final String DATABASE_DETECTED = "Detected hotspots item in DB";
	public static final String DATABASE_AVAST = "Avast item in DB";
	public static final String DATABASE_CHECK_ACCESS = "Check access item in DB";
	public static final String DATABASE_RATING = "Rating item in DB";
	public static final String DATABASE_SPEED = "Speed item in DB";
	public static final String DATABASE_PASSWORD = "Password item in DB";
	public static final String DATABASE_FULL_UPDATE = "Full update item in DB";
	public static final String SEND_DETECT_TRUE = "Request detected successfully";
	public static final String SEND_DETECT_FALSE = "Request detected failed";
	public static final String CHECK_ACCESS_ERROR = "Check access failed";
	public static final String TRAFFIC_STATISTICS_RX = "Traffic statistics Rx";
	public static final String TRAFFIC_STATISTICS_TX = "Traffic statistics Tx";
	public static final String SURROUND_SCAN_TIMEOUT = "Surround scan timeout [s]";
	/**
	 * ORMLite assigns this when the row is inserted; an entry that was never stored keeps the Java
	 * default of 0.
	 */
	@DatabaseField(generatedId = true)
	long generatedId;

	@DatabaseField
	String debugTag;

	@DatabaseField
	String debugInfo;

	@DatabaseField
	long time;

	public long getGeneratedId() {
		return generatedId;
	}

	public String getDebugTag() {
		return debugTag;
	}

	public void setDebugTag(String debugTag) {
		this.debugTag = debugTag;
	}

	public String getDebugInfo() {
		return debugInfo;
	}

	public void setDebugInfo(String debugInfo) {
		this.debugInfo = debugInfo;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	@Override
	public String toString() {
		// A null tag or info shows as "null" through string concatenation; the time is passed
		// unchanged to Utils.formatDate.
		return debugTag + ": " + debugInfo + ", " + Utils.formatDate(time);
	}
}
