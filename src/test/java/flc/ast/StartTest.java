/*
 * Checks how the app starts and how its tabs switch under Robolectric. The launcher activity must
 * start MainActivity and finish itself. A fresh main screen must hold the three tab fragments in
 * order. Clicking a tab label must leave exactly that fragment visible.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import flc.ast.activity.MainActivity;
import flc.ast.activity.SplashActivity;
import flc.ast.fragment.ClockInFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ScheduleFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void launcherSkipsTheAdAndTheTabsSwitch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric records started intents instead of launching them, so the test reads the
        // recorded one to find the target class.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The main screen is started separately through the base class, not from the recorded
        // intent, and opened on tab index 0.
        MainActivity main = startApp(0);
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        // The order of getFragments is the order the fragments were added, so these indexes match
        // the tab order used by assertVisible.
        assertTrue(fragments.get(0) instanceof HomeFragment);
        assertTrue(fragments.get(1) instanceof ScheduleFragment);
        assertTrue(fragments.get(2) instanceof ClockInFragment);
        assertVisible(fragments, 0);
        click(main.findViewById(R.id.tvTabSchedule));
        assertVisible(fragments, 1);
        click(main.findViewById(R.id.tvTabClockIn));
        assertVisible(fragments, 2);
        // The selected state of the tab label is checked as well as the visible fragment.
        assertTrue(main.findViewById(R.id.tvTabClockIn).isSelected());
    }

    /**
     * isVisible is true only when a fragment is added, not hidden and has an attached, visible
     * view. Every index must therefore be visible exactly when it equals shown. The hidden flag is
     * checked separately for the shown fragment.
     */
    private static void assertVisible(List<Fragment> fragments, int shown) {
        for (int i = 0; i < fragments.size(); i++) {
            assertEquals(i == shown, fragments.get(i).isVisible());
        }
        assertFalse(fragments.get(shown).isHidden());
    }
}
