package com.avast.android.wfinder.proto;

import android.os.Bundle;

/**
 * Gets every non-heartbeat push message, before any module listener.
 */
public interface PushMessageListener {

	/**
	 * Called on every push message arrival.
	 */
	void onPushMessage(Bundle extras);
}
