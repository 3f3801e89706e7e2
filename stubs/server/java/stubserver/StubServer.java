/*
 * Stand-in for the platform's server (the app's HTTP API and push socket), used to run and test the
 * app on this machine. Not the platform's code: written from the app's calls (api/DriverApi and the
 * data layer's paths). State lives in memory, seeded from stubs/server/seed.json.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * One program on one port: POST form paths answering {"code","msg","data"}, the QR code images under
 * h5/ (PNG), the push socket at /socket and the outside world's commands under stub/. Start with
 * {@link #start(int)} or main.
 */
public class StubServer {

    public static final int DEFAULT_PORT = 18088;
    public static final int TOKEN_EXPIRED = 401;
    public static final String ORDER_STATE_ERROR = "订单状态错误";

    private static final Map<Integer, StubServer> RUNNING = new HashMap<>();

    /** A request that breaks a rule: answered with this code and message. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: path, form fields, the driver its token names (null on public paths). */
    static class Req {
        String path;
        Map<String, String> form = new HashMap<>();
        JSONObject driver;
        String token;

        String get(String key) {
            String v = form.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        String need(String key) {
            String v = get(key);
            if (v == null) throw new Fail(400, "缺少参数" + key);
            return v;
        }

        double num(String key, double def) {
            String v = get(key);
            try {
                return v == null ? def : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数错误" + key);
            }
        }
    }

    interface Handler {
        Object handle(Req req);
    }

    final int port;
    final JSONObject seed;
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Handler> tokenRoutes = new HashMap<>();
    /** token → driver uuid; a new login or a kick makes the old token stale. */
    final Map<String, String> tokens = new HashMap<>();
    /** driver uuid → its open socket (after a LOGIN frame with a live token). */
    final Map<String, WebSocket> sockets = new ConcurrentHashMap<>();
    final Map<String, JSONObject> drivers = new HashMap<>();
    final Map<String, JSONObject> passengers = new HashMap<>();
    final Map<String, JSONObject> orders = new java.util.LinkedHashMap<>();
    final Map<String, JSONObject> hallOrders = new java.util.LinkedHashMap<>();
    final Map<String, JSONObject> trips = new java.util.LinkedHashMap<>();
    final Map<String, JSONObject> payments = new HashMap<>();
    final Map<String, JSONObject> smsCodes = new HashMap<>();
    final List<JSONObject> bills = new ArrayList<>();
    final List<JSONObject> withdrawals = new ArrayList<>();
    final List<JSONObject> buyRecords = new ArrayList<>();
    final List<JSONObject> feedbacks = new ArrayList<>();
    final List<JSONObject> messages = new ArrayList<>();
    final List<JSONObject> dispatches = new ArrayList<>();
    final JSONArray notices;
    private long seq;
    private MockWebServer server;

    StubServer(int port, JSONObject seed) {
        this.port = port;
        this.seed = seed;
        for (Object o : seed.getJSONArray("drivers")) put(drivers, (JSONObject) o);
        for (Object o : seed.getJSONArray("passengers")) put(passengers, (JSONObject) o);
        for (Object o : seed.getJSONArray("orders")) put(orders, (JSONObject) o);
        for (Object o : seed.getJSONArray("hallOrders")) put(hallOrders, (JSONObject) o);
        for (Object o : seed.getJSONArray("bills")) bills.add((JSONObject) o);
        notices = seed.getJSONArray("notices");
        for (JSONObject d : drivers.values()) {
            d.put("isWork", 2);
        }
        new StubRoutes(this).register();
        new StubOrders(this).register();
        new StubCommands(this).register();
    }

    private static void put(Map<String, JSONObject> map, JSONObject o) {
        map.put(o.getString("uuid"), o);
    }

    /**
     * Starts the server on 127.0.0.1:port, once per port in this JVM. Answers the running instance,
     * or null when another class loader of this JVM (a Robolectric sandbox) already holds the port.
     */
    public static synchronized StubServer start(int port) {
        StubServer running = RUNNING.get(port);
        if (running != null) return running;
        String mark = "stubserver.running." + port;
        try {
            String path = System.getProperty("stubserver.seed", "stubs/server/seed.json");
            JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            StubServer s = new StubServer(port, seed);
            s.listen();
            RUNNING.put(port, s);
            System.setProperty(mark, "1");
            return s;
        } catch (BindException e) {
            if (System.getProperty(mark) != null) return null;
            throw new IllegalStateException("port " + port + " is taken", e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop(int port) {
        StubServer s = RUNNING.remove(port);
        if (s == null) return;
        System.clearProperty("stubserver.running." + port);
        for (WebSocket ws : s.sockets.values()) ws.close(1001, "server stops");
        try {
            s.server.shutdown();
        } catch (IOException ignored) {
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("stand-in server on http://127.0.0.1:" + port + "/ (socket ws://127.0.0.1:" + port + "/socket)");
    }

    private void listen() throws IOException {
        java.util.logging.Logger.getLogger(MockWebServer.class.getName()).setLevel(java.util.logging.Level.WARNING);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
    }

    /** The server's own address, for URLs it hands out. */
    String base() {
        return "http://127.0.0.1:" + port + "/";
    }

    synchronized String newId(String prefix) {
        return prefix + "-" + (++seq) + "-" + Long.toHexString(System.nanoTime() & 0xffffff);
    }

    MockResponse answer(RecordedRequest request) {
        String path = request.getPath();
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        while (path.startsWith("/")) path = path.substring(1);
        if (path.equals("socket")) return new MockResponse().withWebSocketUpgrade(new Session());
        Req req = new Req();
        req.path = path;
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(request.getBody().readUtf8(), req.form);
        }
        if (q >= 0) parseForm(request.getPath().substring(request.getPath().indexOf('?') + 1), req.form);
        req.token = request.getHeader("token") != null ? request.getHeader("token") : req.form.get("token");
        JSONObject body = new JSONObject();
        try {
            Object data;
            synchronized (this) {
                data = route(req);
            }
            if (data instanceof byte[]) return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write((byte[]) data));
            body.put("code", 200);
            body.put("msg", "成功");
            body.put("data", data);
        } catch (Fail f) {
            body.put("code", f.code);
            body.put("msg", f.getMessage());
        }
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(JSON.toJSONString(body));
    }

    private Object route(Req req) {
        Handler h = routes.get(req.path);
        if (h != null) return h.handle(req);
        h = routes.get(req.path.substring(0, Math.max(0, req.path.lastIndexOf('/')))); // a folder's route serves its files
        if (h != null) return h.handle(req);
        h = tokenRoutes.get(req.path);
        if (h == null) throw new Fail(404, "没有这个接口: " + req.path);
        String uuid = req.token == null ? null : tokens.get(req.token);
        if (uuid == null) throw new Fail(TOKEN_EXPIRED, "登录已失效，请重新登录");
        req.driver = drivers.get(uuid);
        return h.handle(req);
    }

    private static void parseForm(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                into.put(k, v);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The nowPage-th page (from 1) of ten. */
    static <T> List<T> page(List<T> all, Req req) {
        int page = Math.max(1, (int) req.num("nowPage", 1));
        int from = Math.min(all.size(), (page - 1) * 10);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10)));
    }

    /** A PNG of the QR code of the text. */
    static byte[] qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) image.setRGB(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Adds a line to a driver's bill (type "1" income, "2" withdrawal, "3" purchase). */
    void bill(String driverUuid, double money, String remark, String type) {
        JSONObject b = new JSONObject();
        b.put("driverUuid", driverUuid);
        b.put("time", System.currentTimeMillis());
        b.put("money", money(money));
        b.put("remark", remark);
        b.put("type", type);
        bills.add(b);
    }

    /** The driver's public view: everything but the passwords. */
    JSONObject driverView(JSONObject d, String token) {
        JSONObject v = (JSONObject) d.clone();
        v.remove("password");
        v.remove("disabled");
        if (token != null) v.put("token", token);
        return v;
    }

    String issueToken(JSONObject d) {
        String old = null;
        for (Map.Entry<String, String> e : tokens.entrySet()) {
            if (e.getValue().equals(d.getString("uuid"))) old = e.getKey();
        }
        if (old != null) {
            tokens.remove(old);
            push(d.getString("uuid"), StubCommands.KICKED, null, "账号已在其他设备登录");
            WebSocket ws = sockets.remove(d.getString("uuid"));
            if (ws != null) ws.close(1000, "logged in elsewhere");
        }
        String token = newId("tk");
        tokens.put(token, d.getString("uuid"));
        return token;
    }

    JSONObject driverByMobile(String mobile) {
        for (JSONObject d : drivers.values()) {
            if (d.getString("mobile").equals(mobile)) return d;
        }
        return null;
    }

    /**
     * Pushes one event to a driver's socket: {"type":"PUSH","push":{type, orderUuid, data:{orderUuid,
     * orderDetailBean, msg, ...}, title, content, linkUrl, pushTime}}. Answers whether a socket took it.
     */
    boolean push(String driverUuid, int code, JSONObject order, String msg) {
        JSONObject push = new JSONObject();
        push.put("type", code);
        JSONObject data = new JSONObject();
        if (order != null) {
            push.put("orderUuid", order.getString("uuid"));
            data.put("orderUuid", order.getString("uuid"));
            data.put("orderDetailBean", order);
        }
        data.put("msg", msg);
        push.put("data", data);
        push.put("content", msg);
        push.put("pushTime", System.currentTimeMillis());
        return send(driverUuid, push);
    }

    boolean send(String driverUuid, JSONObject push) {
        WebSocket ws = sockets.get(driverUuid);
        if (ws == null) return false;
        JSONObject frame = new JSONObject();
        frame.put("type", "PUSH");
        frame.put("push", push);
        return ws.send(JSON.toJSONString(frame));
    }

    /** One socket connection: LOGIN binds it to a driver, then location and order requests. */
    class Session extends WebSocketListener {
        String driverUuid;

        @Override
        public void onMessage(WebSocket ws, String text) {
            JSONObject in;
            try {
                in = JSON.parseObject(text);
            } catch (RuntimeException e) {
                return;
            }
            String type = in.getString("type");
            JSONObject out = new JSONObject();
            out.put("type", type);
            synchronized (StubServer.this) {
                if ("LOGIN".equals(type)) {
                    String uuid = tokens.get(in.getString("token"));
                    out.put("code", uuid == null ? TOKEN_EXPIRED : 200);
                    if (uuid != null) {
                        driverUuid = uuid;
                        sockets.put(uuid, ws);
                    }
                } else if (driverUuid == null || sockets.get(driverUuid) != ws) {
                    out.put("code", TOKEN_EXPIRED);
                } else if ("UPLOAD_LOCATION".equals(type)) {
                    upload(drivers.get(driverUuid), in);
                    return;
                } else if ("GET_LOCATION_ORDER".equals(type)) {
                    out = locationOrder(in.getString("orderUuid"));
                } else {
                    return;
                }
            }
            ws.send(JSON.toJSONString(out));
            if (out.getIntValue("code") == TOKEN_EXPIRED) ws.close(1008, "token");
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            gone(ws);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            gone(ws);
        }

        private void gone(WebSocket ws) {
            if (driverUuid != null) sockets.remove(driverUuid, ws);
        }
    }

    /** An UPLOAD_LOCATION frame: the driver's position; on an order, its position and mileage too. */
    void upload(JSONObject d, JSONObject in) {
        if (in.get("lat") == null || in.get("lng") == null) return;
        d.put("lat", in.getDoubleValue("lat"));
        d.put("lng", in.getDoubleValue("lng"));
        d.put("locationTime", System.currentTimeMillis());
        JSONObject order = orders.get(in.getString("orderUuid"));
        if (order != null && d.getString("uuid").equals(order.getString("driverUuid"))) {
            JSONObject at = order.getJSONObject("driver");
            if (at == null) order.put("driver", at = new JSONObject());
            at.put("lat", d.get("lat"));
            at.put("lng", d.get("lng"));
            if (order.getIntValue("subStatus") == 20400 && in.getDoubleValue("mileage") > at.getDoubleValue("mileage")) {
                at.put("mileage", in.getDoubleValue("mileage"));
            }
        }
    }

    /** The answer to GET_LOCATION_ORDER: where the order's driver is, the mileage and fare so far. */
    JSONObject locationOrder(String orderUuid) {
        JSONObject out = new JSONObject();
        out.put("type", "GET_LOCATION_ORDER_RESPONSE");
        out.put("orderUuid", orderUuid);
        JSONObject order = orders.get(orderUuid);
        if (order == null) {
            out.put("code", 404);
            return out;
        }
        JSONObject at = order.getJSONObject("driver");
        JSONObject d = drivers.get(order.getString("driverUuid"));
        out.put("code", 200);
        out.put("lat", at != null && at.get("lat") != null ? at.get("lat") : d == null ? null : d.get("lat"));
        out.put("lng", at != null && at.get("lng") != null ? at.get("lng") : d == null ? null : d.get("lng"));
        double km = at == null ? 0 : at.getDoubleValue("mileage");
        out.put("mileage", km);
        out.put("totalFare", order.get("totalFare") != null ? order.getDouble("totalFare") : StubOrders.fare(this, order, km).getDouble("totalFare"));
        return out;
    }
}
