/*
 * Drives the main screen under Robolectric against StubServer on the local port. Each test seeds
 * server state with form POSTs to "stub/..." paths, taps views through Screens, then checks both
 * the UI and what the server now records. Setup logs in the seeded driver, saves a location and
 * starts SocketService by hand. It waits for a client uuid before opening MainActivity, so pushed
 * orders, messages and dispatches reach the screen. All HTTP goes through call: stub posts without
 * a token, api uses the saved login token, and isWork reads the server's duty flag.
 */
package anda.travel.driver.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anda.travel.driver.common.Application;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.dispatch.DispatchActivity;
import anda.travel.driver.module.launch.Screens;
import anda.travel.driver.module.notice.NoticeDetailActivity;
import anda.travel.driver.module.order.setting.OrderSettingActivity;
import anda.travel.driver.socket.SocketService;
import anda.travel.driver.socket.utils.InfoUtils;
import anda.travel.driver.socket.utils.LocUtils;
import anda.travel.network.RequestParams$Builder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.ldcx.ldcx.driver.R;

import anda.travel.view.wheel.hh.WheelView;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer;

/**
 * Going on duty and what comes with it, from the main screen with the seeded driver logged in and
 * the push socket connected to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class OnDutyJobsTest {

    /**
     * Used both to log in and as the key the stub endpoints use to find this driver's records.
     */
    private static final String MOBILE = "13800000001";
    /**
     * One shared client; every request runs synchronously on the calling thread through execute().
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Screens screens = new Screens();
    private UserRepository userRepository;
    private ServiceController<SocketService> service;

    @BeforeClass
    public static void startServer() {
        // Stops whatever runs on the port before starting, so each test class gets a newly started
        // server that then lives for all of the class's tests.
        StubServer.stop(StubServer.DEFAULT_PORT);
        StubServer.start(StubServer.DEFAULT_PORT);
    }

    @Before
    public void loginAndOpenMain() {
        // Puts the server's duty flag at 2 before every test; the first test shows 2 is off duty,
        // since going off duty waits for isWork() == 2.
        stub("stub/duty", "mobile", MOBILE, "isWork", "2");
        userRepository = Application.getAppComponent().userRepository();
        // Blocks until login emits, so the token that api() later reads from preferences is stored
        // before anything else runs.
        userRepository.reqLogin(new RequestParams$Builder().putParam("mobile", MOBILE)
                .putParam("password", "123456").build()).toBlocking().single();
        LocUtils.getInstance().reset();     // no fix left over from another class: the saved point counts
        // This point lies about 27 km in a straight line from the dispatch target (a latitude gap
        // of 0.0386° is about 4.3 km and a longitude gap of 0.2777° about 26.7 km). That fits the
        // "2x.x km left" pattern the dispatch test expects.
        userRepository.saveLatLng(new LatLng(30.2741, 120.1551));
        // Robolectric only records the start request, so the next line takes the recorded intent
        // and runs the service's lifecycle itself.
        SocketService.start(RuntimeEnvironment.getApplication(), () -> { });
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // onCreate, then onStartCommand with flags 0 and start id 1.
        service = Robolectric.buildService(SocketService.class, intent).create().startCommand(0, 1);
        // A client uuid is taken as the sign the socket is connected, so pushes stubbed by the
        // tests have a client to reach.
        assertTrue(screens.waitFor(() -> InfoUtils.getInstance().getClientUuid() != null, 5000));
        screens.launch(MainActivity.class);
        // A shown on-duty button means the main screen has loaded with the driver off duty.
        assertTrue(screens.waitFor(() -> shown(R.id.tv_on_duty), 5000));
    }

    @After
    public void close() {
        screens.closeAll();
        if (service != null) service.destroy();
    }

    @Test
    public void goOnAndOffDutyButNotOffWhileAnOrderRuns() {
        screens.click(R.id.tv_on_duty);
        // Waits for both the button swap and the server flag, since the screen may update before
        // the server request completes or the other way round.
        assertTrue(screens.waitFor(() -> shown(R.id.tv_off_duty) && isWork() == 1, 5000));

        // Marks an order as ongoing only in the local duty repository, with no order on the
        // server, which is enough for the app to refuse going off duty.
        Application.getAppComponent().dutyRepository().orderOngoingCreate();
        screens.click(R.id.tv_off_duty);
        assertEquals("您有进行中的订单，不能收车", screens.toast());
        // The refusal must leave the server flag at 1 as well as show the toast.
        assertEquals(1, isWork());

        // Clears the local ongoing-order mark, so the next tap goes through.
        Application.getAppComponent().dutyRepository().orderOngoingDestory();
        screens.click(R.id.tv_off_duty);
        assertTrue(screens.waitFor(() -> shown(R.id.tv_on_duty) && isWork() == 2, 5000));
    }

    @Test
    public void listeningSettingsAreSavedAndAnEndBeforeTheStartIsDropped() {
        screens.click(R.id.tv_setting);
        Activity setting = screens.followWithin(5000);
        assertEquals(OrderSettingActivity.class, setting.getClass());
        // Waits for the settings to load before tapping inside them.
        screens.waitFor(() -> screens.find(R.id.ss_config) != null, 2000);

        ((ViewGroup) screens.find(R.id.ss_config)).getChildAt(1).performClick();
        // The end is picked first (tomorrow at 10), then the start (tomorrow at 12); an end before
        // the start must be cleared to an empty text.
        screens.click(R.id.sv_end);
        pickTime(1, 10);
        screens.click(R.id.sv_start);
        pickTime(1, 12);
        assertEquals("", ((anda.travel.driver.widget.select.SelectView) screens.find(R.id.sv_end)).getText());

        // Picks a valid end (tomorrow at 14) before completing.
        screens.click(R.id.sv_end);
        pickTime(1, 14);
        screens.click(R.id.tv_complete);
        assertTrue(screens.waitFor(setting::isFinishing, 5000));

        // The server keeps start and end as millisecond strings; the hours are read back in the
        // default time zone through Calendar.
        JSONObject info = api("token/user/listen/info").getJSONObject("data");
        assertEquals(2, info.getIntValue("remindType"));
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(Long.parseLong(info.getString("appointTimeStart")));
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(Long.parseLong(info.getString("appointTimeEnd")));
        assertEquals(12, start.get(Calendar.HOUR_OF_DAY));
        assertEquals(14, end.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void aNoticeScrollsOnTheMainScreenAndOpensItsDetail() {
        // The notice is stubbed first and MainActivity relaunched, so the new notice is loaded
        // when the screen opens.
        stub("stub/notice", "title", "暴雨出行提醒", "content", "今晚有暴雨，请减速慢行。");
        screens.closeAll();
        screens.launch(MainActivity.class);
        assertTrue(screens.waitFor(() -> screens.texts().contains("暴雨出行提醒"), 5000));

        screens.click(R.id.tv_notice);
        Activity detail = screens.followWithin(5000);
        assertEquals(NoticeDetailActivity.class, detail.getClass());
        assertTrue(screens.texts().contains("今晚有暴雨，请减速慢行。"));
    }

    @Test
    public void theHomeShowsTodaysOrderCountAndIncomeOnceATripIsPaid() {
        screens.closeAll();
        // Puts the driver on duty on the server before an order is assigned to them.
        stub("stub/duty", "mobile", MOBILE, "isWork", "1");
        // "assign" with this driver's mobile makes the server assign the order instead of offering
        // it for grabbing.
        String uuid = newOrder("杭州东站", "assign", MOBILE);
        OrderRepository orders = Application.getAppComponent().orderRepository();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderUuid", uuid);
        params.put("operateCode", "2");
        // operateCode 2 is the accept answer this flow relies on.
        orders.acceptOrder(params).toBlocking().single();
        // concatWith subscribes each step only after the one before completes, so pick-up, depart,
        // get-on and arrive reach the server in order; last() blocks until the arrive step ends.
        orders.reqPickUpPas(uuid).concatWith(orders.reqDepart(uuid)).concatWith(orders.reqGeton(uuid))
                .concatWith(orders.reqArrive(uuid, 3.2, 2)).toBlocking().last();
        // Reuses the map, which still holds orderUuid and operateCode, and adds the fare.
        params.put("fare", "36.5");
        orders.reqUpdateFare(params).toBlocking().single();
        // The expected income is the server's totalFare, not the 36.5 sent; a totalFare of 36.5
        // would render as "36.50".
        double paid = stub("stub/order/pay", "orderUuid", uuid).getJSONObject("data").getDoubleValue("totalFare");
        // Opened only after payment, so the day's count and income are fetched with the paid trip
        // included.
        screens.launch(MainActivity.class);
        String row = String.format(Locale.CHINA, "今日订单 1 单    今日收入 %.2f 元", paid);
        assertTrue(screens.waitFor(() -> screens.texts().contains(row), 5000));
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void aPushedMessageShowsOnHomeAtOnceInARowOfItsOwnAndOpensUnderItsTitle() {
        stub("stub/message", "mobile", MOBILE, "title", "服务通知", "content", "明日起高峰期奖励翻倍");
        // Ten seconds of waiting at most: the message must come through the socket push, since the
        // list's own poll would take 30 s.
        RecyclerView list = (RecyclerView) screens.find(R.id.recycler_view);
        assertTrue(screens.waitFor(() -> list.getChildCount() == 1, 5000));   // the poll would take 30 s
        // A row shorter than half the list shows the message sits in a row of its own, which the
        // tall h800dp screen makes measurable.
        assertTrue(list.getChildAt(0).getHeight() < list.getHeight() / 2);
        assertEquals("系统消息", ((TextView) list.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
        list.getChildAt(0).performClick();
        // Lets the click's dialog be created and shown before it is read.
        screens.idle();
        assertEquals("服务通知", ((TextView) screens.dialog().findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")      // a phone's height: the popup's details reach down to the grab button
    public void aPushedOrderIsGrabbedAndOneTakenByAnotherDriverIsRefused() {
        screens.click(R.id.tv_on_duty);
        assertTrue(screens.waitFor(() -> isWork() == 1, 5000));

        // newOrder fills in the destination, so the popup should also show that fixed destination
        // address.
        String first = newOrder("杭州东站");
        assertTrue(screens.waitFor(() -> screens.texts().contains("杭州东站"), 5000));
        assertTrue(screens.texts().contains("西湖"));
        // The popup also shows a distance from the driver's saved point.
        assertTrue(screens.texts().stream().anyMatch(t -> t.startsWith("距您") && t.contains("公里")));
        screens.click(R.id.tv_grab);
        // peek waits without consuming, so getNextStartedActivity below still returns the same
        // intent.
        assertTrue(screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000));
        Intent trip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("anda.travel.driver.module.order.ongoing.OrderOngoingActivity", trip.getComponent().getClassName());
        assertEquals(first, trip.getStringExtra("ORDER_UUID"));
        // The server must now record this driver as the order's driver.
        JSONObject order = stub("stub/order", "orderUuid", first).getJSONObject("data");
        assertEquals(userRepository.getLocalDriverUuid(), order.getString("driverUuid"));

        String second = newOrder("城站火车站");
        assertTrue(screens.waitFor(() -> screens.texts().contains("城站火车站"), 5000));
        // A second driver is put on duty, logged in through the stub and grabs the order first
        // with their own token, so this driver's tap must fail.
        stub("stub/duty", "mobile", "13800000002", "isWork", "1");
        String otherToken = stub("login", "mobile", "13800000002", "password", "888888").getJSONObject("data").getString("token");
        call("token/order/grab", otherToken, "orderUuid", second);
        screens.click(R.id.tv_grab);
        assertTrue(screens.waitFor(() -> screens.texts().contains("订单已被其他司机抢走"), 5000));
        assertTrue(screens.texts().contains("抢单失败"));
        View fail = screens.find(R.id.layout_fail);
        int[] at = new int[2], grab = new int[2];
        fail.getLocationOnScreen(at);
        screens.find(R.id.tv_grab).getLocationOnScreen(grab);
        // The fail layout must have a height and end at or above the grab button's top; the 720dp
        // height is what brings the two close together.
        assertTrue(fail.getHeight() > 0 && at[1] + fail.getHeight() <= grab[1]);  // drawn above the grab button

        // The first grab left this driver with a trip in progress, so going off duty is refused.
        screens.click(R.id.tv_off_duty);
        assertEquals("您有进行中的订单，不能收车", screens.toast());
    }

    @Test
    public void aPushedOrderNotGrabbedInTimeGoesAway() {
        screens.click(R.id.tv_on_duty);
        assertTrue(screens.waitFor(() -> isWork() == 1, 5000));
        String uuid = newOrder("黄龙体育中心");
        assertTrue(screens.waitFor(() -> screens.texts().contains("黄龙体育中心"), 5000));

        // Moves the main looper's clock on 19 s without real waiting; by then the popup must be
        // gone and the order left without a driver.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertTrue(screens.find(R.id.tv_grab) == null);
        // getString returns null when the server has set no driver on the order.
        assertTrue(stub("stub/order", "orderUuid", uuid).getJSONObject("data").getString("driverUuid") == null);
    }

    @Test
    public void anOrderThePlatformAssignsIsAcceptedWithoutGrabbingOrRefused() {
        screens.click(R.id.tv_on_duty);
        assertTrue(screens.waitFor(() -> isWork() == 1, 5000));

        String first = newOrder("杭州东站", "assign", MOBILE);
        // An assigned order shows an accept button with its 15 s countdown instead of a grab
        // button.
        assertTrue(screens.waitFor(() -> screens.texts().contains("接单 15s"), 5000));
        screens.click(R.id.tv_grab);
        assertTrue(screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000));
        assertEquals(first, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("ORDER_UUID"));

        String second = newOrder("城站火车站", "assign", MOBILE);
        assertTrue(screens.waitFor(() -> screens.texts().contains("城站火车站"), 5000));
        // The close image inside the popup refuses the assigned order.
        screens.find(R.id.popup_container).findViewById(R.id.img_close).performClick();
        // Each poll asks the server again until it records a refusal for the second order.
        assertTrue(screens.waitFor(() -> stub("stub/order", "orderUuid", second).getJSONObject("data")
                .getJSONArray("refusedBy") != null, 5000));
        assertTrue(screens.find(R.id.tv_grab) == null);
    }

    @Test
    public void aDispatchOpensItsScreenWithTheDistanceLeftAndItsEndClosesIt() {
        // The dispatch arrives by socket push; followWithin picks up the screen the app opens for
        // it.
        stub("stub/dispatch", "mobile", MOBILE, "address", "萧山机场", "lat", "30.2355", "lng", "120.4328");
        Activity dispatch = screens.followWithin(5000);
        assertEquals(DispatchActivity.class, dispatch.getClass());
        assertTrue(screens.texts().contains("萧山机场"));
        // The distance is computed after the screen opens, so the test waits for any "2x.x km
        // left" text, matching the 27 km estimate from the point saved in @Before.
        assertTrue(screens.waitFor(() -> screens.texts().stream().anyMatch(t -> t.matches("剩余2\\d\\.\\d公里")), 5000));

        stub("stub/dispatch/end", "mobile", MOBILE);
        assertTrue(screens.waitFor(dispatch::isFinishing, 5000));
    }

    @Test
    public void withoutAKnownPositionTheDispatchScreenShowsTheDistanceAsBeingCalculated() {
        // Overwrites the point saved in @Before, so no position is known when the dispatch
        // arrives.
        userRepository.getSP().putString("LAT_LNG", null);
        stub("stub/dispatch", "mobile", MOBILE, "address", "萧山机场", "lat", "30.2355", "lng", "120.4328");
        Activity dispatch = screens.followWithin(5000);
        assertEquals(DispatchActivity.class, dispatch.getClass());
        screens.idle();
        assertTrue(screens.texts().contains(dispatch.getString(R.string.order_navi_distance_calculating)));
        // Ends the dispatch on the server before the test ends.
        stub("stub/dispatch/end", "mobile", MOBILE);
    }

    /**
     * Fields are name/value pairs; the extra pairs in more, such as "assign" and a mobile, are
     * added after the fixed origin and destination, so more must have an even length. Returns the
     * server's uuid for the new order.
     */
    private String newOrder(String origin, String... more) {
        List<String> fields = new ArrayList<>(java.util.Arrays.asList("originAddress", origin, "originLat", "30.29",
                "originLng", "120.21", "destAddress", "西湖", "destLat", "30.27", "destLng", "120.16"));
        fields.addAll(java.util.Arrays.asList(more));
        return stub("stub/order/new", fields.toArray(new String[0])).getJSONObject("data").getString("uuid");
    }

    /** In the time picker now showing: the day (0 today), the hour, then OK. */
    private void pickTime(int day, int hour) {
        // The picker is the most recently shown dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        // Wheels are taken in the order a depth-first walk meets them: day, hour, then minute,
        // which is set to 0.
        List<WheelView> wheels = new ArrayList<>();
        for (View v : views) {
            if (v instanceof WheelView) wheels.add((WheelView) v);
        }
        wheels.get(0).setCurrentItem(day);
        wheels.get(1).setCurrentItem(hour);
        wheels.get(2).setCurrentItem(0);
        for (View v : views) {
            // Taps every TextView whose text equals the platform's OK string.
            if (v instanceof TextView && dialog.getContext().getString(android.R.string.ok).equals(((TextView) v).getText().toString())) {
                v.performClick();
            }
        }
        // Lets the picker's result reach the settings screen before the caller reads it.
        screens.idle();
    }

    /**
     * Depth-first, parent before children, so the list follows the layout's order.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * find returns null when the id is not on the current screen, which counts as not shown.
     */
    private boolean shown(int id) {
        View view = screens.find(id);
        return view != null && view.isShown();
    }

    /**
     * Reads the duty flag the server holds, not the app's local one.
     */
    private int isWork() {
        return stub("stub/driver", "mobile", MOBILE).getJSONObject("data").getIntValue("isWork");
    }

    private JSONObject api(String path) {
        return call(path, userRepository.getSP().getString(UserRepository.KEY_TOKEN));
    }

    private static JSONObject stub(String path, String... fields) {
        return call(path, null, fields);
    }

    /**
     * Fields are read as name/value pairs, two at a time.
     */
    private static JSONObject call(String path, String token, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/" + path)
                .post(form.build());
        // Stub endpoints are called without a token; app endpoints need the header.
        if (token != null) request.header("token", token);
        try {
            // The response body is parsed as JSON; the IOException is wrapped unchecked so helpers
            // can be called inside waitFor lambdas.
            return JSON.parseObject(CLIENT.newCall(request.build()).execute().body().string());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
