/*
 * Receives push commands for one module, matched by getModuleId against the message's MODULE_ID in
 * HeartbeatHandler.
 */
package com.avast.android.wfinder.proto;

import android.os.Bundle;

public interface ModuleListener {
	String getModuleId();

	void handleCommand(String commandId, Bundle extras);
}
