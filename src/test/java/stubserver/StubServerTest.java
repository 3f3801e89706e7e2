package stubserver;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** The stand-in server's rules, started the way the app's tests start it: inside a Robolectric test. */
@RunWith(RobolectricTestRunner.class)
public class StubServerTest {

    private static final int PORT = 18089;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    @BeforeClass
    public static void startServer() {
        StubServer.start(PORT);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop(PORT);
    }

    private static JSONObject post(String path, String token, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder req = new Request.Builder().url("http://127.0.0.1:" + PORT + "/" + path).post(form.build());
        if (token != null) req.header("token", token);
        return JSON.parseObject(CLIENT.newCall(req.build()).execute().body().string());
    }

    private static String login(String mobile, String password) throws Exception {
        return post("login", null, "mobile", mobile, "password", password).getJSONObject("data").getString("token");
    }

    private static String newOrder() throws Exception {
        return post("stub/order/new", null, "originAddress", "杭州东站", "originLat", "30.29", "originLng", "120.21",
                "destAddress", "西湖", "destLat", "30.27", "destLng", "120.16").getJSONObject("data").getString("uuid");
    }

    @Test
    public void loginChecksThePasswordAndTokenPathsRefuseAMissingOrStaleToken() throws Exception {
        JSONObject wrong = post("login", null, "mobile", "13800000001", "password", "wrong");
        assertEquals(20001, wrong.getIntValue("code"));

        assertEquals(401, post("token/user/info/detail", null).getIntValue("code"));
        String first = login("13800000001", "123456");
        assertEquals("13800000001", post("token/user/info/detail", first).getJSONObject("data").getString("mobile"));

        String second = login("13800000001", "123456");
        assertEquals(401, post("token/user/info/detail", first).getIntValue("code"));
        assertEquals(200, post("token/user/info/detail", second).getIntValue("code"));
    }

    @Test
    public void anOrderIsGrabbedOnceAndItsStepsGoInOrder() throws Exception {
        String one = login("13800000001", "123456"), two = login("13800000002", "888888");
        post("token/user/work/on", one);
        post("token/user/work/on", two);
        String order = newOrder();

        JSONObject grabbed = post("token/order/grab", one, "orderUuid", order);
        assertEquals(20100, grabbed.getJSONObject("data").getIntValue("subStatus"));
        assertEquals(1001, post("token/order/grab", two, "orderUuid", order).getIntValue("code"));
        assertEquals(1002, post("token/order/grab", one, "orderUuid", order).getIntValue("code"));

        JSONObject early = post("token/order/geton", one, "orderUuid", order);
        assertEquals(StubServer.ORDER_STATE_ERROR, early.getString("msg"));
        assertEquals(20200, post("token/order/pickup", one, "orderUuid", order).getJSONObject("data").getIntValue("subStatus"));
        post("token/order/cancel", one, "orderUuid", order, "reason", "乘客联系不上");
    }

    @Test
    public void aNewOrderIsPushedToTheDriverOnDutyOverTheSocket() throws Exception {
        String token = login("13800000002", "888888");
        post("token/user/work/on", token);
        BlockingQueue<JSONObject> frames = new LinkedBlockingQueue<>();
        WebSocket ws = CLIENT.newWebSocket(new Request.Builder().url("ws://127.0.0.1:" + PORT + "/socket").build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        frames.add(JSON.parseObject(text));
                    }
                });
        ws.send("{\"type\":\"LOGIN\",\"token\":\"" + token + "\",\"from\":\"DRIVER\"}");
        assertEquals(200, frames.poll(5, TimeUnit.SECONDS).getIntValue("code"));

        String order = newOrder();
        JSONObject push = frames.poll(5, TimeUnit.SECONDS);
        assertEquals("PUSH", push.getString("type"));
        assertEquals(StubCommands.NEW_ORDER, push.getJSONObject("push").getIntValue("type"));
        assertEquals(order, push.getJSONObject("push").getJSONObject("data").getString("orderUuid"));
        ws.close(1000, null);
    }
}
