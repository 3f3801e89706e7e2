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
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LibBaseActivityTest {

    public static class Screen extends LibBaseActivity {
    }

    @Test
    public void fastClickWindowIs400msAndRestartsOnEveryCall() throws InterruptedException {
        LibBaseActivity activity = Robolectric.buildActivity(Screen.class).setup().get();

        assertFalse(activity.isFastClick());
        Thread.sleep(250);
        assertTrue(activity.isFastClick());
        Thread.sleep(250);
        // 500 ms after the first tap, but 250 ms after the last one.
        assertTrue(activity.isFastClick());
        Thread.sleep(600);
        assertFalse(activity.isFastClick());
    }

    @Test
    public void delayedProgressShowsAfter400msUnlessTheScreenIsDestroyedFirst() {
        LibBaseActivity shown = Robolectric.buildActivity(Screen.class).setup().get();
        shown.showProgressDelayed(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(shown.getProgressDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shown.getProgressDialog().isShowing());

        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        controller.get().showProgressDelayed(false);
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(controller.get().getProgressDialog());
    }
}
