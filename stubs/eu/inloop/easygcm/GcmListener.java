// Stand-in for easygcm's GcmListener (eu.inloop:easygcm), which no registry serves: the callbacks
// the app implements to receive push messages and its registration token.
package eu.inloop.easygcm;

import android.os.Bundle;

public interface GcmListener {

    /**
     * A push message arrived.
     */
    void onMessage(String from, Bundle data);

    /**
     * A new registration token must be sent to the app's push server.
     */
    void sendRegistrationIdToBackend(String registrationId);
}
