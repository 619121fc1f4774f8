package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.db.PunchDatabaseHolder;
import flc.ast.activity.MainActivity;
import flc.ast.activity.SplashActivity;

/**
 * Starts the app as its launcher does and drives it the way a user would.
 */
public abstract class AppTestSupport {

    /**
     * Launcher -> main screen, with the tab of the given index (0 timetable, 1 schedule,
     * 2 clock-in) tapped.
     */
    protected MainActivity startApp(int tab) {
        // The database holder is a static singleton that outlives a test: a fresh app opens a fresh one.
        if (PunchDatabaseHolder.instance != null) {
            PunchDatabaseHolder.instance.database.close();
            PunchDatabaseHolder.instance = null;
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent main = shadowOf(splash).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        int[] tabs = {R.id.tvTabHome, R.id.tvTabSchedule, R.id.tvTabClockIn};
        click(activity.findViewById(tabs[tab]));
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Opens the activity that `from` started last, from its intent, as the system would.
     */
    protected static <T extends Activity> T openStarted(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Hands a finished activity's result back to the activity that started it.
     */
    protected static void deliverResult(Activity from, Activity finished) {
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }
}
