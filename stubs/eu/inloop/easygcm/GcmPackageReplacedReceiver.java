// Stand-in for easygcm's GcmPackageReplacedReceiver (eu.inloop:easygcm), which no registry serves:
// registers again after the app was updated.
package eu.inloop.easygcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GcmPackageReplacedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        EasyGcm.init(context);
    }
}
