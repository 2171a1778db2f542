package tmpcheck;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PiCheckTest {
    @Test
    public void pi() {
        Context c = RuntimeEnvironment.getApplication();
        System.out.println("target=" + c.getApplicationInfo().targetSdkVersion);
        PendingIntent.getService(c, 0, new Intent(c, Object.class), PendingIntent.FLAG_UPDATE_CURRENT);
        System.out.println("PI OK");
    }
}
