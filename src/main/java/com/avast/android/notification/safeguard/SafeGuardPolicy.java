package com.avast.android.notification.safeguard;

import com.avast.android.wfinder.proto.PushMessages.PushPayload.PushPriority;

/**
 * Interface that controls how many notifications will be suppressed.
 */
public interface SafeGuardPolicy {

    /**
     * Getter used to get the limit of notifications, beyond which notifications are thought to be blocked.
     *
     * @param priority priority assigned to the notification coming from the original payload
     * @return the limit of notifications, beyond which notifications are thought to be blocked
     */
    public int getCountLimit(PushPriority priority);

}
