/*
 * Robolectric tests that drive the notification plug-in through NativeMethods and check what
 * reaches the alarm and notification services. Each test starts UnityPlayerActivity, which sets
 * UnityPlayer.currentActivity, the context that Controller's static calls read. Alarms are fired
 * either by advancing the main looper clock with auto-scheduling on, or explicitly through
 * fireAll. The tests also check the stored entries, since they decide what a reboot schedules
 * again.
 */
package com.calnolix.unityPlugins;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.unity3d.player.UnityPlayerActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NativeMethodsTest {
    private UnityPlayerActivity activity;
    private AlarmManager alarmManager;
    private ShadowNotificationManager shown;

    @Before
    public void startGame() {
        // setup runs onCreate, which is where currentActivity is set.
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        alarmManager = activity.getSystemService(AlarmManager.class);
        // The shadow records every notification posted through the real manager.
        shown = shadowOf(activity.getSystemService(NotificationManager.class));
    }

    /**
     * Sound 1, Vibrate 0 and Light 1 lead to a channel with sound and lights but no vibration,
     * which notificationShowsWhenItsTimeComes checks.
     */
    private static void send(int id, long inMillis, String title) {
        NativeMethods.sendNotification(id, ShadowSystem.currentTimeMillis() + inMillis, title, "Body", "Ticker",
                1, 0, 1, "app_icon", "notify_icon_small", 0xFF00AA00, "com.unity3d.player.UnityPlayerActivity");
    }

    /**
     * Fires every pending alarm, then idles the looper so the queued broadcasts reach Controller.
     */
    private void fireAll() {
        for (ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            shadowOf(alarmManager).fireAlarm(alarm);
        }
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void getVersionSDKIsTheDevicesLevel() {
        // Expects the SDK level of the Robolectric device the tests run on.
        assertEquals(35, NativeMethods.getVersionSDK());
    }

    @Test
    public void toastShowsItsText() {
        NativeMethods.toast(activity, "Hello", Toast.LENGTH_SHORT);
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationShowsWhenItsTimeComes() {
        // With auto-scheduling on, alarms fire as the looper clock passes their time.
        ShadowAlarmManager.setAutoSchedule(true);
        send(5, 60_000, "Title");
        // At 59,000 of the 60,000 ms nothing has fired yet; the next 1,000 ms reaches the alarm
        // time exactly.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(59_000));
        assertEquals(0, shown.size());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1_000));
        Notification notification = shown.getNotification(5);
        assertEquals("Title", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Body", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Ticker", notification.tickerText.toString());
        // The icon is found by its name through getIdentifier, so it must equal the generated
        // resource Id.
        assertEquals(R.drawable.notify_icon_small, notification.getSmallIcon().getResId());
        assertEquals(0xFF00AA00, notification.color);
        assertNotNull(notification.getLargeIcon());
        assertEquals("com.unity3d.player.UnityPlayerActivity",
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        NotificationChannel channel = activity.getSystemService(NotificationManager.class)
                .getNotificationChannel(notification.getChannelId());
        assertNotNull(channel.getSound());
        assertFalse(channel.shouldVibrate());
        assertTrue(channel.shouldShowLights());
        // Once shown it is forgotten, so a reboot does not bring it back.
        assertTrue(Storage.GetNotificationIds(activity).isEmpty());
    }

    @Test
    public void sameIdReplacesTheEarlierNotification() {
        send(5, 1_000, "First");
        send(5, 2_000, "Second");
        // One alarm, because both calls use request code 5.
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());
        fireAll();
        assertEquals(1, shown.size());
        assertEquals("Second", shown.getNotification(5).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void cancelNotificationStopsTheAlarmAndRemovesTheShownOne() {
        send(5, 1_000, "Shown");
        fireAll();
        // Id 5 is now both shown and pending, so one cancel has to clear both.
        send(5, 1_000, "Pending");
        send(6, 1_000, "Other");

        NativeMethods.CancelNotification(5);
        // Cancelling an Id that was never scheduled must not throw.
        NativeMethods.CancelNotification(99);
        assertNull(shown.getNotification(5));
        assertNull(Storage.GetNotification(activity, 5));
        fireAll();
        // Only 6 appears after firing, because the alarm for 5 was cancelled.
        assertEquals(1, shown.size());
        assertNotNull(shown.getNotification(6));
    }

    @Test
    public void cancelAllNotificationsClearsPendingAndShown() {
        send(5, 1_000, "Shown");
        fireAll();
        send(6, 1_000, "Pending");

        NativeMethods.CancelAllNotifications();
        assertEquals(0, shown.size());
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
        assertTrue(Storage.GetNotificationIds(activity).isEmpty());
    }

    @Test
    public void rebootSchedulesStoredNotificationsAgain() {
        send(5, 1_000, "Five");
        send(6, 1_000, "Six");
        for (ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            // Dropping the alarms while keeping storage models what a reboot leaves behind.
            alarmManager.cancel(alarm.operation);
        }
        // An entry without readable params is skipped.
        activity.getSharedPreferences("com.calnolix.unityPlugins.notifications", Context.MODE_PRIVATE)
                .edit().putString("7", "{}").commit();

        // After the boot broadcast, only the two readable entries should get alarms; entry 7
        // parses to null and is skipped.
        activity.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(getMainLooper()).idle();
        assertEquals(2, shadowOf(alarmManager).getScheduledAlarms().size());
        fireAll();
        assertEquals("Six", shown.getNotification(6).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(2, shown.size());
    }
}
