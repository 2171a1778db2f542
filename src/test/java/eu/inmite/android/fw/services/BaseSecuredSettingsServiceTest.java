package eu.inmite.android.fw.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseSecuredSettingsServiceTest {

    @Test
    public void installationIdIsStoredEncryptedAndReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        String uuid = new BaseSecuredSettingsService(context).getInstallationUUID();
        assertNotNull(uuid);

        String stored = context.getSharedPreferences("config", Context.MODE_PRIVATE)
                .getString("cfg_installation_uuid", null);
        assertNotNull(stored);
        assertFalse(stored.contains(uuid));

        // a new service (as after a restart) decrypts the same id
        assertEquals(uuid, new BaseSecuredSettingsService(context).getInstallationUUID());
    }
}
