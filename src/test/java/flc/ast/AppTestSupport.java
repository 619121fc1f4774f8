package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.db.PunchDatabaseHolder;
import flc.ast.activity.MainActivity;
import flc.ast.activity.SplashActivity;
import flc.ast.util.AppStorage;

/**
 * Starts the app as its launcher does and drives it the way a user would.
 */
public abstract class AppTestSupport {

    /**
     * The database holder and AppStorage are statics that outlive a test's application: each test
     * starts with an empty database and empty preferences.
     */
    @Before
    public void freshApp() {
        if (PunchDatabaseHolder.instance != null) {
            PunchDatabaseHolder.instance.database.close();
            PunchDatabaseHolder.instance = null;
        }
        AppStorage.instance.preferences.edit().clear().commit();
    }

    /**
     * Launcher -> main screen, with the tab of the given index (0 timetable, 1 schedule,
     * 2 clock-in) tapped.
     */
    protected MainActivity startApp(int tab) {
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
