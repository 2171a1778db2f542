/*
 * Feeds ActivityRecognitionService a result as Google Play services would send it, then checks the
 * alarm it schedules. A STILL result with confidence 90 is packed into the extra that
 * ActivityRecognitionResult.hasResult recognises, and onHandleIntent is called directly. The next
 * scheduled alarm is expected to start DetectHotspotService, repeat every config_still seconds,
 * use RTC, and first fire between a time taken before the call and now. The service's activity
 * level is expected to be 1 afterwards; tearDown resets it.
 */
package com.avast.android.wfinder.statistics.activityrecognition;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.statistics.scanner.DetectHotspotService;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A confident activity update from Google Play services sets the survey's pace: the
 * DetectHotspotService alarm repeats at the interval for that activity, starting now.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityRecognitionServiceTest {

    /**
     * Runs after each test, so a later test starts from the reset level and not from this one.
     */
    @After
    public void tearDown() {
        // the level is kept in a static field, as for the life of a process
        ActivityRecognitionService.resetActivityLevel();
    }

    @Test
    public void stillUserGetsTheSurveyAlarmAtTheStillInterval() {
        Context context = RuntimeEnvironment.getApplication();
        // the result intent Google Play services sends to the PendingIntent
        ActivityRecognitionResult result = new ActivityRecognitionResult(new DetectedActivity(DetectedActivity.STILL, 90),
                System.currentTimeMillis(), SystemClock.elapsedRealtime());
        // The extra key is the one the library reads the result from.
        Intent update = new Intent(context, ActivityRecognitionService.class)
                .putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", result);
        // Confirms the intent is in the form the library recognises before the service sees it, so
        // a failure here points at the intent and not the service.
        assertTrue(ActivityRecognitionResult.hasResult(update));
        // Taken just before the call, so the alarm's trigger time can be bounded by this moment
        // and the time after the call.
        long before = System.currentTimeMillis();

        // onHandleIntent runs on the test thread, so the alarm is already set when it returns and
        // no wait is needed.
        Robolectric.buildIntentService(ActivityRecognitionService.class, update).create().get().onHandleIntent(update);

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        assertEquals(DetectHotspotService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // config_still is in seconds and the alarm interval is in milliseconds; for example, a
        // value of 60 would give 60000.
        assertEquals(1000L * context.getResources().getInteger(R.integer.config_still), alarm.interval);
        // RTC is wall-clock time that does not wake the device, matching the currentTimeMillis
        // bounds checked next.
        assertEquals(AlarmManager.RTC, alarm.type);
        assertTrue(alarm.triggerAtTime >= before && alarm.triggerAtTime <= System.currentTimeMillis());
        // Level 1 is the value expected after a confident STILL result.
        assertEquals(1, ActivityRecognitionService.getActivityLevel());
    }
}
