/*
 * Drives the app's start-up screens under Robolectric against a StubServer on the default port,
 * checking agreement, permissions, login, relaunch, back presses and a forced logout. Each test
 * begins with firstRunToLogin to reach the login screen from a fresh launch. The login helper
 * fills that screen and presses login; StartProgram reuses it. A Screens object tracks the current
 * activity, and tests point its current field back at an earlier screen by hand when they return
 * to it. The server is started once for the whole class, so every test in it shares the server's
 * data.
 */
package anda.travel.driver.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import anda.travel.driver.common.Application;
import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.login.protocol.ProtocolActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.permissionpage.PermissionPageActivity;
import anda.travel.driver.module.web.WebActivity;

import android.app.Activity;
import android.widget.TextView;
import anda.travel.driver.socket.utils.InfoUtils;

import com.ldcx.ldcx.driver.R;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start jobs, from LaunchActivity through the real screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * Credentials the stub server must already hold for a driver; the successful-login, relaunch
     * and forced-logout tests depend on them.
     */
    static final String PHONE = "13800000001";
    static final String PASSWORD = "123456";

    /**
     * JUnit makes a new instance for each test, so each test gets its own Screens.
     */
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startServer() {
        // Stopping first frees the port in case an earlier test class left a server running on it.
        StubServer.stop(StubServer.DEFAULT_PORT);
        StubServer.start(StubServer.DEFAULT_PORT);
    }

    @After
    public void close() {
        // Closing every screen after each test keeps activities from one test from being followed
        // by the next.
        screens.closeAll();
    }

    /** First run: agreement, permissions, then the login screen. */
    static void firstRunToLogin(Screens screens) {
        screens.launch(LaunchActivity.class);
        assertTrue(screens.follow() instanceof ProtocolActivity);
        screens.click(R.id.tv_agree);
        assertTrue(screens.follow() instanceof PermissionPageActivity);
        screens.click(R.id.dialog_confirm_button);
        // Without granting what the permission page asked for, the flow below would not move on to
        // the login screen.
        screens.grantRequestedPermissions();
        // The permission step may take a while, so it gets up to five seconds; followWithin yields
        // null if no screen starts in time.
        assertTrue(screens.followWithin(5000) instanceof LoginActivity);
        // Lets the login screen settle before tests read its texts or type into it.
        screens.idle();
    }

    /**
     * The agreement toggle tv_apply is clicked only when its selected state differs from agree, so
     * repeated calls keep the wanted state: in the bad-input cases, three calls with true leave it
     * selected and the fourth, with false, clicks it once to clear it.
     */
    static void login(Screens screens, String phone, String password, boolean agree) {
        screens.type(R.id.et_login_phone, phone);
        screens.type(R.id.et_login_pwd, password);
        if (screens.find(R.id.tv_apply).isSelected() != agree) {
            screens.click(R.id.tv_apply);
        }
        screens.click(R.id.btn_login);
    }

    @Test
    public void firstRunWalksAgreementAndPermissionsToLogin() {
        firstRunToLogin(screens);
        assertTrue(screens.texts().contains(screens.current.getString(R.string.login)));
    }

    /** The agreement and privacy links open the web screen under their titles. */
    @Test
    public void theLoginScreensLinksOpenTheWebScreen() {
        firstRunToLogin(screens);
        // follow moves current to the web screen, so the login screen is kept here and restored
        // before the second link is clicked; both titles are read from its resources.
        Activity login = screens.current;
        screens.click(R.id.tv_terms);
        assertTrue(screens.follow() instanceof WebActivity);
        screens.idle();
        assertTrue(screens.texts().contains(login.getString(R.string.user_protocol)));
        screens.current = login;
        screens.click(R.id.tv_private_protocol);
        assertTrue(screens.follow() instanceof WebActivity);
        screens.idle();
        assertTrue(screens.texts().contains(login.getString(R.string.private_protocol)));
    }

    /** Back on the login screen leaves only when pressed twice within a second. */
    @Test
    public void backTwiceLeavesTheLoginScreen() {
        firstRunToLogin(screens);
        // The first back only shows the notice toast and keeps the screen; the second, right
        // after, finishes it.
        screens.current.onBackPressed();
        assertEquals(screens.current.getString(R.string.back_press_notice), screens.toast());
        assertFalse(screens.current.isFinishing());
        screens.current.onBackPressed();
        assertTrue(screens.current.isFinishing());
    }

    @Test
    public void aSeededDriverLogsInToTheMainScreen() {
        firstRunToLogin(screens);
        login(screens, PHONE, PASSWORD, true);
        assertTrue(screens.followWithin(5000) instanceof MainActivity);
        screens.idle();
        // A text expected on the main screen, which confirms that it rendered.
        assertTrue(screens.texts().contains("首页"));
        // The repository, not only the screen, must record the login.
        assertTrue(Application.getAppComponent().userRepository().isLogin());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        firstRunToLogin(screens);
        login(screens, PHONE, "000000", true);
        // The refusal arrives asynchronously, so the test polls up to five seconds for the toast
        // carrying the server's text.
        assertTrue(screens.waitFor(() -> "手机号或密码错误".equals(screens.toast()), 5000));
        assertTrue(screens.current instanceof LoginActivity);
    }

    /** Each check stops the login with the code's own notice; no login reaches the server. */
    @Test
    public void badInputIsRefusedBeforeAnyRequest() {
        firstRunToLogin(screens);
        // Each row holds phone, password, whether to agree, and the string id of the expected
        // toast. "1380000" has seven digits, so it fails the format check rather than the empty
        // check. The last row differs only in the agreement.
        Object[][] cases = {
                {"", PASSWORD, true, R.string.login_empty_phone},
                {"1380000", PASSWORD, true, R.string.login_error_phone},
                {PHONE, "", true, R.string.login_empty_pwd},
                {PHONE, PASSWORD, false, R.string.login_not_agree},
        };
        for (Object[] c : cases) {
            login(screens, (String) c[0], (String) c[1], (Boolean) c[2]);
            assertEquals(screens.current.getString((Integer) c[3]), screens.toast());
        }
        // Still logged out after all four cases, so none of them got as far as a successful login.
        assertFalse(Application.getAppComponent().userRepository().isLogin());
        assertTrue(screens.current instanceof LoginActivity);
    }

    @Test
    public void aRelaunchWhileLoggedInGoesStraightToMain() {
        firstRunToLogin(screens);
        login(screens, PHONE, PASSWORD, true);
        assertTrue(screens.followWithin(5000) instanceof MainActivity);
        // Closing everything and launching again shows that the stored login sends the splash
        // straight to the main screen.
        screens.closeAll();

        screens.launch(LaunchActivity.class);
        assertTrue(screens.followWithin(5000) instanceof MainActivity);
    }

    /** Back on the splash while it waits to move on opens no screen after it. */
    @Test
    public void backOnTheSplashOpensNoScreenAfterIt() {
        firstRunToLogin(screens);
        screens.closeAll();

        screens.launch(LaunchActivity.class);
        // The services the splash started are run before back is pressed. After closing, no screen
        // may start within two seconds.
        screens.runStartedServices();
        screens.current.onBackPressed();
        screens.closeAll();
        assertNull(screens.followWithin(2000));
    }

    @Test
    public void aForcedLogoutReturnsToLoginWithTheNotice() throws Exception {
        firstRunToLogin(screens);
        login(screens, PHONE, PASSWORD, true);
        assertTrue(screens.followWithin(5000) instanceof MainActivity);
        // The kick is posted only once InfoUtils holds a client uuid, which appears some time
        // after the main screen opens.
        assertTrue(screens.waitFor(() -> InfoUtils.getInstance().getClientUuid() != null, 5000));

        // A synchronous POST to the server's kick command for this driver; the response is closed
        // at once because only its effect matters.
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/stub/kick")
                .post(new FormBody.Builder().add("mobile", PHONE).build()).build()).execute().close();

        assertTrue(screens.followWithin(5000) instanceof LoginActivity);
        screens.idle();
        // The kicked-out notice must sit in a shown dialog on the login screen, and the repository
        // must be logged out.
        assertNotNull(screens.dialog());
        TextView notice = (TextView) screens.find(R.id.content_text);
        assertTrue(notice.isShown());
        assertEquals(screens.current.getString(R.string.login_kicked_out), notice.getText().toString());
        assertFalse(Application.getAppComponent().userRepository().isLogin());
    }
}
