/*
 * Static entry points needing no instance: they report the device SDK level, show a toast, and
 * pass notification scheduling and cancelling straight to Controller with every argument
 * unchanged.
 */
package com.calnolix.unityPlugins;

import android.app.Activity;
import android.os.Build;
import android.widget.Toast;

public class NativeMethods {
	public static int getVersionSDK() {
		return Build.VERSION.SDK_INT;
	}
	
	public static void toast(Activity currentActivity,String text, int length) {
		// Uses the activity's application context; length goes to Toast unchanged, so it should be
		// Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
		Toast.makeText(currentActivity.getApplicationContext(), text, length).show();
	}
	
	public static void sendNotification(int Id, long TimeInMillis, String Title, String Body, String Ticker, int Sound, int Vibrate, int Light, String LargeIcon, String SmallIcon, int SmallIconColor, String UnityClass)
    {
		Controller.SetNotification(Id, TimeInMillis, Title, Body, Ticker, Sound, Vibrate, Light, LargeIcon, SmallIcon, SmallIconColor, UnityClass);
    }

    public static void CancelNotification(int id)
    {
		Controller.CancelNotification(id);
    }

    public static void CancelAllNotifications()
    {
		Controller.CancelAllNotifications();	
    }
}
