/*
 * Drives one order through the driver app under Robolectric against a local StubServer. Each test
 * logs in through the app, starts SocketService, sends a location fix and puts the driver on duty.
 * The order then moves through its sub-statuses, either by dragging the trip screen's slider or by
 * calling OrderRepository directly. Because the app's requests answer asynchronously, every step
 * polls the server's order record before the next one. Activities the app starts are taken from
 * the application's started-activity queue and built with controllers kept in a shared list;
 * teardown destroys them after settling any order still in service.
 */
package anda.travel.driver.module.order;

import static anda.travel.driver.module.launch.Screens.stub;
import static anda.travel.driver.module.launch.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.ldcx.ldcx.driver.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.launch.Screens;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.order.address.ChangeAddrActivity;
import anda.travel.driver.module.order.address.CitiesActivity;
import anda.travel.driver.module.order.ongoing.OrderOngoingActivity;
import anda.travel.driver.module.order.price.PriceInputActivity;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketService;
import anda.travel.driver.socket.utils.InfoUtils;
import anda.travel.driver.socket.utils.LocUtils;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.widget.PlusMinusView;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.network.RequestParams$Builder;
import anda.travel.utils.NumberUtil;
import anda.travel.view.wheel.hh.WheelView;
import stubserver.StubServer;

/**
 * Driving an order, with a driver logged in and on duty: the whole trip starts from an order grabbed
 * in the new-order popup; the other jobs take an order the platform assigned, accepted through the
 * app's OrderRepository as the popup does.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTripJobsTest {

    /**
     * Account used for login and for the duty stub, and passed as the assign value so takeOrder's
     * orders go straight to this driver.
     */
    private static final String MOBILE = "13800000001";
    /**
     * Pick-up sent with every new order; the whole trip moves the device onto it before the
     * passenger boards.
     */
    private static final LatLng ORIGIN = new LatLng(30.2900, 120.2100);
    /**
     * Destination sent with every new order, and the point the remaining-distance check measures
     * to.
     */
    private static final LatLng DEST = new LatLng(30.2700, 120.1600);

    private Application app;
    private Activity host;
    private AppComponent graph;
    /**
     * Order under test, set once the driver holds it; stop() reads it, and null means there is
     * nothing to settle.
     */
    private String uuid;
    /**
     * Each activity built by startedActivity, kept so stop() can pause, stop and destroy it.
     */
    private final java.util.List<ActivityController<?>> controllers = new java.util.ArrayList<>();
    private final Screens screens = new Screens();
    private ServiceController<SocketService> service;

    @BeforeClass
    public static void startServer() {
        // Stopping first replaces a server left on the port by an earlier test class.
        StubServer.stop(StubServer.DEFAULT_PORT);
        StubServer.start(StubServer.DEFAULT_PORT);
    }

    @Before
    public void loginAndStart() {
        app = RuntimeEnvironment.getApplication();
        graph = anda.travel.driver.common.Application.getAppComponent();
        // Blocks until the login answers, so the session exists before the socket service starts.
        graph.userRepository().reqLogin(new RequestParams$Builder().putParam("mobile", MOBILE)
                .putParam("password", "123456").build()).toBlocking().single();
        SocketService.start(app, () -> { });
        // The service is not run by SocketService.start itself: it is built from the intent that
        // call queued, then created and started.
        service = Robolectric.buildService(SocketService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // Waits until InfoUtils holds a client uuid, which these tests take as the socket being up
        // before the driver goes on duty.
        waitFor(() -> InfoUtils.getInstance().getClientUuid() != null);
        // An opening fix a little away from ORIGIN, so LocUtils has a position before any order
        // exists.
        deviceAt(30.2950, 120.2150);
        stub("stub/duty", "mobile", MOBILE, "isWork", "1");
        // Bare activity used only as the context for Navigate calls that open the trip and fare
        // screens.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The stand-in keeps its orders for the whole run: an order left in service would block the next. */
    @After
    public void stop() {
        // Only an order still in service (mainStatus 20) is settled; cancelled or finished orders
        // are left as they are.
        if (uuid != null && order(uuid).getIntValue("mainStatus") == 20) {
            // Below 20400 the passenger is not yet aboard, so the order can be cancelled from the
            // server side.
            if (order(uuid).getIntValue("subStatus") < 20400) {
                stub("stub/order/cancel", "orderUuid", uuid);
            } else {
                // At 20400 the trip must first be arrived to reach 20500; from 20500 only the fare
                // is missing.
                if (order(uuid).getIntValue("subStatus") == 20400) graph.orderRepository().reqArrive(uuid, 1, 2).toBlocking().single();
                HashMap<String, String> fare = new HashMap<>();
                fare.put("orderUuid", uuid);
                fare.put("fare", "10");
                // A submitted fare takes the order out of service; the whole-trip test shows it
                // reaching mainStatus 30.
                graph.orderRepository().reqUpdateFare(fare).toBlocking().single();
            }
        }
        // Screens are torn down before the service, so nothing on screen is still bound to a
        // destroyed service.
        for (ActivityController<?> screen : controllers) screen.pause().stop().destroy();
        screens.closeAll();
        if (service != null) service.destroy();
    }

    @Test
    public void theWholeTripFromSetOffToTheFareSubmitted() {
        // The main screen is where the new-order popup for an unassigned order appears.
        screens.launch(MainActivity.class);
        // With no assign value the order is offered to drivers, so it reaches the popup instead of
        // being given to this driver.
        String uuid = newOrder(null);
        // The popup is known to be showing once the order's origin address is on screen.
        assertTrue(screens.waitFor(() -> screens.texts().contains("杭州东站"), 5000));
        screens.click(R.id.tv_grab);                           // 抢单 in the new-order popup
        // Grabbing starts the trip screen; uuid is stored only after this, once the order is the
        // driver's and stop() must settle it.
        assertTrue(screens.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 5000));
        this.uuid = uuid;
        Activity trip = startedActivity(OrderOngoingActivity.class);

        slide(trip);                                           // 出发去接乘客 20100 → 20200
        waitForSubStatus(uuid, 20200);
        waitFor(() -> "去接乘客".equals(text(trip, R.id.tv_top_more)));
        slide(trip);                                           // 到达上车地点 → 20300
        waitForSubStatus(uuid, 20300);
        waitFor(() -> "等待乘客".equals(text(trip, R.id.tv_top_more)));
        // While waiting at the pick-up, the late-fee button is shown in place of the navigation
        // figures.
        assertEquals("开始计算超时等待费", text(trip, R.id.tv_late));
        // The device is placed on the pick-up, so the first leg of the drive below starts from
        // ORIGIN.
        deviceAt(ORIGIN.latitude, ORIGIN.longitude);
        slide(trip);                                           // 乘客已上车 → 20400
        waitForSubStatus(uuid, 20400);
        waitFor(() -> "去送乘客".equals(text(trip, R.id.tv_top_more)));

        // The device drives from the pick-up towards the destination, one fix every 5 s.
        double[][] way = {{30.2900, 120.2100}, {30.2860, 120.2000}, {30.2820, 120.1900}, {30.2780, 120.1800}, {30.2740, 120.1700}};
        // Sum of straight-line legs between consecutive fixes; the server's recorded mileage must
        // match it within 10 m (0.01 km).
        double metres = 0;
        for (int i = 0; i < way.length; i++) {
            if (i > 0) metres += AMapUtils.calculateLineDistance(new LatLng(way[i - 1][0], way[i - 1][1]), new LatLng(way[i][0], way[i][1]));
            deviceAt(way[i][0], way[i][1]);
            // Five seconds of main-looper time after each fix lets the app's timed work run before
            // the next fix.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        // One more period, so the last fix is reflected in the on-screen figures.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Straight-line distance from the last fix to DEST; the screen shows it in kilometres and
        // must agree to within 0.1 km.
        float left = AMapUtils.calculateLineDistance(new LatLng(way[4][0], way[4][1]), DEST);
        assertEquals(left / 1000, km(text(trip, R.id.tv_left)), 0.1);
        assertTrue(text(trip, R.id.tv_right).endsWith("分钟"));

        slide(trip);                                           // 到达目的地 → 20500, fare from the mileage
        waitForSubStatus(uuid, 20500);
        JSONObject arrived = order(uuid);
        // Mileage is stored in kilometres, so the metres summed above are divided by 1000.
        assertEquals(metres / 1000, arrived.getJSONObject("driver").getDoubleValue("mileage"), 0.01);
        assertEquals("2", arrived.getString("mileType"));
        // Arrival closes the trip screen and opens the fare screen.
        waitFor(trip::isFinishing);

        Activity price = startedActivity(PriceInputActivity.class);
        assertEquals("确认费用", ((TextView) ((SlideView) price.findViewById(R.id.slide_view)).getChildAt(0)).getText().toString());
        ((EditText) price.findViewById(R.id.et_price)).setText("36.5");
        ((PlusMinusView) price.findViewById(R.id.pm_highway)).setCurrentValue(17);
        // Waits until the fee list has items, so the total read next already includes them.
        waitFor(() -> ((RecyclerView) price.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        String shown = text(price, R.id.tv_price);             // the fee and the typed amount plus the order's meter fare
        slide(price);
        waitFor(() -> order(uuid).getIntValue("mainStatus") == 30);
        // The submitted total, formatted by NumberUtil with the currency suffix, must equal the
        // total shown before the slide.
        assertEquals(shown, NumberUtil.format(order(uuid).getDoubleValue("totalFare")) + "元");
    }

    @Test
    public void aFareNotAboveZeroIsRefusedByTheFareScreen() {
        String uuid = takeOrder();
        // The order is taken to 20500 through the repository alone; no trip screen is opened.
        graph.orderRepository().reqPickUpPas(uuid).toBlocking().single();
        graph.orderRepository().reqDepart(uuid).toBlocking().single();
        graph.orderRepository().reqGeton(uuid).toBlocking().single();
        // The arrive answer supplies the order that the fare screen is opened with.
        OrderVO order = OrderVO.createFrom(graph.orderRepository().reqArrive(uuid, 3.2, 2).toBlocking().single());
        Navigate.toPriceInput(host, order);
        Activity price = startedActivity(PriceInputActivity.class);

        ((EditText) price.findViewById(R.id.et_price)).setText("0");
        slide(price);
        shadowOf(Looper.getMainLooper()).idle();

        // The toast uses its own layout, so its text is read from that view rather than from the
        // toast's message.
        assertEquals("应收车费需大于0", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        // The order stays at arrival, which shows that no fare reached the server.
        assertEquals(20500, order(uuid).getIntValue("subStatus"));
        // The slider's knob (child 1) springs back to its start when the fare is refused.
        assertEquals(0f, ((SlideView) price.findViewById(R.id.slide_view)).getChildAt(1).getTranslationX(), 0f);
    }

    @Test
    public void thePassengerCancellingMidwayClosesTheTripScreen() {
        String uuid = takeOrder();
        graph.orderRepository().reqPickUpPas(uuid).toBlocking().single();
        Activity trip = openTrip(uuid);
        waitFor(() -> "去接乘客".equals(text(trip, R.id.tv_top_more)));

        // A server-side cancel stands for the passenger cancelling while the driver is on the way.
        stub("stub/order/cancel", "orderUuid", uuid);

        waitFor(trip::isFinishing);
        Intent next = shadowOf(app).getNextStartedActivity();
        // The trip screen hands over to the order detail screen.
        assertEquals("anda.travel.driver.module.order.detail.OrderDetailActivity", next.getComponent().getClassName());
        // The order ends at mainStatus 90, so stop() leaves it alone.
        assertEquals(90, order(uuid).getIntValue("mainStatus"));
    }

    @Test
    public void changingTheNavigationTargetReroutesToThePickedAddress() {
        String uuid = takeOrder();
        graph.orderRepository().reqPickUpPas(uuid).toBlocking().single();
        AddressVO picked = new AddressVO();
        picked.setAddress("城站火车站");
        picked.setAddressDetail("江城路1号");
        picked.setLat(30.2450);
        picked.setLng(120.1820);
        // Saved before the trip opens; the row picked later must be this address, since the top
        // line then shows its name.
        picked.save();
        Activity trip = openTrip(uuid);
        waitFor(() -> "去接乘客".equals(text(trip, R.id.tv_top_more)));

        trip.findViewById(R.id.tv_top_start).performClick();
        Activity change = startedActivity(ChangeAddrActivity.class);
        change.findViewById(R.id.tv_city).performClick();                 // 换个城市：浙江 杭州
        Activity cities = startedActivity(CitiesActivity.class);
        ((WheelView) cities.findViewById(R.id.id_province)).setCurrentItem(2);
        findText(cities.getWindow().getDecorView(), "确定").performClick();
        // The city picker and the address screen are built separately, so the picker's result is
        // delivered to the address screen by hand.
        shadowOf(change).receiveResult(shadowOf(change).getNextStartedActivityForResult().intent,
                shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("杭州", text(change, R.id.tv_city));
        android.support.v7.widget.RecyclerView list = change.findViewById(R.id.recycler_view);
        // The list must hold two rows; the second row is the one picked.
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).findViewById(R.id.layout_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(change.isFinishing());
        assertEquals("城站火车站", text(trip, R.id.tv_top_start));
        // A fresh fix from the starting point makes the trip screen recompute its figures toward
        // the new target.
        deviceAt(30.2950, 120.2150);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Straight-line distance from the device to the picked address, which tv_left must match
        // to within 0.1 km.
        float left = AMapUtils.calculateLineDistance(new LatLng(30.2950, 120.2150), new LatLng(30.2450, 120.1820));
        assertEquals(left / 1000, km(text(trip, R.id.tv_left)), 0.1);
    }

    /** At the pick-up the wait line takes the navigation figures' place: the free wait, then the billed late time, counted each second. */
    @Test
    public void atThePickUpTheWaitLineCountsTheFreeWaitThenTheBilledLateTime() {
        String uuid = takeOrder();
        graph.orderRepository().reqPickUpPas(uuid).toBlocking().single();
        graph.orderRepository().reqDepart(uuid).toBlocking().single();
        Activity trip = openTrip(uuid);
        // Right after setting off to the pick-up, the free-wait line is shown.
        assertEquals("等待中，5分钟后可以开始迟到计费", text(trip, R.id.tv_late_time));
        assertEquals("开始计算超时等待费", text(trip, R.id.tv_late));
        // Null means no distance view is on screen: the wait line has taken the navigation
        // figures' place.
        assertNull(text(trip, R.id.tv_left));

        stub("stub/order/wait", "orderUuid", uuid, "minutes", "6");   // the passenger is 6 minutes late
        findShown(current(trip), R.id.tv_late).performClick();
        // Once billing starts, the late counter begins at zero.
        waitFor(() -> "乘客已迟到 00:00".equals(text(trip, R.id.tv_late_time)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        // 65 seconds of looper time read as minutes and seconds: 01:05.
        assertEquals("乘客已迟到 01:05", text(trip, R.id.tv_late_time));
    }

    /** The trip screen's first load takes the cached order: a step must not leave it at the step before. */
    @Test
    public void aTripStepsAnswerReplacesTheCachedOrder() {
        String uuid = takeOrder();
        // A first detail load while the order is still at 20100, so the repository holds that
        // answer.
        graph.orderRepository().reqOrderDetail(uuid, true).toBlocking().single();
        graph.orderRepository().reqPickUpPas(uuid).toBlocking().single();

        // The later call with false must return the step's answer (20200), not the 20100 held from
        // before.
        assertEquals(Integer.valueOf(20200), graph.orderRepository().reqOrderDetail(uuid, false).toBlocking().first().subStatus);
    }

    /** A passenger orders (assigned to this driver when assign is given). */
    private static String newOrder(String assign) {
        // Coordinates are sent as strings built from the doubles; the order's uuid comes from the
        // answer's data object.
        return stub("stub/order/new", "assign", assign, "originAddress", "杭州东站", "originLat", "" + ORIGIN.latitude,
                "originLng", "" + ORIGIN.longitude, "destAddress", "西湖", "destLat", "" + DEST.latitude,
                "destLng", "" + DEST.longitude).getJSONObject("data").getString("uuid");
    }

    /** The platform assigns an order; the driver accepts it as the new-order popup does. */
    private String takeOrder() {
        String uuid = newOrder(MOBILE);
        HashMap<String, String> params = new HashMap<>();
        params.put("orderUuid", uuid);
        params.put("operateCode", "2");
        graph.orderRepository().acceptOrder(params).toBlocking().single();
        // Stored so stop() settles this order even if the test fails partway.
        this.uuid = uuid;
        return uuid;
    }

    /** The trip screen, opened the way the popup opens an accepted order. */
    private Activity openTrip(String uuid) {
        OrderVO order = OrderVO.createFrom(graph.orderRepository().reqOrderDetail(uuid, true).toBlocking().single());
        Navigate.openOrder(host, order);
        return startedActivity(OrderOngoingActivity.class);
    }

    /**
     * Reads the application's started-activity queue until it finds an intent for the given class,
     * dropping any intents before it. If none is found, it fails with the class name.
     */
    private <T extends Activity> T startedActivity(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(type.getName(), intent);
        // setup() runs the lifecycle up to resumed; idling afterwards lets work the screen posted
        // while starting run before the test uses it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** A fix from the device, through the AMap location listener. */
    private static void deviceAt(double lat, double lng) {
        // The fix is handed straight to LocUtils' listener method, so no location client is
        // involved.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(10);
        fix.setSpeed(10);
        LocUtils.getInstance().onLocationChanged(fix);
    }

    /** Drags the screen's slider from its start to its end. */
    private static void slide(Activity activity) {
        // A one-element array lets the lambda hand back the slider it finds.
        SlideView[] shown = new SlideView[1];
        // Waits for the slider currently shown to be laid out; with a width of zero the drag would
        // go nowhere.
        waitFor(() -> (shown[0] = findShown(current(activity), R.id.slide_view)) != null && shown[0].getWidth() > 0);
        SlideView slide = shown[0];
        int w = slide.getWidth();
        float y = slide.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The drag goes from x=1 to the full width at mid-height, with events 10 ms apart.
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, y, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, w, y, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, w, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The trip screen's order fragment in front (the begin or the trip fragment), else the whole screen. */
    private static View current(Activity activity) {
        android.view.ViewGroup orders = activity.findViewById(R.id.order_container);
        // With no order container, or an empty one, the whole window is searched.
        if (orders == null || orders.getChildCount() == 0) return activity.getWindow().getDecorView();
        // The last child is the fragment view added most recently, the one in front.
        return orders.getChildAt(orders.getChildCount() - 1);
    }

    /** The view of this id that is on screen. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V findShown(View root, int id) {
        // Depth-first, first match in child order; isShown needs the view and every ancestor
        // visible, so a copy of the id in a hidden layout is skipped.
        if (root.getId() == id && root.isShown()) return (V) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V v = findShown(group.getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static double km(String distance) {
        assertTrue(distance, distance.endsWith("公里"));
        // Drops the two-character unit, e.g. "3.45公里" gives 3.45; if the unit is missing, the
        // assertion fails and shows the text.
        return Double.parseDouble(distance.substring(0, distance.length() - 2));
    }

    private static View findText(View root, String text) {
        // Depth-first search for a TextView whose text matches exactly; null if there is none.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View v = findText(group.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        TextView view = findShown(current(activity), id);
        // Null when the view is not on screen, which lets tests check that a view is hidden.
        return view == null ? null : view.getText().toString();
    }

    private void waitForSubStatus(String uuid, int subStatus) {
        waitFor(() -> order(uuid).getIntValue("subStatus") == subStatus);
    }

    private static JSONObject order(String uuid) {
        // Reads the server's order record afresh on every call; the tests poll it between steps.
        return stub("stub/order", "orderUuid", uuid).getJSONObject("data");
    }
}
