/*
 * Schedules notifications as exact wall-clock alarms and shows each one when its alarm broadcast
 * comes back to this receiver. The static calls take their context from
 * UnityPlayer.currentActivity, so the game's activity must have set it first. SetNotification
 * saves the params in Storage under their Id, then sets an alarm whose broadcast carries that Id.
 * onReceive reads the params back by Id, builds and posts the notification under the same Id, and
 * deletes the stored entry. Cancelling removes all three things keyed by the Id: the alarm, the
 * shown notification and the stored entry.
 */
package com.calnolix.unityPlugins;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.unity3d.player.UnityPlayer;

/**
 * Schedules each notification as an alarm, one per Id, and shows it when its alarm reaches this
 * receiver.
 */
public class Controller extends BroadcastReceiver
{
    /**
     * Key of the int extra that carries the Id from GetAlarmIntent to onReceive.
     */
    private static final String EXTRA_ID = "com.calnolix.unityPlugins.Id";

    /**
     * Sound, Vibrate and Light act as flags: any nonzero value turns that effect on.
     */
    public static void SetNotification(int Id, long TimeInMillis, String Title, String Body, String Ticker, int Sound, int Vibrate, int Light, String LargeIcon, String SmallIcon, int SmallIconColor, String UnityClass)
    {
        Context context = UnityPlayer.currentActivity;
        NotificationParams Params = new NotificationParams(Id, TimeInMillis, Title, Body, Ticker, Sound, Vibrate, Light, LargeIcon, SmallIcon, SmallIconColor, UnityClass);
        // Saving must come before the alarm can fire, because onReceive shows nothing when no
        // params are stored under the Id.
        Storage.SaveNotification(context, Params);
        SetNotification(context, Params);
    }

    /**
     * Sets the alarm of a stored notification; an earlier alarm with the same Id is replaced.
     */
    public static void SetNotification(Context context, NotificationParams Params)
    {
        // The alarm is matched by GetAlarmIntent's PendingIntent, which is equal for equal Ids, so
        // AlarmManager drops the earlier alarm instead of adding a second one.
        GetAlarmManager(context).set(AlarmManager.RTC_WAKEUP, Params.TimeInMillis, GetAlarmIntent(context, Params.Id));
    }

    public static void CancelNotification(int id)
    {
        Context context = UnityPlayer.currentActivity;
        // Cancelling works only because GetAlarmIntent rebuilds an equal PendingIntent; the tests
        // cancel Id 99 with nothing scheduled and expect no failure.
        GetAlarmManager(context).cancel(GetAlarmIntent(context, id));
        GetNotificationManager(context).cancel(id);
        Storage.RemoveNotification(context, id);
    }

    public static void CancelAllNotifications()
    {
        // GetNotificationIds returns a fresh set, so CancelNotification can remove stored entries
        // while this loop runs.
        for (int Id : Storage.GetNotificationIds(UnityPlayer.currentActivity))
        {
            CancelNotification(Id);
        }
        // Also clears shown notifications, whose stored entries onReceive has already removed, so
        // the loop above cannot reach them.
        GetNotificationManager(UnityPlayer.currentActivity).cancelAll();
    }

    /**
     * The alarm of notification Id has fired: shows it, then forgets it.
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // A missing extra gives 0, which is then looked up like any other Id.
        int Id = intent.getIntExtra(EXTRA_ID, 0);
        NotificationParams Params = Storage.GetNotification(context, Id);
        // Reached when the entry was cancelled or removed, or cannot be parsed.
        if (Params == null)
        {
            return;
        }
        Resources resources = context.getResources();
        // Example: Sound 1, Vibrate 0, Light 1 gives DEFAULT_SOUND | DEFAULT_LIGHTS = 1 | 4 = 5,
        // so the channel below is "notifications_5".
        int Defaults = (Params.Sound != 0 ? Notification.DEFAULT_SOUND : 0)
            | (Params.Vibrate != 0 ? Notification.DEFAULT_VIBRATE : 0)
            | (Params.Light != 0 ? Notification.DEFAULT_LIGHTS : 0);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // A channel's sound, vibration and lights are fixed once it exists, so each combination gets its own.
            String ChannelId = "notifications_" + Defaults;
            NotificationChannel channel = new NotificationChannel(ChannelId, "Notifications", NotificationManager.IMPORTANCE_DEFAULT);
            // Without this the new channel keeps the default notification sound.
            if (Params.Sound == 0)
            {
                channel.setSound(null, null);
            }
            channel.enableVibration(Params.Vibrate != 0);
            channel.enableLights(Params.Light != 0);
            // Creating a channel whose Id already exists is allowed, so this can run on every
            // alarm.
            GetNotificationManager(context).createNotificationChannel(channel);
            builder = new Notification.Builder(context, ChannelId);
        }
        else
        {
            // Before channels, the defaults flags on the notification itself choose sound,
            // vibration and lights.
            builder = new Notification.Builder(context).setDefaults(Defaults);
        }
        Intent open = new Intent().setClassName(context, Params.UnityClass);
        // getIdentifier returns 0 for an unknown drawable name. The tap intent uses Id as its
        // request code so that different notifications keep separate PendingIntents.
        builder.setContentTitle(Params.Title)
            .setContentText(Params.Body)
            .setTicker(Params.Ticker)
            .setSmallIcon(resources.getIdentifier(Params.SmallIcon, "drawable", context.getPackageName()))
            .setLargeIcon(BitmapFactory.decodeResource(resources, resources.getIdentifier(Params.LargeIcon, "drawable", context.getPackageName())))
            .setColor(Params.SmallIconColor)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, Id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // Posting under Id replaces a notification with the same Id that is still shown, and lets
        // CancelNotification remove it.
        GetNotificationManager(context).notify(Id, builder.build());
        // Deleted once shown, so the stored entries hold only notifications that are still
        // pending.
        Storage.RemoveNotification(context, Id);
    }

    private static PendingIntent GetAlarmIntent(Context context, int Id)
    {
        Intent intent = new Intent(context, Controller.class).putExtra(EXTRA_ID, Id);
        // Intent extras do not count when PendingIntents are compared, so the request code Id is
        // what keeps each notification's alarm separate.
        return PendingIntent.getBroadcast(context, Id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static AlarmManager GetAlarmManager(Context context)
    {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private static NotificationManager GetNotificationManager(Context context)
    {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
