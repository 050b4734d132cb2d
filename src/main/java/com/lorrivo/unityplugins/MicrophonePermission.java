package com.lorrivo.unityplugins;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

/**
 * Static bridge for Unity; request results reach the Unity object "MicrophonePermission" through
 * permissionRequestCallbackInternal as "PERMISSION_GRANTED" or "PERMISSION_DENIED".
 */
public class MicrophonePermission {
    /**
     * Callback object name.
     */
    private static final String UNITY_CALLBACK_GAMEOBJECT_NAME = "MicrophonePermission";

    /**
     * Callback method name.
     */
    private static final String UNITY_CALLBACK_METHOD_NAME = "permissionRequestCallbackInternal";

    /**
     * Permission granted string response.
     */
    private static final String PERMISSION_GRANTED = "PERMISSION_GRANTED";

    /**
     * Permission denied string response.
     */
    private static final String PERMISSION_DENIED = "PERMISSION_DENIED";

    /**
     * Retrieve permission string from enum.
     * @param permissionEnum The permission enum.
     * @return The permission string.
     */
    public static String getPermissionStringFromEnumInt(int permissionEnum) throws Exception {
        // Only 0 is mapped; any other value throws, and callers here turn that into false.
        switch (permissionEnum) {
            case 0: // RECORD_AUDIO
                return "android.permission.RECORD_AUDIO";
            default:
                Log.e("MicrophonePermission", "Error. Unknown permissionEnum " + permissionEnum);
                throw new Exception(String.format("Error. Unknown permissionEnum %d", permissionEnum));
        }
    }

    /**
     * Determine the permission state.
     * @param activity The current activity to check.
     * @param permissionEnum The requested permission.
     */
    public static boolean hasPermission(Activity activity, int permissionEnum) {
        Log.e("MicrophonePermission", "hasPermission " + permissionEnum);
        // Below API 23 permissions are granted at install time, so there is nothing to check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                return activity.checkCallingOrSelfPermission(
                    getPermissionStringFromEnumInt(permissionEnum)
                ) == PackageManager.PERMISSION_GRANTED;
            } catch (Exception e){
                // An unknown permissionEnum reads as not granted instead of propagating the
                // exception.
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Returns false for an unknown permissionEnum, and below API 23, where there is no runtime prompt.
     */
    public static boolean shouldShowRequestRationale(Activity activity, int permissionEnum) {
        Log.e("MicrophonePermission", "shouldShowRequestRationale " + permissionEnum);
        // The activity method only exists from API 23; calling it earlier throws a linkage error.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        try {
            return activity.shouldShowRequestPermissionRationale(
                getPermissionStringFromEnumInt(permissionEnum)
            );
        } catch (Exception e){
            return false;
        }
    }

    /**
     * Request a permission.
     * @param permissionEnum The requested permission.
     */
    public static void grantPermission(Activity activity, int permissionEnum) {
        Log.i("MicrophonePermission", "grantPermission " + permissionEnum);
        // No runtime prompt exists below API 23, so success is reported at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.i("MicrophonePermission", "Build.VERSION.SDK_INT < 23 (" + Build.VERSION.SDK_INT + ")");
            UnityPlayer.UnitySendMessage(UNITY_CALLBACK_GAMEOBJECT_NAME, UNITY_CALLBACK_METHOD_NAME, PERMISSION_GRANTED);
        } else {
            try {
                // The fragment always asks for RECORD_AUDIO; permissionEnum is only logged.
                PermissionFragment pf = new PermissionFragment();

                FragmentManager fragmentManager = activity.getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Container id 0 adds the fragment without a view; it exists only to receive the
                // permission result.
                transaction.add(0, pf);
                // The commit runs later, so the answer arrives asynchronously from
                // PermissionFragment.
                transaction.commit();
            } catch (Exception e) {
                Log.w("[MicrophonePermission]", String.format("Unable to request permission: %s", e.getMessage()));
                // Reporting denial keeps the Unity side from waiting on a callback that would
                // never come.
                UnityPlayer.UnitySendMessage(UNITY_CALLBACK_GAMEOBJECT_NAME, UNITY_CALLBACK_METHOD_NAME, PERMISSION_DENIED);
            }
        }
    }
}
