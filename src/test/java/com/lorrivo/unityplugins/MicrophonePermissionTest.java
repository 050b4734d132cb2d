/*
 * Robolectric tests of the static MicrophonePermission calls, with index 0 as the microphone; the
 * tests expect index 1 to report false. The answer helper drives a full request: it starts the
 * permission dialog, answers it through the activity-result path with chosen results, and captures
 * what reaches Unity. The UnityPlayer class here prints each UnitySendMessage to standard output,
 * so each test redirects System.out into a buffer and restores it afterwards.
 */
package com.lorrivo.unityplugins;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.unity3d.player.UnityPlayerActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MicrophonePermissionTest {
    private static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    /**
     * Collects what UnitySendMessage prints, which is everything Unity would receive.
     */
    private final ByteArrayOutputStream unity = new ByteArrayOutputStream();
    /**
     * Saved so restoreConsole can put the real output back.
     */
    private final PrintStream console = System.out;
    private UnityPlayerActivity activity;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // autoFlush true makes each println reach the buffer at once.
        System.setOut(new PrintStream(unity, true));
    }

    @After
    public void restoreConsole() {
        // System.out is global to the JVM, so leaving it redirected would hide the output of later
        // tests.
        System.setOut(console);
    }

    @Test
    public void hasPermissionFollowsTheGrant() {
        assertFalse(MicrophonePermission.hasPermission(activity, 0));
        shadowOf(activity.getApplication()).grantPermissions(RECORD_AUDIO);
        assertTrue(MicrophonePermission.hasPermission(activity, 0));
        // Only index 0 maps to RECORD_AUDIO; the grant must not leak into other indexes.
        assertFalse(MicrophonePermission.hasPermission(activity, 1));
    }

    @Test
    public void shouldShowRequestRationaleFollowsTheSystem() {
        assertFalse(MicrophonePermission.shouldShowRequestRationale(activity, 0));
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true);
        assertTrue(MicrophonePermission.shouldShowRequestRationale(activity, 0));
        assertFalse(MicrophonePermission.shouldShowRequestRationale(activity, 1));
        // Below API 23 the activity has no such method; there is never a rationale to show.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static shared by every test in the JVM, so the finally block restores it
        // even when the assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        try {
            assertFalse(MicrophonePermission.shouldShowRequestRationale(activity, 0));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /** Asks through grantPermission, answers the dialog with these results, and returns what Unity got. */
    private String answer(int... results) {
        // Expected to start the system permission dialog as an activity for result.
        MicrophonePermission.grantPermission(activity, 0);
        shadowOf(getMainLooper()).idle();
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertArrayEquals(new String[] {RECORD_AUDIO}, names);

        Intent data = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, results.length == 0 ? new String[0] : names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // Cleared so the returned text holds only this answer's message.
        unity.reset();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        shadowOf(getMainLooper()).idle();
        // The request must remove whatever fragment it added once the answer arrives.
        assertTrue(activity.getFragmentManager().getFragments().isEmpty());
        return unity.toString();
    }

    @Test
    public void grantPermissionSendsTheAnswerToUnity() {
        assertTrue(answer(PackageManager.PERMISSION_GRANTED).contains(
                "MicrophonePermission.permissionRequestCallbackInternal(\"PERMISSION_GRANTED\")"));
        assertTrue(answer(PackageManager.PERMISSION_DENIED).contains("(\"PERMISSION_DENIED\")"));
        // A dismissed dialog must reach Unity as a denial.
        assertTrue(answer().contains("(\"PERMISSION_DENIED\")"));
    }
}
