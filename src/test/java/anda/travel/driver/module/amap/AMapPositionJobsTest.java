/*
 * Opens the map position activity with the Intents its callers would send, after a login in
 * @Before and LocUtils set up with the app's preferences and user repository. With a show flag and
 * a point it only displays the point and hides the confirm button; without one it offers confirm,
 * toasts while LocUtils has no fix, and once a fix arrives finishes with RESULT_OK and the fix's
 * latitude, longitude and POI name as extras.
 */
package anda.travel.driver.module.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anda.travel.driver.common.Application;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.launch.Screens;
import anda.travel.driver.socket.utils.LocUtils;
import anda.travel.network.RequestParams$Builder;
import anda.travel.view.HeadView;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.ldcx.ldcx.driver.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The map position screen, started by the Intent its callers would send: it shows a given point,
 * or offers the device's current position and hands it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class AMapPositionJobsTest {

    private final Screens screens = new Screens();
    /**
     * Kept for LocUtils.init, which is given the logged-in repository.
     */
    private UserRepository userRepository;

    @BeforeClass
    public static void startServer() {
        // Started once for the class, since the single test needs only the seeded login.
        StubServer.stop(StubServer.DEFAULT_PORT);
        StubServer.start(StubServer.DEFAULT_PORT);
    }

    @Before
    public void login() {
        userRepository = Application.getAppComponent().userRepository();
        userRepository.reqLogin(new RequestParams$Builder().putParam("mobile", "13800000001")
                .putParam("password", "123456").build()).toBlocking().single();
        LocUtils.getInstance().init(Application.getAppComponent().sp(), userRepository);
    }

    /**
     * Builds the activity through resume and drains the main looper so posted setup has run before
     * the test reads the views.
     */
    private static AMapPositionActivity open(Intent intent) {
        AMapPositionActivity activity = Robolectric.buildActivity(AMapPositionActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), AMapPositionActivity.class);
    }

    private static View confirm(Activity activity) {
        // The confirm action is the head view's right text.
        return ((HeadView) activity.findViewById(R.id.head_view)).getRightTextView();
    }

    @Test
    public void aPointIsShownAndTheCurrentPositionIsReturned() {
        // A point to show: no confirm button.
        Activity shown = open(intent().putExtra("show", true).putExtra("latitude", 30.2741)
                .putExtra("longitude", 120.1551).putExtra("address", "武林广场"));
        assertFalse(confirm(shown).isShown());

        // Before the device has a fix there is nothing to return.
        Activity picking = open(intent());
        assertTrue(confirm(picking).isShown());
        confirm(picking).performClick();
        // Runs the looper so the toast posted by the click is shown.
        screens.idle();
        assertEquals("未获取到您当前的位置", screens.toast());
        assertFalse(picking.isFinishing());

        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.2741);
        fix.setLongitude(120.1551);
        fix.setPoiName("武林广场");
        // Fed straight into LocUtils as the location service would; a new screen is opened after
        // the fix.
        LocUtils.getInstance().onLocationChanged(fix);
        picking = open(intent());
        confirm(picking).performClick();
        assertTrue(picking.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picking).getResultCode());
        Intent result = shadowOf(picking).getResultIntent();
        // The returned point must equal the fix to within 1e-9 degrees.
        assertEquals(30.2741, result.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(120.1551, result.getDoubleExtra("longitude", 0), 1e-9);
        assertEquals("武林广场", result.getStringExtra("address"));
    }
}
