/*
 * Keeps the driver's push-socket link alive as a started service. A main-thread tick every 5 s
 * drives connect, LOGIN with the stored token and position uploads. An OkHttp WebSocket listener
 * hands open, message, close and failure back to the main thread, so the per-link fields
 * (webSocket, loginToken, loggedIn) change on one thread, and dropLink resets them together so the
 * next tick reconnects. Replies and pushes become EventBus events, repository updates and stored
 * messages, and SocketEvents from other code ask for a query or an upload out of turn.
 */
package anda.travel.driver.socket;

import anda.travel.driver.api.ApiConfig;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.driver.data.entity.UploadOrderEntity;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.DispatchEvent;
import anda.travel.driver.event.DutyEvent;
import anda.travel.driver.event.MessageEvent;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.event.UserEvent;
import anda.travel.driver.jpush.NotifyUtils;
import anda.travel.driver.module.vo.DispatchVO;
import anda.travel.driver.socket.message.GetLocationOrderResponseMessage;
import anda.travel.driver.socket.message.LoginMessage;
import anda.travel.driver.socket.message.LoginMessageFrom;
import anda.travel.driver.socket.message.UploadLocationMessage;
import anda.travel.driver.socket.message.base.MessageType;
import anda.travel.driver.socket.utils.InfoUtils;
import anda.travel.driver.socket.utils.LocUtils;
import anda.travel.driver.socket.utils.NetLimitUtils;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.utils.BackgroundUtil;
import anda.travel.utils.Logger;
import anda.travel.utils.SP;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Keeps the push socket to the server: logs in with the stored token, uploads the driver's position
 * every 5 s while logged in, reconnects after a drop, and turns the server's pushes into events.
 */
public class SocketService extends Service {

    /** 上传位置、重连的间隔 */
    private static final long INTERVAL = 5000;

    /**
     * Set in onCreate and cleared in onDestroy; Listener compares against it to drop callbacks
     * that arrive for a destroyed service.
     */
    private static SocketService instance;
    /**
     * Static because start() runs before the service exists; onStartCommand runs it at most once,
     * and release() drops it if the caller goes away first.
     */
    private static Runnable callback;

    UserRepository userRepository;
    DutyRepository dutyRepository;
    DispatchRepository dispatchRepository;
    MessageRepository messageRepository;
    SP sp;

    /**
     * Main-looper handler: tick and every socket callback go through it; onDestroy removes all its
     * pending posts.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private OkHttpClient client;
    private WebSocket webSocket;
    /** the token the open link logged in with (null until a LOGIN frame is sent) */
    private String loginToken;
    /**
     * True only after the server answered LOGIN with code 200 on the current link; uploads wait
     * for it.
     */
    private boolean loggedIn;
    /**
     * Restricts the network-restriction check to the first failure since the service started or a
     * link last opened.
     */
    private boolean limitNotified;

    /**
     * Starts the service; the callback runs once it has started.
     */
    public static void start(Context context, Runnable callback) {
        SocketService.callback = callback;
        context.startService(new Intent(context, SocketService.class));
    }

    public static void release() {
        callback = null;
    }

    /**
     * The running service; when none runs, an idle instance whose stopSelf does nothing.
     */
    public static SocketService getInstance() {
        return instance != null ? instance : new SocketService();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppComponent component = Application.getAppComponent();
        userRepository = component.userRepository();
        dutyRepository = component.dutyRepository();
        dispatchRepository = component.dispatchRepository();
        messageRepository = component.getMessageRepository();
        sp = component.sp();
        LocUtils.getInstance().init(sp, userRepository);
        LocUtils.getInstance().startLocation(this);
        SoundUtils.getInstance().bind(getApplicationContext());
        // With pingInterval, OkHttp pings every 30 s and fails the link when no pong returns,
        // which leads to onFailure and a reconnect on a later tick.
        client = new OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build();
        EventBus.getDefault().register(this);
        handler.post(tick);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (callback != null) {
            callback.run();
            callback = null;
        }
        // START_STICKY asks the system to recreate the service if it is killed; callback is null
        // by then.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        instance = null;
        // Stops the tick loop and any queued listener callbacks before the link is torn down.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        if (webSocket != null) {
            // Normal close (code 1000), then dropLink at once: with webSocket and instance both
            // null, the later onClosed does nothing.
            webSocket.close(1000, null);
            dropLink();
        }
        LocUtils.getInstance().stopLocation();
        super.onDestroy();
    }

    /**
     * Every 5 s: connect when there is no link; log in once a token is stored; start over when the
     * token changed (logged out or in again); otherwise upload the position.
     */
    private void tick() {
        // The next tick is posted before any work, so the loop keeps its 5 s pace whichever branch
        // runs. Each tick takes one step: with a link logged in on token A, a logout that empties
        // the token makes this tick cancel and reconnect; the next tick finds loginToken null and,
        // with no token, sends no LOGIN.
        handler.postDelayed(tick, INTERVAL);
        String token = sp.getString(UserRepository.KEY_TOKEN);
        if (webSocket == null) {
            connect();
        } else if (loginToken == null) {
            if (!TextUtils.isEmpty(token)) login(token);
        } else if (!loginToken.equals(token)) {
            // cancel drops the link without a close handshake; dropLink has to follow because the
            // listener ignores callbacks from a link that is no longer held.
            webSocket.cancel();
            dropLink();
            connect();
        } else if (loggedIn) {
            uploadLocation();
        }
    }

    private void connect() {
        Request request = new Request.Builder().url(ApiConfig.getSocketUrl()).build();
        webSocket = client.newWebSocket(request, new Listener());
    }

    private void login(String token) {
        LoginMessage message = new LoginMessage(LoginMessageFrom.DRIVER);
        message.setToken(token);
        // Recorded before sending, so tick and onOpen send only one LOGIN per link and a later
        // token change is noticed.
        loginToken = token;
        send(message);
    }

    private void uploadLocation() {
        UploadLocationMessage message = LocUtils.getInstance().buildUploadMessage(this, dutyRepository, dispatchRepository);
        // buildUploadMessage can return null, e.g. while InfoUtils holds no client uuid; nothing
        // is sent then.
        if (message != null) send(message);
    }

    private void send(Object message) {
        if (webSocket != null) webSocket.send(JSON.toJSONString(message));
    }

    /**
     * Resets every per-link field together; InfoUtils.logout clears the client uuid, so no upload
     * is built until the next accepted LOGIN.
     */
    private void dropLink() {
        webSocket = null;
        loginToken = null;
        loggedIn = false;
        InfoUtils.getInstance().logout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketEvent(SocketEvent event) {
        switch (event.type) {
            case SocketEvent.TYPE_101:
                JSONObject request = new JSONObject();
                // The answer comes back as GET_LOCATION_ORDER_RESPONSE through onFrame.
                request.put("type", MessageType.GET_LOCATION_ORDER);
                request.put("orderUuid", event.data);
                send(request);
                break;
            case SocketEvent.TYPE_102:
                // LocUtils keeps the order for the periodic uploads as well; one upload goes out
                // now only if logged in, otherwise the next accepted LOGIN sends it.
                LocUtils.getInstance().setOrder((UploadOrderEntity) event.data);
                if (loggedIn) uploadLocation();
                break;
            case SocketEvent.TYPE_103:
                LocUtils.getInstance().setOrder(null);
                break;
        }
    }

    /** One frame from the server, on the main thread. */
    void onFrame(String text) {
        JSONObject frame = JSON.parseObject(text);
        String type = frame.getString("type");
        if (MessageType.LOGIN.name().equals(type)) {
            DriverEntity driver = userRepository.getUserInfoFromLocal();
            // Accepted only with code 200 and a driver stored locally; any other reply, or no
            // local driver, is handled like a forced logout.
            if (frame.getIntValue("code") == 200 && driver != null) {
                loggedIn = true;
                // Each accepted LOGIN gets a fresh random client uuid; fastjson's getIntValue
                // reads a missing policy or billingType as 0.
                InfoUtils.getInstance().login(UUID.randomUUID().toString(), driver,
                        frame.getIntValue("policy"), frame.getIntValue("billingType"));
                // Uploads at once instead of waiting up to 5 s for the tick.
                uploadLocation();
            } else {
                kickedOut();
            }
        } else if (MessageType.GET_LOCATION_ORDER_RESPONSE.name().equals(type)) {
            EventBus.getDefault().post(new OrderEvent(OrderEvent.TYPE_4, frame.toJavaObject(GetLocationOrderResponseMessage.class)));
        } else if (MessageType.PUSH.name().equals(type)) {
            onPush(frame.getJSONObject("push"));
        }
    }

    /**
     * A matching case label wins; types with no case fall to the default, which sorts them by
     * numeric range.
     */
    private void onPush(JSONObject json) {
        SocketPushContent push = json.toJavaObject(SocketPushContent.class);
        switch (push.type) {
            case OrderEvent.TYPE_2:
            case OrderEvent.TYPE_3:
            case OrderEvent.TYPE_100:
                EventBus.getDefault().post(new OrderEvent(push.type));
                break;
            case OrderEvent.TYPE_5:
                // No data or no order detail gives a null fare and false; the flag is true only
                // when distributeNotice is exactly 1.
                OrderEntity order = push.data == null ? null : push.data.orderDetailBean;
                EventBus.getDefault().post(new OrderEvent(OrderEvent.TYPE_5, push.orderUuid,
                        order == null ? null : order.totalFare,
                        order != null && order.distributeNotice != null && order.distributeNotice == 1));
                break;
            case OrderEvent.TYPE_20203:
            case OrderEvent.TYPE_20205:
            case OrderEvent.TYPE_30202:
            case OrderEvent.TYPE_30203:
                EventBus.getDefault().post(new OrderEvent(push.type, push));
                break;
            case SocketPushContent.NEW_ORDER:
            case SocketPushContent.ASSIGNED:
                // Both kinds post TYPE_1111111 with the whole push, so subscribers tell them apart
                // by push.type.
                EventBus.getDefault().post(new OrderEvent(OrderEvent.TYPE_1111111, push));
                break;
            case SocketPushContent.DISPATCH_START:
                // SocketPushContent.Data has no dispatch field, so the dispatch is read from the
                // raw JSON; it is stored before the event is posted.
                DispatchVO dispatch = json.getJSONObject("data").getObject("dispatch", DispatchVO.class);
                dispatchRepository.setDispatch(dispatch);
                EventBus.getDefault().post(new DispatchEvent(DispatchEvent.TYPE_1, dispatch));
                break;
            case SocketPushContent.DISPATCH_END:
                dispatchRepository.setDispatch(null);
                EventBus.getDefault().post(new DispatchEvent(DispatchEvent.TYPE_2));
                break;
            case SocketPushContent.ACCOUNT_DISABLED:
            case SocketPushContent.KICKED_OUT:
                kickedOut();
                break;
            default:
                if (push.type >= SocketPushContent.MESSAGE) {
                    // Types of 70000 and up are messages; msgType wins, otherwise the offset is
                    // used, e.g. 70003 with no msgType is saved as type 3.
                    saveMessage(push, push.msgType != null ? push.msgType : push.type - SocketPushContent.MESSAGE);
                } else if (push.type > SocketPushContent.DUTY && push.type < SocketPushContent.ACCOUNT_DISABLED) {
                    // Exclusive bounds: 50002 posts DutyEvent 2, while 50000 itself is logged as
                    // unknown.
                    EventBus.getDefault().post(new DutyEvent(push.type - SocketPushContent.DUTY));
                } else {
                    Logger.e("SocketService --- unknown push " + push.type);
                }
                break;
        }
    }

    /** 被强制下线：清除登录，断开这条连接 */
    private void kickedOut() {
        // Local logout comes first; the link is then cut without a handshake, and dropLink keeps
        // tick from reusing it.
        userRepository.logout();
        if (webSocket != null) {
            webSocket.cancel();
            dropLink();
        }
        EventBus.getDefault().post(new UserEvent(UserEvent.KICKED_OUT));
    }

    private void saveMessage(SocketPushContent push, int type) {
        AndaMessageEntity message = new AndaMessageEntity();
        message.setUuid(push.uuid);
        message.setType(type);
        message.setTypeStr(push.typeStr);
        message.setTitle(push.title);
        message.setContent(push.content);
        message.setLinkUrl(push.linkUrl);
        message.setOrderUuid(push.orderUuid);
        message.setPushTime(push.pushTime);
        // MessageEvent is posted only after the save succeeds; a failed save is only logged.
        messageRepository.saveMessage(message).subscribe(
                saved -> EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_1, message)),
                error -> Logger.e("SocketService --- saveMessage " + error));
        // The notification does not wait for the save; tapping it starts the app's launch intent.
        if (BackgroundUtil.isAppInBackground(this)) {
            NotifyUtils.show(this, null, getPackageManager().getLaunchIntentForPackage(getPackageName()));
        }
    }

    /** Runs the socket's callbacks on the main thread, while this service is the running one. */
    private class Listener extends WebSocketListener {

        /**
         * OkHttp calls the listener on its own threads; posting to the main handler keeps every
         * state change on one thread.
         */
        private void onMain(Runnable runnable) {
            handler.post(() -> {
                if (instance == SocketService.this) runnable.run();
            });
        }

        @Override
        public void onOpen(WebSocket ws, Response response) {
            onMain(() -> {
                // A link opened, so the next failure may run the restriction check again.
                limitNotified = false;
                String token = sp.getString(UserRepository.KEY_TOKEN);
                // Logs in without waiting for the tick; loginToken == null stops a second LOGIN
                // when tick already sent one, and a replaced link is ignored.
                if (ws == webSocket && loginToken == null && !TextUtils.isEmpty(token)) login(token);
            });
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            onMain(() -> {
                if (ws == webSocket) onFrame(text);
            });
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            // Answers the server's close so the handshake completes and onClosed follows.
            ws.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            onMain(() -> {
                if (ws == webSocket) dropLink();
            });
        }

        /** The link failed: while the network is up, the app's network may be restricted. */
        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            onMain(() -> {
                if (ws != webSocket) return;
                dropLink();
                // tick retries every 5 s, so without this flag every failed attempt would repeat
                // the check until a link opens.
                if (!limitNotified) {
                    limitNotified = true;
                    NetLimitUtils.notifyIfRestricted(SocketService.this, userRepository, dutyRepository);
                }
            });
        }
    }
}
