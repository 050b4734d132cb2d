// Stand-in for Unity's UnityPlayer, which Unity ships: only the members that the plug-ins use.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    /** The game's activity, set by UnityPlayerActivity. */
    public static Activity currentActivity;

    /** Prints the message that Unity would deliver to the game object's method. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println("Unity receives " + gameObject + "." + method + "(\"" + message + "\")");
    }
}
