/*
 * Checks that picking the fourth choice in the offline-notification list dialog of
 * NotificationsActivity stores OfflineNotifMode.Never in AppSettings. The test opens the dialog
 * with a row click, finds it by its fragment tag and clicks a list item.
 */
package com.avast.android.wfinder.activity;

import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.AppSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import android.support.v4.app.DialogFragment;

import static org.junit.Assert.assertEquals;

/**
 * A choice in the offline-notification dialog is stored in the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {

    /**
     * Resets ButterKnife's click guard after the test.
     */
    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    @Test
    public void offlineChoiceIsStored() {
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        activity.findViewById(R.id.options_offline_mode).performClick();
        // Runs the fragment transaction, so the dialog fragment can be found by its tag.
        ShadowLooper.idleMainLooper();

        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("list_dialog");
        ListView list = ((AlertDialog) dialog.getDialog()).getListView();
        // The view, position and id all point at the fourth item. The assertion below shows that
        // this position stands for Never.
        list.performItemClick(list.getChildAt(3), 3, 3);
        // Lets the choice's handling run before the setting is read.
        ShadowLooper.idleMainLooper();

        assertEquals(AppSettings.NotificationSettings.OfflineNotifMode.Never,
                ServiceLocator2.getService(AppSettings.class).getNotifOffline());
    }
}
