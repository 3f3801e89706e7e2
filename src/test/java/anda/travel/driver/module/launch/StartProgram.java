/*
 * Runs the app as a guided walk-through rather than a check. It starts a StubServer on the -Dport
 * property (the default port otherwise), launches LaunchActivity, and for up to twelve steps acts
 * on whatever is showing: it accepts a confirm dialog and grants permissions, accepts the
 * agreement, or logs in when -Dphone is set. After each step, show prints the activity name, its
 * texts and any toast, and saves a screenshot. The loop stops at the login screen without a phone,
 * at the main screen, after a refused login, or when nothing new appears within five seconds.
 */
package anda.travel.driver.module.launch;

import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.login.protocol.ProtocolActivity;
import anda.travel.driver.module.main.MainActivity;

import android.app.Activity;

import com.ldcx.ldcx.driver.R;

import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: the stand-in server, then the app from LaunchActivity. Prints each screen
 * it reaches (activity and visible texts) and saves it as target/screen-N-Activity.png. A first
 * run walks agreement, permissions and login; with -Dphone= and -Dpassword= of a seeded driver it
 * logs in and shows the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartProgram {

    private final Screens screens = new Screens();
    /**
     * Numbers the screens in print and in the screenshot names; it grows by one on each call to
     * show.
     */
    private int shown;

    @Test
    public void start() throws Exception {
        StubServer.start(Integer.getInteger("port", StubServer.DEFAULT_PORT));
        String phone = System.getProperty("phone");
        String password = System.getProperty("password");
        screens.launch(LaunchActivity.class);
        show();
        for (int step = 0; step < 12; step++) {
            Activity activity = screens.current;
            // The dialog check comes first, so a permission dialog over any activity is handled
            // before the activity cases below are tried.
            if (screens.dialog() != null && screens.dialog().findViewById(R.id.dialog_confirm_button) != null) {
                screens.click(R.id.dialog_confirm_button);
                screens.grantRequestedPermissions();
            } else if (activity instanceof ProtocolActivity) {
                screens.click(R.id.tv_agree);
            } else if (activity instanceof LoginActivity && phone != null) {
                StartJobsTest.login(screens, phone, password, true);
                // Waits up to five seconds for either outcome: the login screen finishing
                // (success) or a toast appearing (refusal).
                screens.waitFor(() -> activity.isFinishing() || screens.toast() != null, 5000);
                // Still open means the login was refused; the screen is saved with its toast and
                // the walk ends.
                if (!activity.isFinishing()) {
                    show();
                    break;
                }
            } else if (activity instanceof LoginActivity || activity instanceof MainActivity) {
                break;
            }
            // A dialog still showing skips the wait, since the next step handles it; otherwise no
            // new activity within five seconds ends the walk.
            if (screens.dialog() == null && screens.followWithin(5000) == null) {
                break;
            }
            // A condition that is never true, so this just pauses 300 ms to let the new screen
            // draw before it is saved.
            screens.waitFor(() -> false, 300);
            show();
        }
        screens.closeAll();
        StubServer.stop(Integer.getInteger("port", StubServer.DEFAULT_PORT));
    }

    private void show() throws Exception {
        shown++;
        // For example, the third screen reached, if it is the login screen, becomes
        // "screen-3-LoginActivity".
        String name = "screen-" + shown + "-" + screens.current.getClass().getSimpleName();
        StringBuilder out = new StringBuilder("== " + shown + ". " + screens.current.getClass().getName());
        for (String text : screens.texts()) {
            // Line breaks inside a text are turned into spaces, so each text prints on one
            // indented line.
            out.append("\n   ").append(text.replace('\n', ' '));
        }
        String toast = screens.toast();
        if (toast != null) {
            out.append("\n   toast: ").append(toast);
        }
        out.append("\n   ").append(screens.shot(name).getPath());
        System.out.println(out);
    }
}
