/*
 * Tests the inter-city car-pool screens: publishing a trip by hand or from a taken order, paging
 * the trip list, opening a trip's passengers, showing and voiding a trip code, and taking a seat
 * request from the hall at a chosen price. Before each test the seeded driver logs in through the
 * app's user repository. Setup data comes either from the stub server's commands (through
 * Screens.stub) or from the app's OrderRepository called in blocking mode, as the screens would.
 * Results are checked on screen and again through the repository or the server. Every taken
 * request is recorded in taken, so close can cancel it afterwards.
 */
package anda.travel.driver.module.ldxc;

import static anda.travel.driver.module.launch.Screens.stub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anda.travel.driver.common.Application;
import anda.travel.driver.data.entity.TripInfoEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.module.launch.Screens;
import anda.travel.driver.module.ldxc.order.hall.OrderHallActivity;
import anda.travel.driver.module.ldxc.order.pickup.PickupOrderActivity;
import anda.travel.driver.module.ldxc.order.publish.PublishTripActivity;
import anda.travel.driver.module.ldxc.order.publish.address.SelectAddressActivity;
import anda.travel.driver.module.ldxc.order.publish.address.SelectCityActivity;
import anda.travel.driver.module.ldxc.order.publish.order.PublishByOrderActivity;
import anda.travel.driver.module.ldxc.order.trip_detail.TripDetailActivity;
import anda.travel.driver.module.ldxc.order.triplist.MyTripListActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.order.ongoing.OrderOngoingActivity;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.driver.widget.dialog.BarCodeDialog;
import anda.travel.network.RequestParams$Builder;
import anda.travel.view.wheel.hh.WheelView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldcx.ldcx.driver.R;


import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stubserver.StubServer;

/**
 * Inter-city car-pool, each job started from the main screen's home entries (抢单大厅, 我的行程),
 * against the stand-in server, with the seeded driver logged in through the app. Passengers' seat
 * requests come from the stand-in's stub/trip/new command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class CarPoolJobsTest {

    /**
     * The same driver number that StartJobsTest logs in with; close and the hall test look this
     * driver up on the server.
     */
    private static final String MOBILE = "13800000001";

    private final Screens screens = new Screens();
    /**
     * Uuids of seat requests this test took; close checks each one on the server after the test.
     */
    private final List<String> taken = new ArrayList<>();
    /**
     * Set fresh in login before every test, from the logged-in app's component.
     */
    private OrderRepository orders;

    @BeforeClass
    public static void startServer() {
        StubServer.stop(StubServer.DEFAULT_PORT);
        StubServer.start(StubServer.DEFAULT_PORT);
    }

    @Before
    public void login() {
        // Logs in through the repository rather than the screens, so every test starts logged in;
        // toBlocking().single() waits for the one result.
        Application.getAppComponent().userRepository().reqLogin(new RequestParams$Builder().putParam("mobile", MOBILE)
                .putParam("password", "123456").build()).toBlocking().single();
        orders = Application.getAppComponent().orderRepository();
    }

    /** The stand-in keeps its orders for the whole run: a taken seat left in service would show on other tests' home. */
    @After
    public void close() {
        screens.closeAll();
        for (String uuid : taken) {
            // Only requests whose order still has mainStatus 20 are cancelled; others are left as
            // they are.
            if (stub("stub/order", "orderUuid", uuid).getJSONObject("data").getIntValue("mainStatus") == 20) {
                stub("stub/order/cancel", "orderUuid", uuid);
            }
        }
    }

    @Test
    public void publishingATripWithTimeAddressesAndSeatPrice() {
        // Two history addresses, so the address picker has rows to pick for origin and
        // destination.
        address("宁波站", "南站东路", "宁波", "330200", 29.8616, 121.5573);
        address("杭州东站", "天城路1号", "杭州", "330100", 30.2909, 120.2126);
        fromHome(R.id.tv_my_trip, MyTripListActivity.class);
        Activity publish = open(R.id.tv_publish_trip, PublishTripActivity.class);

        screens.click(R.id.tv_time);
        Dialog time = screens.dialog();
        // The time dialog's OK button is found by the platform's own OK text, then tapped to
        // accept its preset time.
        find(time.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(android.R.string.ok)).performClick();
        screens.idle();
        assertTrue(text(R.id.tv_time).length() > 0);

        // origin: the city picker first (浙江 宁波), then a history address
        Activity origin = open(R.id.tv_start, SelectAddressActivity.class);
        screens.click(R.id.tv_city);
        // The city screen's result is handed back to the origin picker by hand below with
        // receiveResult, which needs the intent that started it, so that intent is peeked here
        // before follow.
        Intent cityIntent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity city = screens.follow();
        assertEquals(SelectCityActivity.class, city.getClass());
        ((WheelView) city.findViewById(R.id.id_province)).setCurrentItem(2);
        ((WheelView) city.findViewById(R.id.id_city)).setCurrentItem(1);
        find(city.getWindow().getDecorView(), "确定").performClick();
        assertTrue(screens.waitFor(city::isFinishing, 3000));
        // Feeds the city screen's result code and data to the origin picker, as if it had returned
        // normally.
        shadowOf(origin).receiveResult(cityIntent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        // follow had moved current to the city screen, so it is pointed back at the picker.
        screens.current = origin;
        assertEquals("宁波", text(R.id.tv_city));
        pick("杭州东站");
        // Picking a history row closes the picker and fills the publish screen's origin.
        assertTrue(origin.isFinishing());
        screens.current = publish;
        assertEquals("杭州东站", text(R.id.tv_start));

        // no destination yet: publishing stays off
        screens.type(R.id.et_price, "45");
        // A price alone is not enough; the submit button stays disabled until a destination is
        // chosen too.
        assertFalse(screens.find(R.id.tv_submit).isEnabled());

        open(R.id.tv_end, SelectAddressActivity.class);
        pick("宁波站");
        screens.current = publish;
        assertEquals("宁波站", text(R.id.tv_end));
        assertTrue(screens.find(R.id.tv_submit).isEnabled());

        // a lone "." is no price
        int before = myTrips().size();
        screens.type(R.id.et_price, ".");
        confirm(R.id.tv_submit, R.id.confirm_button);
        assertEquals("请输入价格", screens.toast());
        assertFalse(publish.isFinishing());
        assertEquals(before, myTrips().size());

        screens.type(R.id.et_price, "45");
        confirm(R.id.tv_submit, R.id.confirm_button);
        // On success the publish screen closes within five seconds.
        assertTrue(screens.waitFor(publish::isFinishing, 5000));
        assertEquals("创建成功", screens.toast());
        // This relies on the first page listing the newest trip first.
        TripInfoEntity trip = myTrips().get(0);
        assertEquals("杭州东站", trip.getOriginAddress());
        // 330100 is the adcode stored with the picked history address, so the trip carries the
        // address's own code.
        assertEquals("330100", trip.getOriginAdcode());
        assertEquals("宁波站", trip.getDestAddress());
        assertEquals("45", trip.getSeatPrice());
        assertTrue(trip.getDepartTime() > System.currentTimeMillis());
    }

    @Test
    public void publishingATripFromATakenOrderOnlyOnce() {
        // Three seats, which the trip built from this order must carry as its passenger count.
        String uuid = takeSeat("宁波南站", 3);
        Activity list = fromHome(R.id.tv_my_trip, MyTripListActivity.class);
        Activity byOrder = open(R.id.tv_create_by_order, PublishByOrderActivity.class);
        View row = row(R.id.recycler_view, "宁波南站");
        row.findViewById(R.id.tv_create_trip).performClick();
        assertTrue(screens.waitFor(byOrder::isFinishing, 5000));
        assertEquals("创建成功", screens.toast());
        TripInfoEntity trip = myTrips().get(0);
        assertEquals("宁波南站", trip.getOriginAddress());
        assertEquals(uuid, trip.getOrderTravelList().get(0).getOrderUuid());
        assertEquals(3, trip.getPassNum());

        // the same order again
        screens.current = list;
        Activity again = open(R.id.tv_create_by_order, PublishByOrderActivity.class);
        row(R.id.recycler_view, "宁波南站").findViewById(R.id.tv_create_trip).performClick();
        // The server refuses the second publish with its message, and the screen stays open.
        assertTrue(screens.waitFor(() -> "该订单已发布行程".equals(screens.toast()), 5000));
        assertFalse(again.isFinishing());
    }

    @Test
    public void myTripsComePageByPageAndATripShowsItsPassengers() {
        // Eleven trips plus one from an order; with the trips earlier tests left on the server,
        // the total is above ten, so the list has to load further pages as it is scrolled.
        for (int i = 0; i < 11; i++) publish("丽水站" + i);
        String uuid = takeSeat("温州站", 2);
        orders.publishByOrder(uuid).toBlocking().single();
        // Counted from the server across all pages, so the screen can be compared with it.
        int total = myTripCount();
        assertTrue(total > 10);

        fromHome(R.id.tv_my_trip, MyTripListActivity.class);
        RecyclerView list = (RecyclerView) screens.find(R.id.recycler_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Each poll scrolls to the last item so the list loads the next page, until the adapter
        // holds every trip or ten seconds pass.
        assertTrue(screens.waitFor(() -> {
            list.scrollToPosition(adapter.getItemCount() - 1);
            return adapter.getData().size() == total;
        }, 10000));
        // The trip built from the order was published last, so it sits near the top; row only
        // searches the rows being shown.
        list.scrollToPosition(0);
        screens.idle();

        row(R.id.recycler_view, "温州站").findViewById(R.id.rl_item).performClick();
        Activity detail = screens.follow();
        assertEquals(TripDetailActivity.class, detail.getClass());
        // The passenger row shows the seat count and the phone number from its eighth character
        // on; an eleven-digit number gives its last four digits.
        assertTrue(screens.waitFor(() -> row(R.id.recycler_view, "2人乘车/尾号：" + stubOrder(uuid).getJSONObject("passenger")
                .getString("mobile").substring(7)) != null, 5000));
        // 40 per seat is the price the request was made with; the ¥80.0 below is 2 seats at 40.
        assertEquals("¥40/座", text(R.id.tv_price));
        assertNotNull(row(R.id.recycler_view, "¥80.0"));

        // each tap on a passenger opens the trip screen once
        for (int tap = 0; tap < 2; tap++) {
            ((RecyclerView) screens.find(R.id.recycler_view)).getChildAt(0).performClick();
            assertTrue(screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000));
            screens.waitFor(() -> false, 300);                 // room for a second emission
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(OrderOngoingActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(uuid, next.getStringExtra("ORDER_UUID"));
            // The queue is empty after one start was taken, so a tap never starts the screen
            // twice.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }

    @Test
    public void aTripsCodeShowsAndOnceVoidedCannot() throws Exception {
        publish("台州站");
        // The trip just published, found at the head of the first page.
        String trip = myTrips().get(0).getUuid();
        fromHome(R.id.tv_my_trip, MyTripListActivity.class);
        View row = row(R.id.recycler_view, "台州站");
        row.findViewById(R.id.tv_show_barcode).performClick();
        assertTrue(screens.waitFor(() -> screens.dialog() instanceof BarCodeDialog, 5000));
        ImageView code = screens.dialog().findViewById(R.id.iv_code);
        // The code counts as shown only once Glide has put a loaded bitmap in the image view.
        assertTrue(screens.waitFor(() -> code.getDrawable() != null && code.getDrawable().getCurrent() instanceof GlideBitmapDrawable, 5000));
        String url = "http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/h5/trip/code/" + trip + ".png";
        // Screens.qrText is given the image URL and must return that same URL as text.
        assertEquals(url, Screens.qrText(url));
        screens.click(R.id.tv_close);
        assertNull(screens.dialog());

        row.findViewById(R.id.tv_delete_barcode).performClick();
        screens.idle();
        screens.click(R.id.cancel_button);                     // "作废"
        assertTrue(screens.waitFor(() -> "已作废".equals(screens.toast()), 5000));
        // The server now records the trip's code status as 0.
        assertEquals(0, orders.getTripDetail(trip).toBlocking().single().getCodeStatus());
        // The row is looked up again on each poll, since the list may rebuild its views after the
        // void; both code buttons must end up disabled.
        assertTrue(screens.waitFor(() -> !row(R.id.recycler_view, "台州站").findViewById(R.id.tv_show_barcode).isEnabled(), 5000));
        assertFalse(row(R.id.recycler_view, "台州站").findViewById(R.id.tv_delete_barcode).isEnabled());
    }

    @Test
    public void takingASeatRequestFromTheHallWithAPriceOpensTheTrip() {
        // A request for two seats at 40 with a remark, created on the server so it shows up in the
        // hall.
        String uuid = stub("stub/trip/new", "originAddress", "绍兴北站", "destAddress", "杭州东站", "passNum", "2",
                "seatPrice", "40", "remark", "两件行李", "originLat", "30.0559", "originLng", "120.5803")
                .getJSONObject("data").getString("uuid");
        fromHome(R.id.tv_order_hall, OrderHallActivity.class);
        row(R.id.recycler_view, "绍兴北站").findViewById(R.id.tv_pickup).performClick();
        Activity pickup = screens.follow();
        assertEquals(PickupOrderActivity.class, pickup.getClass());
        assertEquals("两件行李", text(R.id.tv_remark));

        // a lone "." and a total above 999
        screens.type(R.id.et_price, ".");
        // A lone "." is no number, so the total shows only its unit and taking the request stays
        // off.
        assertEquals("元", text(R.id.tv_total_fare));
        assertFalse(screens.find(R.id.tv_pickup).isEnabled());
        screens.type(R.id.et_price, "600");
        // 600 per seat times 2 seats is 1200.0, above 999, so tapping is refused with a toast and
        // the request stays in the hall.
        assertEquals("1200.0元", text(R.id.tv_total_fare));
        screens.click(R.id.tv_pickup);
        assertEquals("请输入小于999的数字", screens.toast());
        assertTrue(inHall(uuid));

        screens.type(R.id.et_price, "35");
        // 35 times 2 seats gives 70.0, within the limit.
        assertEquals("70.0元", text(R.id.tv_total_fare));
        screens.click(R.id.tv_pickup);
        Activity trip = screens.followWithin(5000);
        // Recorded straight away, so close can cancel the order even if a later check fails.
        taken.add(uuid);
        assertEquals("接单成功", screens.toast());
        assertTrue(pickup.isFinishing());
        assertEquals(OrderOngoingActivity.class, trip.getClass());
        assertEquals(uuid, trip.getIntent().getStringExtra("ORDER_UUID"));
        JSONObject order = stubOrder(uuid);
        // The server's order must name the logged-in driver, looked up on the server by mobile.
        assertEquals(stub("stub/driver", "mobile", MOBILE).getJSONObject("data").getString("uuid"), order.getString("driverUuid"));
        assertFalse(inHall(uuid));
        assertEquals(70.0, order.getDoubleValue("fare"), 0.001);
        // The sub-status the server holds for this order after it is taken.
        assertEquals(20100, order.getIntValue("subStatus"));
        assertTrue(screens.waitFor(() -> screens.texts().contains("绍兴北站"), 5000));
    }

    // ---- helpers ----

    /** The main screen's home tab, then one of its car-pool entries. */
    private Activity fromHome(int entry, Class<? extends Activity> expected) {
        // MainActivity is launched directly because login already ran in @Before; the entry may
        // take a while to appear on the home tab.
        screens.launch(MainActivity.class);
        assertTrue(screens.waitFor(() -> screens.find(entry) != null, 5000));
        return open(entry, expected);
    }

    private Activity open(int id, Class<? extends Activity> expected) {
        screens.click(id);
        // followWithin waits up to five seconds; a null result fails the next check, and the class
        // must match exactly.
        Activity next = screens.followWithin(5000);
        assertNotNull(next);
        assertEquals(expected, next.getClass());
        return next;
    }

    /** Taps a button, then the confirm dialog's button. */
    private void confirm(int id, int dialogButton) {
        screens.click(id);
        screens.click(dialogButton);
        // A 300 ms pause so the request started by the confirm can get under way.
        screens.waitFor(() -> false, 300);
    }

    /** Taps the history row of the address picker that shows this address. */
    private void pick(String address) {
        row(R.id.recycler_view, address).findViewById(R.id.layout_item).performClick();
        screens.idle();
    }

    /** The shown row of a list that holds the text (waits for the list to load). */
    private View row(int listId, String text) {
        // A one-element array lets the polling lambda hand the row out. The waitFor result is not
        // checked, so null comes back when no shown row holds the text within five seconds.
        View[] found = new View[1];
        screens.waitFor(() -> {
            RecyclerView list = (RecyclerView) screens.find(listId);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), text) != null) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }, 5000);
        return found[0];
    }

    /**
     * Depth-first search in child order for the first TextView whose whole text equals the given
     * one; partial matches do not count.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) screens.find(id)).getText().toString();
    }

    /** An address the driver picked before (the picker's history). */
    private static void address(String title, String detail, String city, String adcode, double lat, double lng) {
        // Filled and saved with the VO's own save, so the picker lists it among its history.
        AddressVO vo = new AddressVO();
        vo.setAddress(title);
        vo.setAddressDetail(detail);
        vo.setCity(city);
        vo.setAdcode(adcode);
        vo.setLat(lat);
        vo.setLng(lng);
        vo.save();
    }

    /** A passenger asks for seats; the driver takes the request through the app's repository, as the pick-up screen does. */
    private String takeSeat(String origin, int seats) {
        String uuid = stub("stub/trip/new", "originAddress", origin, "destAddress", "杭州东站", "passNum", "" + seats,
                "seatPrice", "40").getJSONObject("data").getString("uuid");
        // Takes the request at a fare of 80, the same as 2 seats at the request's 40.
        orders.pickUpOrder(80, uuid).toBlocking().single();
        taken.add(uuid);
        return uuid;
    }

    /** A trip published through the app's repository, as the publish screen does. */
    private void publish(String origin) {
        HashMap<String, String> params = new HashMap<>();
        // Key and value pairs for publishOrder. The origin and dest fields are empty, only the
        // titles differ per call, and the departure is 86400000 ms (24 hours) ahead.
        String[] kv = {"origin", "", "originTitle", origin, "originCity", "丽水", "originLng", "119.9", "originLat", "28.4",
                "originAdcode", "331100", "dest", "", "destTitle", "杭州东站", "destCity", "杭州", "destLng", "120.2",
                "destLat", "30.3", "destAdcode", "330100", "seatPrice", "80",
                "departTime", "" + (System.currentTimeMillis() + 86400000L)};
        // Steps by two, pairing each key with the value after it.
        for (int i = 0; i < kv.length; i += 2) params.put(kv[i], kv[i + 1]);
        orders.publishOrder(params).toBlocking().single();
    }

    private List<TripInfoEntity> myTrips() {
        // Only the first page, which the tests read for the newest trip and for counts before and
        // after.
        return orders.getMyTripList(1).toBlocking().single();
    }

    /**
     * Adds up page sizes from page 1 on and stops at the first empty page; with 10, 2 and 0 rows
     * it returns 12.
     */
    private int myTripCount() {
        int total = 0;
        for (int page = 1; ; page++) {
            int n = orders.getMyTripList(page).toBlocking().single().size();
            if (n == 0) return total;
            total += n;
        }
    }

    private JSONObject stubOrder(String uuid) {
        return stub("stub/order", "orderUuid", uuid).getJSONObject("data");
    }

    /** Whether the request still waits in the hall (the hall lists only requests nobody took). */
    private boolean inHall(String uuid) {
        for (int page = 1; ; page++) {
            List<TripInfoEntity> hall = orders.getOrderHallList(page).toBlocking().single();
            if (hall.isEmpty()) return false;
            for (TripInfoEntity t : hall) {
                if (uuid.equals(t.getUuid())) return true;
            }
        }
    }
}
