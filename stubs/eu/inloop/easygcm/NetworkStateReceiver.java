// Stand-in for easygcm's NetworkStateReceiver (eu.inloop:easygcm), which no registry serves:
// registers again once the device is online.
package eu.inloop.easygcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectionUtils.isOnline(context)) {
            EasyGcm.init(context);
        }
    }
}
