/*
 * For any broadcast it receives, it reads every stored notification id, loads each one's saved
 * parameters, and schedules them again through Controller; ids whose parameters come back null are
 * skipped.
 */
package com.calnolix.unityPlugins;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

public class RebootManager  extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Set<Integer> Ids = Storage.GetNotificationIds(context);
        for (int Id : Ids)
        {
            NotificationParams Params = Storage.GetNotification(context, Id);
            if (Params != null)
            {
                Controller.SetNotification(context, Params);
            }
        }
    }
}
