package com.lorrivo.unityplugins;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

/**
 * Fragment to request permission levels, handle the request response then destroy itself.
 */
public class PermissionFragment extends Fragment {
	/**
	 * Unique identifier for the permission request.
	 */
	private static final int PERMISSIONS_REQUEST_CODE = 15887;

	/**
	 * Permission granted string response.
	 */
	private static final String PERMISSION_GRANTED = "PERMISSION_GRANTED";

	/**
	 * Permission denied string response.
	 */
	private static final String PERMISSION_DENIED = "PERMISSION_DENIED";

	/**
	 * Key for the permission names argument.
	 */
	public static final String PERMISSION_NAMES = "PermissionNames";

	/**
	 * Callback object name.
	 */
	private static final String UNITY_CALLBACK_GAMEOBJECT_NAME = "MicrophonePermission";


	/**
	 * Callback method name.
	 */
	private static final String UNITY_CALLBACK_METHOD_NAME = "permissionRequestCallbackInternal";

	/**
	 * Called when the Fragment is first created.
	 * <p>
	 * Requests the microphone permission.
	 * </p>
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Requesting in onCreate means adding the fragment is enough to show the system dialog.
		requestPermissions(new String[]{ "android.permission.RECORD_AUDIO" }, PERMISSIONS_REQUEST_CODE);
	}

	/**
	 * Called after the requestPermissions method has been called.
	 *
	 * @param requestCode  The request code passed in requestPermissions.
	 * @param permissions  The requested permissions.
	 * @param grantResults The response result for each permission requested.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Log.i("MicrophonePermission", "onRequestPermissionsResult");
		// Ignores results for requests made with any other code.
		if (requestCode == PERMISSIONS_REQUEST_CODE) {
			// An empty grantResults, as when the request is interrupted, counts as denied.
			String permissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ? PERMISSION_GRANTED : PERMISSION_DENIED;
			Log.i("MicrophonePermission", permissionGranted);
			// The object, method and reply strings must match those used by MicrophonePermission
			// and the Unity receiver.
			UnityPlayer.UnitySendMessage(UNITY_CALLBACK_GAMEOBJECT_NAME, UNITY_CALLBACK_METHOD_NAME, permissionGranted);

			// Kill fragment
			FragmentManager fragmentManager = getFragmentManager();
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			// Each grantPermission call adds a new fragment, so it is removed once answered.
			transaction.remove(this);
			transaction.commit();
		}
	}
}
