package com.avast.android.wfinder.proto;

import com.avast.shepherd.data.ConfigProto;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Ordering between levels comes from the ConfigProto.LogSeverity numbers, not from the declaration
 * order.
 */
enum LogLevel {
	VERBOSE(ConfigProto.LogSeverity.VERBOSE),
	DEBUG(ConfigProto.LogSeverity.DEBUG),
	INFO(ConfigProto.LogSeverity.INFO),
	WARNING(ConfigProto.LogSeverity.WARNING),
	ERROR(ConfigProto.LogSeverity.ERROR),
	ASSERT(ConfigProto.LogSeverity.ASSERT);
	
	private static final Map<ConfigProto.LogSeverity, LogLevel> lookupMap = new HashMap<ConfigProto.LogSeverity, LogLevel>();
	
	static{
		for(LogLevel s: EnumSet.allOf(LogLevel.class)){
            lookupMap.put(s.getId(), s);
        }
	}
	private final ConfigProto.LogSeverity id;
	
	private LogLevel(ConfigProto.LogSeverity id) {
		this.id = id;
	}
	
	final ConfigProto.LogSeverity getId() {
		return id;
	}
	
	/**
	 * Returns null for a severity that has no matching level.
	 */
	static LogLevel get(ConfigProto.LogSeverity id) {
        return lookupMap.get(id);
    }
	
	/**
	 * Returns the difference of the numeric ids of the two levels: negative if the first
	 * has the lower id, 0 if they are the same and positive if the first has the higher id.
	 * @param one The first LogLevel
	 * @param two The second LogLevel
	 * @return the difference of the ids of the LogLevels
	 */
	static int compare(LogLevel one, LogLevel two) {
		// For example, compare(VERBOSE, ASSERT) is negative and compare(INFO, INFO) is 0.
		return one.getId().getNumber() - two.getId().getNumber();
	}
}
