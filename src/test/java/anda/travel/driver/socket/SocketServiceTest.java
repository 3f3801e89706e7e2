/*
 * Exercises SocketService against a local StubServer with a driver logged in through the app. Each
 * test builds the service from the intent queued by SocketService.start, then registers a
 * Subscriber on the default EventBus that records order, user, duty and message events into a
 * shared list. waitForEvent polls that list. Changes are made through stub endpoints, the order
 * repository or posted SocketEvents. Each check then waits either for an event pushed back or for
 * the state the server holds.
 */
package anda.travel.driver.socket;

import static anda.travel.driver.module.launch.Screens.stub;
import static anda.travel.driver.module.launch.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import anda.travel.driver.data.entity.UploadOrderEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.BaseEvent;
import anda.travel.driver.event.DutyEvent;
import anda.travel.driver.event.MessageEvent;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.event.UserEvent;
import anda.travel.driver.socket.message.GetLocationOrderResponseMessage;
import anda.travel.driver.socket.utils.InfoUtils;
import anda.travel.driver.socket.utils.LocUtils;
import anda.travel.network.RequestParams$Builder;
import stubserver.StubServer;

/** The push socket against the stand-in server, with a driver logged in through the app. */
@RunWith(RobolectricTestRunner.class)
public class SocketServiceTest {

    private static final String MOBILE = "13800000001";

    /**
     * Filled by the subscriber's callbacks and searched by waitForEvent; JUnit builds a new test
     * instance per test, so each test starts with an empty list.
     */
    private final List<BaseEvent> events = new ArrayList<>();
    private UserRepository userRepository;
    private ServiceController<SocketService> service;

    /**
     * Inner class so its callbacks can reach events; it is registered after the service starts and
     * unregistered in stop().
     */
    public class Subscriber {
        @Subscribe
        public void onOrderEvent(OrderEvent event) {
            events.add(event);
        }

        @Subscribe
        public void onUserEvent(UserEvent event) {
            events.add(event);
        }

        @Subscribe
        public void onDutyEvent(DutyEvent event) {
            events.add(event);
        }

        @Subscribe
        public void onMessageEvent(MessageEvent event) {
            events.add(event);
        }
    }

    private final Subscriber subscriber = new Subscriber();

    @BeforeClass
    public static void startServer() {
        StubServer.stop(StubServer.DEFAULT_PORT);
        StubServer.start(StubServer.DEFAULT_PORT);
    }

    /** Logs the driver in through the app, then starts the service as the app does. */
    @Before
    public void loginAndStart() {
        Application app = RuntimeEnvironment.getApplication();
        userRepository = anda.travel.driver.common.Application.getAppComponent().userRepository();
        userRepository.reqLogin(new RequestParams$Builder().putParam("mobile", MOBILE)
                .putParam("password", "123456").build()).toBlocking().single();
        boolean[] started = new boolean[1];
        // The flag is checked only after the service has been created and started, so it shows the
        // callback ran by then.
        SocketService.start(app, () -> started[0] = true);
        Intent intent = shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(SocketService.class, intent).create().startCommand(0, 1);
        assertTrue(started[0]);
        // Registered before waiting for the socket, so events sent once the connection is up are
        // already recorded.
        EventBus.getDefault().register(subscriber);
        waitFor(() -> InfoUtils.getInstance().getClientUuid() != null);
    }

    @After
    public void stop() {
        // Unregistering keeps a finished test's subscriber from collecting events during the next
        // test.
        EventBus.getDefault().unregister(subscriber);
        if (service != null) service.destroy();
    }

    @Test
    public void aGrabResultPushReachesThePopupAsOrderEvent30202() {
        String orderUuid = grabOrder();

        // The grab-result push carries the whole order; right after the grab its sub-status is
        // 20100.
        SocketPushContent content = (SocketPushContent) waitForEvent(OrderEvent.class, OrderEvent.TYPE_30202).data;
        assertEquals(orderUuid, content.orderUuid);
        assertEquals(orderUuid, content.data.orderDetailBean.uuid);
        assertEquals(Integer.valueOf(20100), content.data.orderDetailBean.subStatus);
    }

    @Test
    public void aTripPointGoesUpAtOnceAndTheOrdersLocationComesBackAsOrderEvent4() {
        String orderUuid = grabOrder();
        UploadOrderEntity point = new UploadOrderEntity();
        point.orderUuid = orderUuid;
        point.currentPoint = new LatLng(30.2801, 120.2002);
        point.uploadTime = System.currentTimeMillis();
        // TYPE_102 uploads the trip point, then TYPE_101 asks for the order's location; the reply
        // must echo the point to within 1e-9.
        EventBus.getDefault().post(new SocketEvent(SocketEvent.TYPE_102, point));
        EventBus.getDefault().post(new SocketEvent(SocketEvent.TYPE_101, orderUuid));

        GetLocationOrderResponseMessage reply = (GetLocationOrderResponseMessage) waitForEvent(OrderEvent.class, OrderEvent.TYPE_4).data;
        assertEquals(orderUuid, reply.getOrderUuid());
        assertEquals(30.2801, reply.getLat(), 1e-9);
        assertEquals(120.2002, reply.getLng(), 1e-9);
    }

    @Test
    public void theDriversPositionIsUploadedEveryFiveSeconds() {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.2741);
        fix.setLongitude(120.1551);
        LocUtils.getInstance().onLocationChanged(fix);
        // Five seconds of looper time lets the periodic upload fire; the server is then polled
        // until it holds exactly these coordinates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> {
            JSONObject driver = stub("stub/driver", "mobile", MOBILE).getJSONObject("data");
            return driver.getDoubleValue("lat") == 30.2741 && driver.getDoubleValue("lng") == 120.1551;
        });
    }

    @Test
    public void stoppingTheServiceWhenItIsNotRunningDoesNotThrow() {
        // The service is destroyed first, then stopSelf is called on the instance getInstance
        // still returns; the test passes as long as nothing throws.
        service.destroy();
        service = null;
        SocketService.getInstance().stopSelf();
    }

    /** The platform puts the driver on duty (DutyEvent 2), a passenger orders, the driver grabs it. */
    private String grabOrder() {
        stub("stub/duty", "mobile", MOBILE, "isWork", "1");
        // Going on duty must come back as a DutyEvent of TYPE_2 before the order is created.
        assertNotNull(waitForEvent(DutyEvent.class, DutyEvent.TYPE_2));
        String orderUuid = stub("stub/order/new", "originAddress", "杭州东站", "originLat", "30.29", "originLng", "120.21",
                "destAddress", "西湖", "destLat", "30.27", "destLng", "120.16").getJSONObject("data").getString("uuid");
        HashMap<String, String> params = new HashMap<>();
        params.put("orderUuid", orderUuid);
        // The order was sent with no assign value, so the driver takes it through reqGrab instead
        // of accepting it.
        anda.travel.driver.common.Application.getAppComponent().orderRepository().reqGrab(params).toBlocking().single();
        return orderUuid;
    }

    private BaseEvent waitForEvent(Class<? extends BaseEvent> type, int code) {
        BaseEvent[] found = new BaseEvent[1];
        waitFor(() -> {
            for (BaseEvent e : events) {
                // Later matches overwrite earlier ones, so the most recently recorded event of
                // that type and code is returned.
                if (type.isInstance(e) && e.type == code) found[0] = e;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
