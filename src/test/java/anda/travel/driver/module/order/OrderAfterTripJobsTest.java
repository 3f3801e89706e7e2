/*
 * Runs the after-trip order flows through Robolectric: each test logs in a dedicated driver,
 * starts SocketService and waits for its client uuid, marks the driver on duty through the stub
 * server and builds a plain host activity to launch screens from. Orders are created by the stub
 * server's new-order endpoint and moved through accept, pick-up, depart, get-on, arrive and fare
 * with the app's OrderRepository. The detail, pay, cancel, complaint and history screens are then
 * driven, and the order is read back from the server to check its status, pay type or reason.
 * Activities are built from the intents the app starts, kept in screens and destroyed together
 * with the service afterwards, and waitFor advances both the main looper and the wall clock
 * because server replies take real time.
 */
package anda.travel.driver.module.order;

import static anda.travel.driver.module.launch.Screens.stub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.cancel.OrderCancelActivity;
import anda.travel.driver.module.order.complain.OrderComplainActivity;
import anda.travel.driver.module.order.detail.OrderDetailActivity;
import anda.travel.driver.module.order.list.OrderListActivity;
import anda.travel.driver.module.order.pay.OrderPayActivity;
import anda.travel.driver.module.order.price.PriceDetailActivity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketService;
import anda.travel.driver.socket.utils.InfoUtils;
import anda.travel.driver.util.Navigate;
import anda.travel.network.RequestParams$Builder;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.alipay.sdk.app.PayTask;
import stubserver.StubServer;

/**
 * After the trip: the order's detail, payment, cancelling, complaining and the order history, with
 * a driver logged in and orders driven to their fare through the app's OrderRepository.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderAfterTripJobsTest {

    /** A driver of its own: the orders these jobs finish stay out of the other drivers' statistics. */
    private static final String MOBILE = "13800000003";
    /**
     * The passenger accounts orders are created for; POOR is the one whose balance the server
     * refuses for a balance payment.
     */
    private static final String RICH = "13900000001", POOR = "13900000002";

    private Application app;
    private Activity host;
    private AppComponent graph;
    /**
     * Every activity built by startedActivity or by the history test, destroyed in insertion order
     * by stop().
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private ServiceController<SocketService> service;

    @BeforeClass
    public static void startServer() {
        StubServer.stop(StubServer.DEFAULT_PORT);
        StubServer.start(StubServer.DEFAULT_PORT);
    }

    @Before
    public void loginAndStart() {
        app = RuntimeEnvironment.getApplication();
        graph = anda.travel.driver.common.Application.getAppComponent();
        graph.userRepository().reqLogin(new RequestParams$Builder().putParam("mobile", MOBILE)
                .putParam("password", "123456").build()).toBlocking().single();
        // start() only records the start request; the next line takes that intent and runs the
        // service's create and start command by hand, since Robolectric doesn't run started
        // services on its own.
        SocketService.start(app, () -> { });
        service = Robolectric.buildService(SocketService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // Waits until the socket service has a client uuid.
        waitFor(() -> InfoUtils.getInstance().getClientUuid() != null);
        // Marks the driver as working on the server side before any order is created.
        stub("stub/duty", "mobile", MOBILE, "isWork", "1");
        // A bare activity used only as the context that Navigate starts screens from.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        // Tears activities down through pause, stop and destroy, then destroys the service if
        // setup got that far.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        if (service != null) service.destroy();
    }

    @Test
    public void theDetailShowsTheFinishedTrip() {
        String uuid = finishedTrip(RICH, 0);
        Activity detail = openDetail(uuid);

        assertEquals("未支付", text(detail, R.id.tv_status));
        assertEquals("47.00元", text(detail, R.id.tv_price));           // 36.5 entered plus the meter fare of 3.2 km, 10.5
        assertEquals("杭州东站", text(detail, R.id.tv_start));
        assertEquals("西湖", text(detail, R.id.tv_end));
        assertNotNull(findText(detail, "催乘客付款"));
        assertNotNull(findText(detail, "收到现金支付"));

        ((RecyclerView) detail.findViewById(R.id.recycler_view)).scrollToPosition(0);
        // Scrolls to the top and lets a frame pass, so the price-detail link is laid out before
        // the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        detail.findViewById(R.id.tv_price_detail).performClick();
        // The price detail screen isn't built; only the started intent is checked, including the
        // business uuid it carries.
        Intent fares = shadowOf(app).getNextStartedActivity();
        assertEquals(PriceDetailActivity.class.getName(), fares.getComponent().getClassName());
        assertEquals("busi-taxi", fares.getStringExtra("BUSINESS_UUID"));
    }

    @Test
    public void payingOnlineWithoutThePayerPayingLeavesTheOrderUnpaid() {
        String uuid = finishedTrip(RICH, 1);
        Activity pay = openPay(uuid);

        ((View) findText(pay, "微信支付").getParent()).performClick();   // no WeChat app on the device
        waitFor(() -> "支付未完成".equals(toast()));
        // Reset so the next wait can only pass on a new toast.
        ShadowToast.reset();
        ((View) findText(pay, "支付宝支付").getParent()).performClick(); // the payer leaves Alipay unpaid
        waitFor(() -> "支付未完成".equals(toast()));
        assertFalse(pay.isFinishing());
        // mainStatus stays at 30 while unpaid; the paid tests expect 40 and the cancelled one 90.
        assertEquals(30, order(uuid).getIntValue("mainStatus"));

        PayTask.setPaid(true);                                           // the payer pays this time
        try {
            ((View) findText(pay, "支付宝支付").getParent()).performClick();
            waitFor(pay::isFinishing);
        } finally {
            // finally resets the flag even if the wait fails, so it can't carry into other tests.
            PayTask.setPaid(false);
        }
        // Keeps only the out_trade_no value: the regex matches the whole order string and replaces
        // it with group 1, so a=1&out_trade_no=T9&b=2 becomes T9.
        String trade = PayTask.lastOrder().replaceAll(".*out_trade_no=([^&]*).*", "$1");
        stub("stub/pay/notify", "tradeNo", trade);                        // Alipay tells the platform
        assertEquals("支付宝支付", order(uuid).getString("payType"));
    }

    @Test
    public void aPassengerPayingShowsTheOrderPaid() {
        String uuid = finishedTrip(RICH, 0);
        Activity detail = openDetail(uuid);

        // The server marks the order paid with no tap on the screen, and the detail must still
        // pick that up.
        stub("stub/order/pay", "orderUuid", uuid, "payType", "微信支付");

        waitFor(() -> "已支付".equals(text(detail, R.id.tv_status)));
        // Once paid, the cash button is no longer shown.
        assertNull(findText(detail, "收到现金支付"));
    }

    @Test
    public void confirmingCashClosesTheOrderAsPaidInCash() {
        String uuid = finishedTrip(RICH, 0);
        Activity detail = openDetail(uuid);

        findText(detail, "收到现金支付").performClick();
        // The cash button asks for confirmation in a SweetAlertDialog before anything is sent.
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_button).performClick();

        waitFor(() -> "已支付".equals(text(detail, R.id.tv_status)));
        assertEquals(40, order(uuid).getIntValue("mainStatus"));
        assertEquals("现金", order(uuid).getString("payType"));
    }

    @Test
    public void payingByBalanceSettlesTheOrder() {
        // Built with isPumping 1, which makes the cash confirmation lead to the pay screen instead
        // of closing the order.
        String uuid = finishedTrip(RICH, 1);
        Activity pay = openPay(uuid);

        ((View) findText(pay, "余额支付").getParent()).performClick();

        waitFor(pay::isFinishing);
        assertEquals(40, order(uuid).getIntValue("mainStatus"));
        assertEquals("余额支付", order(uuid).getString("payType"));
        assertEquals("支付成功", toast());
    }

    @Test
    public void payingByATooSmallBalanceShowsTheServersRefusal() {
        // The same flow for POOR: the server's refusal arrives as a toast, the pay screen stays
        // open and the order stays unpaid.
        String uuid = finishedTrip(POOR, 1);
        Activity pay = openPay(uuid);

        ((View) findText(pay, "余额支付").getParent()).performClick();

        waitFor(() -> "乘客余额不足".equals(toast()));
        assertFalse(pay.isFinishing());
        assertEquals(30, order(uuid).getIntValue("mainStatus"));
    }

    @Test
    public void cancellingABookedOrderSendsTheChosenReason() {
        // Only accepted, not driven further, so the order is still in its booked state.
        String uuid = takeOrder(RICH, 0);
        Activity detail = openDetail(uuid);
        assertEquals("未开始", text(detail, R.id.tv_status));

        findText(detail, "取消订单").performClick();
        Activity cancel = startedActivity(OrderCancelActivity.class);
        waitFor(() -> findText(cancel, "车辆故障") != null);
        ((View) findText(cancel, "车辆故障").getParent()).performClick();
        // Submits with the chosen reason selected.
        cancel.findViewById(R.id.tv_submit).performClick();

        waitFor(cancel::isFinishing);
        // 90 is the cancelled state, with the chosen reason stored on the order.
        assertEquals(90, order(uuid).getIntValue("mainStatus"));
        assertEquals("车辆故障", order(uuid).getString("cancelReason"));
    }

    @Test
    public void aComplaintIsMadeOnceAndThenShownWithItsState() {
        String uuid = finishedTrip(RICH, 0);
        Activity detail = openDetail(uuid);

        findText(detail, "投诉").performClick();
        Activity first = startedActivity(OrderComplainActivity.class);
        waitFor(() -> findText(first, "乘客迟到") != null);
        ((View) findText(first, "乘客迟到").getParent()).performClick();
        first.findViewById(R.id.tv_submit).performClick();
        // The complaint reaches the server asynchronously, so the test polls the order until it
        // carries one.
        waitFor(() -> order(uuid).getJSONObject("complain") != null);
        assertEquals("乘客迟到", order(uuid).getJSONObject("complain").getString("contents"));

        findText(detail, "投诉").performClick();                 // the second time
        Activity second = startedActivity(OrderComplainActivity.class);
        // The second opening shows the saved complaint read-only: its tag, its contents, a result
        // line and no visible submit button.
        waitFor(() -> "您的投诉".equals(text(second, R.id.tv_tag)));
        assertNotNull(findText(second, "乘客迟到"));
        assertEquals("投诉处理中", text(second, R.id.tv_result));
        assertFalse(second.findViewById(R.id.tv_submit).isShown());
    }

    @Test
    public void theHistoryPagesInTheNextTenOrdersAndOpensAnOrder() {
        // Eleven orders accepted and then cancelled; second records how many rows page 2 holds, so
        // the list's size after loading more is known, for example 10 + 4 = 14.
        for (int i = 0; i < 11; i++) stub("stub/order/cancel", "orderUuid", takeOrder(RICH, 0));
        int second = graph.orderRepository().reqOrderList(2).toBlocking().single().size();
        // The first order of page 1, expected to be the top row of the list screen.
        String newest = graph.orderRepository().reqOrderList(1).toBlocking().single().get(0).uuid;

        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class).setup();
        screens.add(controller);
        RecyclerView list = findList(controller.get().getWindow().getDecorView());
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);                                  // to the end: the next page
        waitFor(() -> list.getAdapter().getItemCount() == 10 + second);

        // Scrolls back to the top and lays out, so child 0 is the first row.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).performClick();
        Activity detail = startedActivity(OrderDetailActivity.class);
        // The row's intent must carry the uuid of page 1's first order.
        assertEquals(newest, detail.getIntent().getStringExtra("ORDER_UUID"));
        waitFor(() -> "已取消".equals(text(detail, R.id.tv_status)));
    }

    /** The platform assigns an order from a passenger; the driver accepts it as the new-order popup does. */
    private String takeOrder(String passenger, int isPumping) {
        // Asks the stub server to create an order assigned to this driver for the passenger, then
        // accepts it through the repository with operateCode 2.
        String uuid = stub("stub/order/new", "assign", MOBILE, "passengerMobile", passenger, "isPumping", "" + isPumping,
                "originAddress", "杭州东站", "originLat", "30.29", "originLng", "120.21",
                "destAddress", "西湖", "destLat", "30.27", "destLng", "120.16").getJSONObject("data").getString("uuid");
        HashMap<String, String> params = new HashMap<>();
        params.put("orderUuid", uuid);
        params.put("operateCode", "2");
        graph.orderRepository().acceptOrder(params).toBlocking().single();
        return uuid;
    }

    /** An order driven 3.2 km to its fare (36.5 entered) as the trip and fare screens do. */
    private String finishedTrip(String passenger, int isPumping) {
        String uuid = takeOrder(passenger, isPumping);
        // Each call blocks until the server replies, so the steps reach it in trip order.
        graph.orderRepository().reqPickUpPas(uuid).toBlocking().single();
        graph.orderRepository().reqDepart(uuid).toBlocking().single();
        graph.orderRepository().reqGeton(uuid).toBlocking().single();
        graph.orderRepository().reqArrive(uuid, 3.2, 2).toBlocking().single();
        HashMap<String, String> fare = new HashMap<>();
        fare.put("orderUuid", uuid);
        fare.put("fare", "36.5");
        graph.orderRepository().reqUpdateFare(fare).toBlocking().single();
        return uuid;
    }

    /** The detail, opened as the fare screen opens it once the fare is in. */
    private Activity openDetail(String uuid) {
        // Loads the order from the server and converts it into the OrderVO that Navigate opens the
        // detail with, starting from the host activity.
        OrderVO order = OrderVO.createFrom(graph.orderRepository().reqOrderDetail(uuid, true).toBlocking().single());
        Navigate.toOrderDetail(host, uuid, order);
        Activity detail = startedActivity(OrderDetailActivity.class);
        // Waits for a text that only appears once the detail has rendered its content.
        waitFor(() -> findText(detail, "联系客服") != null);
        return detail;
    }

    /** The pay screen, from the detail's cash button on an order that has to be paid online. */
    private Activity openPay(String uuid) {
        Activity detail = openDetail(uuid);
        // On an order built with isPumping 1, confirming cash opens the pay screen rather than
        // settling the order.
        findText(detail, "收到现金支付").performClick();
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.confirm_button).performClick();
        Activity pay = startedActivity(OrderPayActivity.class);
        waitFor(() -> findText(pay, "余额支付") != null);
        return pay;
    }

    /**
     * Keeps the first matching intent across polls in a one-slot array, since the lambda can't
     * assign a local; intents for other activities are drained and skipped.
     */
    private <T extends Activity> T startedActivity(Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> {                                            // some are started once a request is back
            if (started[0] != null) return true;
            Intent next = shadowOf(app).getNextStartedActivity();
            while (next != null && !type.getName().equals(next.getComponent().getClassName())) next = shadowOf(app).getNextStartedActivity();
            return (started[0] = next) != null;
        });
        Intent intent = started[0];
        // Builds the activity from that intent, sets it up through resume and adds it to screens
        // for teardown; idling then runs the work it posted at start.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static RecyclerView findList(View root) {
        // Depth-first search that returns the first RecyclerView found, or null when the tree has
        // none.
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView v = findList(((ViewGroup) root).getChildAt(i));
                if (v != null) return v;
            }
        }
        return null;
    }

    /** A text on screen; a list shows its last rows (the detail's buttons) once scrolled down to them. */
    private static TextView findText(Activity activity, String text) {
        TextView found = findText(activity.getWindow().getDecorView(), text);
        RecyclerView list = findList(activity.getWindow().getDecorView());
        // Returns a direct hit, or null when there is no list or it can't scroll further down;
        // otherwise scrolls far down once, lets a frame pass and searches again.
        if (found != null || list == null || !list.canScrollVertically(1)) return found;
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return findText(activity.getWindow().getDecorView(), text);
    }

    private static TextView findText(View root, String text) {
        // Only shown TextViews with an exact text match count, so hidden views read as absent.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = findText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // null when the activity has no view with that id.
        return view == null ? null : view.getText().toString();
    }

    private static String toast() {
        // Idles first so that a toast posted by pending main-thread work is shown; the text is
        // read from the tv_toast view inside the toast's custom view.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    private static JSONObject order(String uuid) {
        // Reads the order's current state from the stub server, independent of any screen.
        return stub("stub/order", "orderUuid", uuid).getJSONObject("data");
    }
    /**
     * Polls for up to 5 s, each round advancing the main looper 20 ms and sleeping 20 ms so that
     * both looper-timed and real-time work progress; the final assert fails the test if the
     * condition never held.
     */
    private static void waitFor(BooleanSupplier ok) {
        long end = System.currentTimeMillis() + 5000;
        while (!ok.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));     // a frame: lists lay out new rows
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue(ok.getAsBoolean());
    }
}
