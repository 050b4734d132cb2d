/*
 * Holds the twelve values of one notification in plain public fields. Storage writes each field to
 * JSON under the field's own name and rebuilds the object from it, so renaming a field changes the
 * stored format. Null strings are allowed.
 */
package com.calnolix.unityPlugins;

/**
 * The values of one NativeMethods.sendNotification call, under the same names.
 */
public class NotificationParams
{
    /**
     * Key of the notification everywhere: in storage, in the alarm's request code and in the shown
     * notification.
     */
    public int Id;
    public long TimeInMillis;
    public String Title;
    public String Body;
    public String Ticker;
    public int Sound;
    public int Vibrate;
    public int Light;
    public String LargeIcon;
    public String SmallIcon;
    public int SmallIconColor;
    public String UnityClass;

    public NotificationParams(int Id, long TimeInMillis, String Title, String Body, String Ticker, int Sound, int Vibrate, int Light, String LargeIcon, String SmallIcon, int SmallIconColor, String UnityClass)
    {
        this.Id = Id;
        this.TimeInMillis = TimeInMillis;
        this.Title = Title;
        this.Body = Body;
        this.Ticker = Ticker;
        this.Sound = Sound;
        this.Vibrate = Vibrate;
        this.Light = Light;
        this.LargeIcon = LargeIcon;
        this.SmallIcon = SmallIcon;
        this.SmallIconColor = SmallIconColor;
        this.UnityClass = UnityClass;
    }
}
