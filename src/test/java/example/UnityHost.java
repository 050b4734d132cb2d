// The example host: under Robolectric it starts the game's activity, then reads actions from standard
// input, playing Unity (static calls, as C# makes them) and Android's system side, and prints what comes back.
package example;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.service.notification.StatusBarNotification;

import com.unity3d.player.UnityPlayerActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

/**
 * The Robolectric runner supplies the Android environment; main runs this class as a single test.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    /**
     * Short names accepted after "call"; only these two classes can be called.
     */
    private static final Map<String, String> CLASSES = Map.of(
            "NativeMethods", "com.calnolix.unityPlugins.NativeMethods",
            "MicrophonePermission", "com.lorrivo.unityplugins.MicrophonePermission");
    private static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    /**
     * A word is either a double-quoted run, taken without its quotes and possibly with spaces, or
     * a token without spaces. Example: call NativeMethods toast activity "Hi there" 0 gives call,
     * NativeMethods, toast, activity, Hi there, 0. An unclosed quote such as "abc stays one plain
     * word, quote included.
     */
    private static final Pattern WORD = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    private UnityPlayerActivity activity;
    /**
     * How many toasts were already printed, so report prints only a newer one.
     */
    private int toastsSeen;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(UnityHost.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Robolectric leaves a thread running that would keep the JVM alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Lets "clock" actions fire alarms as time passes.
        ShadowAlarmManager.setAutoSchedule(true);
        // Printed so the user can work out the absolute times that sendNotification takes.
        System.out.println("device clock: " + ShadowSystem.currentTimeMillis() + " ms");
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        // Runs until standard input ends.
        for (String line; (line = input.readLine()) != null; ) {
            List<String> words = new ArrayList<>();
            for (Matcher m = WORD.matcher(line); m.find(); ) {
                words.add(m.group(1) != null ? m.group(1) : m.group(2));
            }
            // Blank lines are neither echoed nor reported.
            if (words.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            try {
                act(words);
                // Runs queued work such as broadcasts and activity results before the state is
                // printed.
                shadowOf(getMainLooper()).idle();
            } catch (Exception e) {
                // Reflection wraps exceptions from the called method, so the cause shows the real
                // error. Missing words surface here as index exceptions.
                System.out.println("can't read that line: " + (e.getCause() != null ? e.getCause() : e));
            }
            // Reports after every line, including failed ones.
            report();
        }
    }

    private void act(List<String> words) throws Exception {
        switch (words.get(0)) {
            case "call":
                call(words.get(1), words.get(2), words.subList(3, words.size()));
                break;
            case "clock":
                if (!words.get(1).startsWith("+")) {
                    throw new IllegalArgumentException("clock takes +MS");
                }
                // "clock +5000" advances the looper clock 5,000 ms and fires any alarms due on the
                // way.
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(words.get(1).substring(1))));
                break;
            case "reboot":
                // A reboot loses alarms and shown notifications but keeps the stored entries, so
                // only what the boot broadcast schedules comes back.
                AlarmManager alarmManager = activity.getSystemService(AlarmManager.class);
                for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
                    alarmManager.cancel(alarm.operation);
                }
                activity.getSystemService(NotificationManager.class).cancelAll();
                activity.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
                break;
            case "answer":
                answer(words.get(1));
                break;
            default:
                throw new IllegalArgumentException("unknown action " + words.get(0));
        }
    }

    /** A static call as Unity's C# makes it, with its arguments converted to the parameter types. */
    private void call(String className, String methodName, List<String> args) throws Exception {
        if (!CLASSES.containsKey(className)) {
            throw new IllegalArgumentException("unknown class " + className);
        }
        // getMethods also lists inherited public methods. The first match by name and argument
        // count wins, and their order is unspecified, so overloads with the same count are
        // ambiguous.
        for (Method method : Class.forName(CLASSES.get(className)).getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == args.size()) {
                Class<?>[] types = method.getParameterTypes();
                Object[] values = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    String arg = args.get(i);
                    // Long.decode accepts hex, octal and signs, and the cast wraps: 0xFF00AA00 is
                    // 4278233600 as a long and -16733696 as an int. The word "activity" works only
                    // for an Activity parameter; any other type gets null and is refused below.
                    values[i] = types[i] == int.class ? (Object) (int) (long) Long.decode(arg)
                            : types[i] == long.class ? (Object) Long.decode(arg)
                            : types[i] == Activity.class && arg.equals("activity") ? activity
                            : types[i] == String.class ? arg : null;
                    if (values[i] == null) {
                        throw new IllegalArgumentException("can't pass " + arg + " as " + types[i].getSimpleName());
                    }
                }
                // A null receiver means only static methods can be called.
                Object result = method.invoke(null, values);
                if (method.getReturnType() != void.class) {
                    System.out.println("returns " + result);
                }
                return;
            }
        }
        // Reached when no method has that name with that many parameters.
        throw new IllegalArgumentException("no " + className + "." + methodName + " with " + args.size() + " arguments");
    }

    /** The user's answer to the pending permission dialog. */
    private void answer(String answer) {
        if (!answer.equals("granted") && !answer.equals("denied")) {
            throw new IllegalArgumentException("answer granted or answer denied");
        }
        // Taking the request consumes it, so each answer closes one dialog.
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null) {
            throw new IllegalStateException("no permission dialog is open");
        }
        boolean granted = answer.equals("granted");
        // The grant persists, so later hasPermission calls return true.
        if (granted) {
            shadowOf(activity.getApplication()).grantPermissions(RECORD_AUDIO);
        } else {
            // After a denial, shouldShowRequestRationale returns true from then on.
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true);
        }
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // One result for each requested permission name.
        int[] results = new int[names.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** Prints a new toast, and the notifications shown now. */
    private void report() {
        // Only the latest toast is printed, even if several were shown since the last report.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Every shown notification is printed after each line, so one stays in the output until it
        // is tapped away or cancelled.
        for (StatusBarNotification shown : activity.getSystemService(NotificationManager.class).getActiveNotifications()) {
            Notification notification = shown.getNotification();
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            // %08X prints the colour as eight hex digits, for example #FF00AA00; the icon is given
            // by its resource entry name.
            System.out.printf("notification %d: title \"%s\", text \"%s\", ticker \"%s\", small icon %s, colour #%08X, a tap opens %s%n",
                    shown.getId(), notification.extras.getCharSequence(Notification.EXTRA_TITLE),
                    notification.extras.getCharSequence(Notification.EXTRA_TEXT), notification.tickerText,
                    activity.getResources().getResourceEntryName(notification.getSmallIcon().getResId()),
                    notification.color, tap.getComponent().getClassName());
        }
    }
}
