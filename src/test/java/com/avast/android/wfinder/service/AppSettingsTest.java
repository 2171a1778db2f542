package com.avast.android.wfinder.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void settingIsStoredEncryptedAndReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        new AppSettings(context).setHotspotDbVersion(424242);

        Object stored = context.getSharedPreferences("config", Context.MODE_PRIVATE).getAll()
                .get("PREF_HOTSPOT_DB_VERSION");
        assertNotNull(stored);
        assertFalse(stored.toString().contains("424242"));

        // a new instance (as after a restart) decrypts it
        assertEquals(424242, new AppSettings(context).getHotspotDbVersion());
    }
}
