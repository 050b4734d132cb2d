/*
 * Keeps each pending notification's params in a private SharedPreferences file. The key is the
 * decimal Id and the value is a JSON object. Saving under an Id that is already stored overwrites
 * it. A missing entry and an unreadable entry both read back as null. Controller saves entries
 * when it schedules and removes them when a notification is shown or cancelled.
 */
package com.calnolix.unityPlugins;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the params of every scheduled notification in SharedPreferences, one JSON entry per Id,
 * so that RebootManager can schedule them again after a restart.
 */
public class Storage
{
    /**
     * The tests open this same file by name to plant entries.
     */
    private static final String PREFERENCES_NAME = "com.calnolix.unityPlugins.notifications";

    private static SharedPreferences GetPreferences(Context context)
    {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static Set<Integer> GetNotificationIds(Context context)
    {
        Set<Integer> Ids = new HashSet<>();
        for (String Key : GetPreferences(context).getAll().keySet())
        {
            // Every key written here comes from String.valueOf(int); any other key would throw
            // NumberFormatException.
            Ids.add(Integer.valueOf(Key));
        }
        return Ids;
    }

    /**
     * Returns null when no readable params are stored under Id.
     */
    public static NotificationParams GetNotification(Context context, int Id)
    {
        // The key must be formatted exactly as SaveNotification formats it.
        String Stored = GetPreferences(context).getString(String.valueOf(Id), null);
        if (Stored == null)
        {
            return null;
        }
        try
        {
            JSONObject Json = new JSONObject(Stored);
            // getInt and getLong throw JSONException when a field is missing, so an entry such as
            // "{}" yields null. optString with a null fallback keeps the strings that were absent
            // as null.
            return new NotificationParams(Json.getInt("Id"), Json.getLong("TimeInMillis"), Json.optString("Title", null), Json.optString("Body", null), Json.optString("Ticker", null), Json.getInt("Sound"), Json.getInt("Vibrate"), Json.getInt("Light"), Json.optString("LargeIcon", null), Json.optString("SmallIcon", null), Json.getInt("SmallIconColor"), Json.optString("UnityClass", null));
        }
        catch (JSONException e)
        {
            return null;
        }
    }

    public static void SaveNotification(Context context, NotificationParams Params)
    {
        try
        {
            // put with a null String removes that key, so null strings are simply left out and
            // optString restores them as null.
            JSONObject Json = new JSONObject()
                .put("Id", Params.Id).put("TimeInMillis", Params.TimeInMillis)
                .put("Title", Params.Title).put("Body", Params.Body).put("Ticker", Params.Ticker)
                .put("Sound", Params.Sound).put("Vibrate", Params.Vibrate).put("Light", Params.Light)
                .put("LargeIcon", Params.LargeIcon).put("SmallIcon", Params.SmallIcon)
                .put("SmallIconColor", Params.SmallIconColor).put("UnityClass", Params.UnityClass);
            // apply writes to disk in the background, but the new value is visible at once to
            // reads in this process.
            GetPreferences(context).edit().putString(String.valueOf(Params.Id), Json.toString()).apply();
        }
        catch (JSONException e)
        {
            // Only non-finite numbers are refused, and every value here is an int, a long or a String.
            throw new IllegalStateException(e);
        }
    }

    public static void RemoveNotification(Context context, int Id)
    {
        // Removing a key that is not stored changes nothing.
        GetPreferences(context).edit().remove(String.valueOf(Id)).apply();
    }
}
