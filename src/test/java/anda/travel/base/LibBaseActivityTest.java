/*
 * Checks two timing rules of LibBaseActivity on Robolectric's main looper clock: isFastClick's 400
 * ms window, measured from the previous call even when that call was itself fast, and
 * showProgressDelayed's 400 ms delay, which is dropped if the activity is destroyed first.
 */
package anda.travel.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
// Instrumented so that its System.currentTimeMillis follows the test's clock.
@Config(instrumentedPackages = "anda.travel.base")
public class LibBaseActivityTest {

    /**
     * A concrete subclass to build and launch.
     */
    public static class Screen extends LibBaseActivity {
    }

    @Test
    public void fastClickWindowIs400msAndRestartsOnEveryCall() {
        LibBaseActivity activity = Robolectric.buildActivity(Screen.class).setup().get();
        // The test clock starts near 0, where a first tap would look fast against lastClickTime 0.
        idle(1000);

        assertFalse(activity.isFastClick());
        idle(250);
        assertTrue(activity.isFastClick());
        idle(250);
        // 500 ms after the first tap, but 250 ms after the last one.
        assertTrue(activity.isFastClick());
        // This is 401 ms after the last tap, just past the window, so the tap counts as slow
        // again.
        idle(401);
        assertFalse(activity.isFastClick());
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void delayedProgressShowsAfter400msUnlessTheScreenIsDestroyedFirst() {
        LibBaseActivity shown = Robolectric.buildActivity(Screen.class).setup().get();
        shown.showProgressDelayed(false);
        idle(300);
        // At 300 ms nothing has been made; by 400 ms the dialog exists and shows.
        assertNull(shown.getProgressDialog());
        idle(100);
        assertTrue(shown.getProgressDialog().isShowing());

        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        controller.get().showProgressDelayed(false);
        // Destroyed before the delay runs out, so even a full second later no dialog was made.
        controller.pause().stop().destroy();
        idle(1000);
        assertNull(controller.get().getProgressDialog());
    }
}
