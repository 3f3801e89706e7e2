/*
 * Exercises the offline-map screens through Robolectric: OfflineActivity is reached from
 * MainActivity's mine tab through settings, and the tests cover the server's open cities listed
 * with AMap's offline city data, the search filter, a download started, completed by hand and
 * deleted, and the main screen's offer to download the located city's map. Each test logs in
 * first, and the Screens helper drives the activities and closes them afterwards. The row helpers
 * read the current page of the ViewPager, telling its two pages apart by whether they hold a
 * search box. The offer tests feed a location fix into LocUtils and shift the stored
 * OFFLINE_TIMESTAMP back to stand for a day passing.
 */
package anda.travel.driver.module.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import anda.travel.driver.common.Application;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.module.launch.Screens;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.mine.setting.SettingActivity;
import anda.travel.driver.socket.utils.LocUtils;
import anda.travel.network.RequestParams$Builder;
import anda.travel.utils.SP;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapStatus;
import com.ldcx.ldcx.driver.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * Offline maps, opened from the settings page with the seeded driver logged in: the server's open
 * cities merged with AMap's offline city list, the search, and a download started and deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class OfflineJobsTest {

    /**
     * Tracks the current activity for find, click and type, and closes every activity opened
     * during the test in the after hook.
     */
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startServer() {
        StubServer.stop(StubServer.DEFAULT_PORT);
        StubServer.start(StubServer.DEFAULT_PORT);
    }

    @Before
    public void login() {
        Application.getAppComponent().userRepository().reqLogin(new RequestParams$Builder()
                .putParam("mobile", "13800000001").putParam("password", "123456").build())
                .toBlocking().single();
    }

    @After
    public void close() {
        screens.closeAll();
    }

    /** Main screen → mine tab → settings → offline maps, which opens on the download list. */
    private void openOffline() {
        screens.launch(MainActivity.class);
        ((TabLayout) screens.find(R.id.tab_layout)).getTabAt(1).select();
        // Lets the tab switch settle before the settings row is clicked.
        screens.idle();
        open(R.id.rl_setting, SettingActivity.class);
        open(R.id.tv_offline, OfflineActivity.class);
        // Page 0, the download list, is shown first, with its left tab selected.
        assertEquals(0, ((ViewPager) screens.find(R.id.view_pager)).getCurrentItem());
        assertTrue(screens.find(R.id.tv_left).isSelected());
    }

    private void open(int id, Class<? extends Activity> expected) {
        screens.click(id);
        Activity next = screens.followWithin(5000);
        assertNotNull(next);
        assertEquals(expected, next.getClass());
    }

    /** The city list page, once the open cities have come. */
    private void openCityList() {
        // Switches to page 1; one of the open cities appearing shows the server's list has loaded.
        screens.click(R.id.tv_right);
        assertTrue(screens.waitFor(() -> screens.texts().contains("温州市"), 5000));
    }

    /** The shown rows of the current page's list: tag (when shown) and name, in order. */
    private List<String> rows() {
        List<String> rows = new java.util.ArrayList<>();
        for (View row : shownRows()) {
            TextView tag = row.findViewById(R.id.tv_tag);
            // A tag is recorded only when visible, as [text], so the asserts can check where each
            // section header falls among the names.
            if (tag.isShown()) rows.add("[" + tag.getText() + "]");
            rows.add(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        }
        return rows;
    }

    private List<View> shownRows() {
        ViewGroup pager = (ViewGroup) screens.find(R.id.view_pager);
        int page = ((ViewPager) pager).getCurrentItem();
        List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            ViewGroup list = child.findViewById(R.id.recycler_view);
            // Skips hidden lists and any pager child that doesn't match the current page: the city
            // list page is the one holding ed_input, so on page 1 only children with it are read
            // and on page 0 only children without it.
            if (!list.isShown() || (page == 1) != (child.findViewById(R.id.ed_input) != null)) continue;
            for (int j = 0; j < list.getChildCount(); j++) rows.add(list.getChildAt(j));
        }
        return rows;
    }

    /** Taps closer together than 0.4 s (by the wall clock) count as one. */
    private void afterAWhile() {
        // The condition never holds, so this just runs the polling loop for 500 ms of wall-clock
        // time, past the 0.4 s window.
        screens.waitFor(() -> false, 500);
    }

    private View row(String name) {
        for (View row : shownRows()) {
            // Returns the first shown row on the current page with exactly that name, or null when
            // none is shown.
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) return row;
        }
        return null;
    }

    @Test
    public void aCityIsSearchedByNameOrInitialsAndDigitsAreDropped() {
        openOffline();
        openCityList();
        assertTrue(screens.find(R.id.tv_right).isSelected());
        // The open-cities section: one tag, then the three cities in the server's order.
        assertEquals(Arrays.asList("[开通城市]", "杭州市", "宁波市", "温州市"), rows());

        // Typing n1b checks that digits are dropped from the input: the field keeps nb, which
        // matches one city by its initials.
        screens.type(R.id.ed_input, "n1b");
        screens.idle();
        assertEquals("nb", ((TextView) screens.find(R.id.ed_input)).getText().toString());
        assertTrue(screens.waitFor(() -> rows().equals(Arrays.asList("[搜索结果]", "宁波市")), 5000));

        // Upper-case initials match as well, and a Chinese prefix typed with a digit is kept
        // without the digit.
        screens.type(R.id.ed_input, "WZ");
        assertTrue(screens.waitFor(() -> rows().equals(Arrays.asList("[搜索结果]", "温州市")), 5000));
        screens.type(R.id.ed_input, "温州1");
        assertEquals("温州", ((TextView) screens.find(R.id.ed_input)).getText().toString());
        assertTrue(screens.waitFor(() -> rows().equals(Arrays.asList("[搜索结果]", "温州市")), 5000));
        // A query that matches nothing shows the empty-search text instead of rows.
        screens.type(R.id.ed_input, "x");
        assertTrue(screens.waitFor(() -> screens.texts().contains("没有找到城市"), 5000));

        // Clearing the box brings back the open-cities section.
        screens.click(R.id.img_clear);
        assertEquals(Arrays.asList("[开通城市]", "杭州市", "宁波市", "温州市"), rows());
    }

    @Test
    public void aDownloadFailsHereAndAFinishedOneIsDeleted() {
        openOffline();
        openCityList();
        // Tapping a city's status starts its download; the asserts below expect the view to have
        // moved to the download list.
        row("宁波市").findViewById(R.id.tv_status).performClick();
        screens.idle();

        // The city goes to the download list; AMap's servers cannot be reached from here, so the
        // download stops and the row shows as paused.
        assertTrue(screens.waitFor(() -> row("宁波市") != null && ((TextView) row("宁波市")
                .findViewById(R.id.tv_status)).getText().toString().startsWith("已暂停"), 10000));
        assertEquals(0, ((ViewPager) screens.find(R.id.view_pager)).getCurrentItem());
        assertEquals(Arrays.asList("[下载中]", "宁波市"), rows());

        // AMap's part: the download completes, and AMap tells the app's listener.
        OfflineRepository offline = Application.getAppComponent().offlineRepository();
        OfflineMapCity city = offline.getOfflineMapManager().getItemByCityName("宁波市");
        city.setState(OfflineMapStatus.SUCCESS);
        city.setCompleteCode(100);
        offline.onDownload(OfflineMapStatus.SUCCESS, 100, "宁波市");
        assertTrue(screens.waitFor(() -> rows().equals(Arrays.asList("[已下载]", "宁波市")), 5000));
        assertEquals("完成", ((TextView) row("宁波市").findViewById(R.id.tv_status)).getText().toString());

        // Waits past the tap window so the row tap isn't merged with the previous one.
        afterAWhile();
        row("宁波市").performClick();
        screens.click(R.id.tv_delete);
        assertTrue(screens.waitFor(() -> screens.texts().contains("暂无离线地图"), 5000));
        // After the delete the city is no longer marked downloaded, and AMap's downloaded list is
        // empty.
        assertFalse(offline.getOfflineMapManager().getItemByCityName("宁波市").getState()
                == OfflineMapStatus.SUCCESS);
        assertTrue(offline.getOfflineMapManager().getDownloadOfflineMapCityList().isEmpty());
    }

    /** The device locates the driver in the city (the app keeps it without its 市). */
    private static void locatedIn(String city) {
        // LocUtils is given the app's SP and user repository before a fix is fed to it.
        LocUtils.getInstance().init(Application.getAppComponent().sp(),
                Application.getAppComponent().userRepository());
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(29.87);
        fix.setLongitude(121.55);
        fix.setCity(city);
        LocUtils.getInstance().onLocationChanged(fix);
    }

    /** Moves the time of the last "later" choice back by a day and an hour. */
    private static void aDayLater() {
        SP sp = Application.getAppComponent().sp();
        // Subtracts 25 hours, 90000000 ms, so the stored time lies more than a day in the past.
        sp.put("OFFLINE_TIMESTAMP", Long.valueOf(sp.getLong("OFFLINE_TIMESTAMP") - Duration.ofHours(25).toMillis()));
    }

    /** The main screen's offer of the city's map, or null when it makes none. */
    private String offer() {
        screens.launch(MainActivity.class);
        // null when no dialog is showing; otherwise the dialog's body text.
        return screens.dialog() == null ? null
                : ((TextView) screens.find(R.id.tv_content)).getText().toString();
    }

    @Test
    public void theMainScreenOffersTheCitysMapUntilToldNever() {
        locatedIn("宁波市");
        assertEquals("检测到宁波的离线地图，是否下载？", offer());
        // After tv2 the dialog closes and an immediate relaunch makes no offer, while one after
        // aDayLater does; after tv3 even a later relaunch brings none.
        screens.click(R.id.tv2);
        assertNull(screens.dialog());
        assertNull(offer());
        aDayLater();
        assertNotNull(offer());
        screens.click(R.id.tv3);
        aDayLater();
        assertNull(offer());
    }

    @Test
    public void downloadingFromTheMainScreensOfferOpensTheCityList() {
        locatedIn("宁波市");
        assertNotNull(offer());
        // tv1 leads to OfflineActivity opened on page 1, the city list, with the located city
        // listed.
        screens.click(R.id.tv1);
        Activity offline = screens.followWithin(5000);
        assertEquals(OfflineActivity.class, offline.getClass());
        assertEquals(1, ((ViewPager) screens.find(R.id.view_pager)).getCurrentItem());
        assertTrue(screens.waitFor(() -> screens.texts().contains("宁波市"), 5000));
    }
}
