/*
 * Checks TaskKillerActivity against faked system state. The package manager is given one
 * launchable game, and the activity manager reports that the game's service is running. The first
 * test waits for the asynchronous kill to finish: the feed screen is started, ActivityManager
 * records the game as killed, and the feed header shows a count of one. The second test holds the
 * background load until the screen has been destroyed, then runs it and lets the main looper
 * deliver the results. It passes as long as nothing throws.
 */
package com.avast.android.wfinder.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The task killer stops the running apps the user can launch and reports how many it stopped.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskKillerActivityTest {

    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    @Test
    public void runningAppIsStoppedAndCounted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // An installed game with a launcher icon, whose service is running.
        installGame(context);
        // The manager is kept so that its shadow can be asked later which package was killed.
        ActivityManager am = runGameService(context);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Going through the static start helper with a caller captures the real launch intent and
        // its extras.
        TaskKillerActivity.start(caller);
        final TaskKillerActivity activity = Robolectric.buildActivity(TaskKillerActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().visible().get();

        // A one-element array lets the polling lambda store the intent it finds, because a
        // captured local must be effectively final.
        final Intent[] result = new Intent[1];
        // The kill runs off the main thread, so the test polls until the next activity appears
        // instead of asserting at once.
        DataTestHost.await(() -> (result[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertEquals(TaskKillerFeedActivity.class.getName(), result[0].getComponent().getClassName());
        // Robolectric's activity manager shadow remembers the package last passed to
        // killBackgroundProcesses.
        DataTestHost.await(() -> "com.example.game".equals(shadowOf(am).getBackgroundPackage()));
        assertTrue(activity.isFinishing());
        TaskKillerFeedActivity feed = Robolectric.buildActivity(TaskKillerFeedActivity.class, result[0]).setup().get();
        String stopped = ((TextView) feed.findViewById(R.id.feed_header_result)).getText().toString();
        // Only the presence of the digit is checked, so the wording around the count can change
        // without breaking the test.
        assertTrue(stopped, stopped.contains("1"));
    }

    @Test
    public void appsLoadedAfterTheUserLeftDoNotCrash() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        installGame(context);
        // The running-app load is held until the user has left the screen; the game runs by then.
        List<Runnable> held = new ArrayList<>();
        // Every AsyncTask submitted from here on is collected in the list instead of running, so
        // the test decides when the load completes.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        ActivityController<TaskKillerActivity> screen = Robolectric.buildActivity(TaskKillerActivity.class).setup();
        // The screen is paused, stopped and destroyed while its load is still held.
        screen.pause().stop().destroy();
        runGameService(context);

        // Releasing the held tasks and then idling the main looper delivers their results to the
        // destroyed activity. Any exception on that path fails the test.
        for (Runnable load : held) {
            load.run();
        }
        ShadowLooper.idleMainLooper();
    }

    /** An installed game with a launcher icon. */
    private static void installGame(Context context) {
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.game";
        launcher.activityInfo.name = "com.example.game.Main";
        // Registering the ResolveInfo for the MAIN/LAUNCHER intent is what makes the game show up
        // as an app with a launcher icon.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }

    /** The game's service is running. */
    private static ActivityManager runGameService(Context context) {
        ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
        // The process name equals the package name, which is the package the kill assertion
        // expects to see.
        service.process = "com.example.game";
        service.service = new ComponentName("com.example.game", "com.example.game.Music");
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setServices(Collections.singletonList(service));
        return am;
    }
}
