/*
 * Stand-in for the platform's server: the outside world's part under stub/ (passengers place, pay
 * and cancel orders; the platform dispatches, sends notices and messages, forces duty,
 * kicks a driver out). Each command changes the state and pushes to the driver's socket.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

class StubCommands {

    /** Push codes (SocketPushContent.type); 2, 3, 5, 100, 20203, 20205, 30202, 30203 are the app's OrderEvent types. */
    static final int PAID = 3, NEW_ORDER = 10001, ASSIGNED = 10002, ORDER_CHANGED = 20203,
            DISPATCH = 40001, DISPATCH_END = 40002, DUTY_OFF = 50001, DUTY_ON = 50002, DISABLED = 60003,
            KICKED = 60005, MESSAGE = 70000, NOTICE = 70001;

    private final StubServer s;
    private final StubOrders orders;

    StubCommands(StubServer s) {
        this.s = s;
        this.orders = new StubOrders(s);
    }

    void register() {
        s.routes.put("stub/order/new", this::newOrder);
        s.routes.put("stub/order/pay", r -> {
            JSONObject o = order(r);
            if (o.getIntValue("mainStatus") != 30) throw new Fail(StubOrders.STATE, StubServer.ORDER_STATE_ERROR);
            orders.paid(o, r.get("payType") == null ? "微信支付" : r.get("payType"));
            return o;
        });
        s.routes.put("stub/order/wait", r -> {
            // The passenger keeps the driver waiting: the arrival at the pick-up moves back by the given minutes.
            JSONObject o = order(r);
            o.put("arrOriginTime", o.getLongValue("arrOriginTime") - (long) (r.num("minutes", 0) * 60000));
            return o;
        });
        s.routes.put("stub/order/cancel", r -> {
            JSONObject o = order(r);
            int main = o.getIntValue("mainStatus");
            if (main != 10 && (main != 20 || o.getIntValue("subStatus") >= 20400)) throw new Fail(StubOrders.STATE, StubServer.ORDER_STATE_ERROR);
            orders.cancel(o, 1, r.get("reason") == null ? "乘客取消" : r.get("reason"));
            if (o.getString("driverUuid") != null) s.push(o.getString("driverUuid"), ORDER_CHANGED, o, "乘客已取消订单");
            return o;
        });
        s.routes.put("stub/pay/notify", r -> {
            JSONObject p = s.payments.remove(r.need("tradeNo"));
            if (p == null) throw new Fail(404, "没有这笔待支付");
            if (p.getString("orderUuid") != null) {
                JSONObject o = s.orders.get(p.getString("orderUuid"));
                if (o.getIntValue("mainStatus") != 30) throw new Fail(StubOrders.STATE, StubServer.ORDER_STATE_ERROR);
                orders.paid(o, p.getString("payType"));
                return o;
            }
            return buyPackage(p);
        });
        s.routes.put("stub/dispatch", r -> {
            JSONObject d = driver(r), dispatch = new JSONObject();
            dispatch.put("uuid", s.newId("dsp"));
            dispatch.put("driverUuid", d.getString("uuid"));
            dispatch.put("lat", r.num("lat", 0));
            dispatch.put("lng", r.num("lng", 0));
            dispatch.put("address", r.need("address"));
            dispatch.put("createTime", System.currentTimeMillis());
            s.dispatches.removeIf(x -> x.getString("driverUuid").equals(d.getString("uuid")));
            s.dispatches.add(dispatch);
            JSONObject push = push(DISPATCH, "平台调度您前往" + dispatch.getString("address"));
            push.getJSONObject("data").put("dispatch", dispatch);
            s.send(d.getString("uuid"), push);
            return dispatch;
        });
        s.routes.put("stub/dispatch/end", r -> {
            JSONObject d = driver(r);
            if (!s.dispatches.removeIf(x -> x.getString("driverUuid").equals(d.getString("uuid")))) throw new Fail(404, "没有进行中的调度");
            s.push(d.getString("uuid"), DISPATCH_END, null, "调度已结束");
            return "";
        });
        s.routes.put("stub/notice", r -> {
            JSONObject n = new JSONObject();
            n.put("uuid", s.newId("ann"));
            n.put("title", r.need("title"));
            n.put("content", r.need("content"));
            n.put("createTime", System.currentTimeMillis());
            s.notices.add(0, n);
            for (String uuid : s.sockets.keySet()) {
                JSONObject push = push(NOTICE, n.getString("content"));
                push.put("title", n.getString("title"));
                push.put("typeStr", typeName(NOTICE - MESSAGE));
                s.send(uuid, push);
            }
            return n;
        });
        s.routes.put("stub/message", r -> {
            List<JSONObject> to = new ArrayList<>();
            if (r.get("mobile") != null) to.add(driver(r));
            else to.addAll(s.drivers.values());
            int sent = 0;
            for (JSONObject d : to) {
                JSONObject m = new JSONObject();
                m.put("uuid", s.newId("msg"));
                m.put("driverUuid", d.getString("uuid"));
                m.put("type", (int) r.num("msgType", 1));
                m.put("typeStr", typeName(m.getIntValue("type")));
                m.put("title", r.need("title"));
                m.put("content", r.need("content"));
                m.put("linkUrl", r.get("linkUrl"));
                m.put("orderUuid", r.get("orderUuid"));
                m.put("pushTime", System.currentTimeMillis());
                s.messages.add(0, m);
                JSONObject push = push(MESSAGE, m.getString("content"));
                push.putAll(m);
                push.put("msgType", m.get("type"));
                push.put("type", MESSAGE);
                push.remove("driverUuid");
                if (s.send(d.getString("uuid"), push)) sent++;
            }
            return sent;
        });
        s.routes.put("stub/duty", r -> {
            JSONObject d = driver(r);
            int isWork = (int) r.num("isWork", 2);
            if (isWork == 2 && d.getIntValue("isWork") == 1) {
                d.put("dutyMillis", d.getLongValue("dutyMillis") + System.currentTimeMillis() - d.getLongValue("dutySince"));
            } else if (isWork == 1 && d.getIntValue("isWork") != 1) {
                d.put("dutySince", System.currentTimeMillis());
            }
            d.put("isWork", isWork);
            s.push(d.getString("uuid"), isWork == 1 ? DUTY_ON : DUTY_OFF, null, r.get("reason") == null ? "平台已调整您的听单状态" : r.get("reason"));
            return "";
        });
        s.routes.put("stub/kick", r -> {
            JSONObject d = driver(r);
            boolean disable = "1".equals(r.get("disable"));
            if (disable) d.put("disabled", true);
            s.push(d.getString("uuid"), disable ? DISABLED : KICKED, null, disable ? "账号已停用" : "账号已在其他设备登录");
            s.tokens.values().removeIf(uuid -> uuid.equals(d.getString("uuid")));
            okhttp3.WebSocket ws = s.sockets.remove(d.getString("uuid"));
            if (ws != null) ws.close(1000, "kicked");
            d.put("isWork", 2);
            return "";
        });
        s.routes.put("stub/sms", r -> {
            JSONObject c = s.smsCodes.get(r.need("mobile"));
            if (c == null) throw new Fail(404, "没有发给这个号码的验证码");
            return c.getString("code");
        });
        s.routes.put("stub/trip/new", this::newHallOrder);
        s.routes.put("stub/driver", r -> s.driverView(driver(r), null));
        s.routes.put("stub/order", r -> order(r));
    }

    private JSONObject driver(Req r) {
        JSONObject d = s.driverByMobile(r.need("mobile"));
        if (d == null) throw new Fail(404, "没有这个司机");
        return d;
    }

    private JSONObject order(Req r) {
        JSONObject o = s.orders.get(r.need("orderUuid"));
        if (o == null) throw new Fail(2002, "订单不存在");
        return o;
    }

    /** A message type's name, as the seed names it. */
    private String typeName(int type) {
        return s.seed.getJSONObject("messageTypes").getString(String.valueOf(type));
    }

    private JSONObject push(int code, String msg) {
        JSONObject push = new JSONObject(), data = new JSONObject();
        push.put("type", code);
        data.put("msg", msg);
        push.put("data", data);
        push.put("content", msg);
        push.put("pushTime", System.currentTimeMillis());
        return push;
    }

    /**
     * A passenger places an order: pushed (NEW_ORDER) to every logged-in driver on duty near the
     * pick-up, or, with assign=driver's mobile, given to that driver at once (ASSIGNED).
     */
    private Object newOrder(Req r) {
        JSONObject o = new JSONObject();
        String passenger = r.get("passengerMobile");
        for (JSONObject p : s.passengers.values()) {
            if (passenger == null || p.getString("mobile").equals(passenger)) {
                o.put("passengerUuid", p.getString("uuid"));
                break;
            }
        }
        if (o.get("passengerUuid") == null) throw new Fail(404, "没有这个乘客");
        long now = System.currentTimeMillis();
        o.put("uuid", s.newId("ord"));
        o.put("typeTrip", 1);
        o.put("typeTime", (int) r.num("typeTime", 1));
        o.put("mainStatus", 10);
        o.put("subStatus", 10100);
        o.put("payStatus", 200);
        o.put("createTime", now);
        o.put("departTime", (long) r.num("departTime", now));
        o.put("originAddress", r.need("originAddress"));
        o.put("originAddressDetail", r.get("originAddressDetail"));
        o.put("originLat", r.num("originLat", 0));
        o.put("originLng", r.num("originLng", 0));
        o.put("destAddress", r.need("destAddress"));
        o.put("destAddressDetail", r.get("destAddressDetail"));
        o.put("destLat", r.num("destLat", 0));
        o.put("destLng", r.num("destLng", 0));
        o.put("remark", r.get("remark"));
        o.put("tip", r.num("tip", 0));
        o.put("isLateBilling", 0);
        o.put("isVrPhoneNum", 0);
        o.put("isPumping", (int) r.num("isPumping", 0));
        orders.withPassenger(o);
        s.orders.put(o.getString("uuid"), o);
        if (r.get("assign") != null) {
            JSONObject d = s.driverByMobile(r.get("assign"));
            if (d == null) throw new Fail(404, "没有这个司机");
            o.put("offeredTo", d.getString("uuid"));
            s.push(d.getString("uuid"), ASSIGNED, o, "平台为您指派了一个订单");
            return o;
        }
        for (String uuid : s.sockets.keySet()) {
            JSONObject d = s.drivers.get(uuid);
            if (d.getIntValue("isWork") == 1 && StubOrders.near(d, o)) s.push(uuid, NEW_ORDER, o, "新订单：" + o.getString("originAddress"));
        }
        return o;
    }

    /** A passenger asks for a car-pool seat: the request waits in the order hall until a driver takes it. */
    private Object newHallOrder(Req r) {
        JSONObject h = new JSONObject();
        for (JSONObject p : s.passengers.values()) {
            if (r.get("passengerMobile") == null || p.getString("mobile").equals(r.get("passengerMobile"))) {
                h.put("passengerUuid", p.getString("uuid"));
                break;
            }
        }
        if (h.get("passengerUuid") == null) throw new Fail(404, "没有这个乘客");
        h.put("uuid", s.newId("hall"));
        for (String k : new String[]{"originAddress", "destAddress", "seatPrice"}) h.put(k, r.need(k));
        for (String k : new String[]{"originAddressDetail", "originCity", "originAdcode", "destAddressDetail", "destCity", "destAdcode", "remark"}) h.put(k, r.get(k));
        for (String k : new String[]{"originLat", "originLng", "destLat", "destLng"}) h.put(k, r.num(k, 0));
        h.put("passNum", (int) r.num("passNum", 1));
        h.put("departTime", (long) r.num("departTime", System.currentTimeMillis() + 3600000));
        s.hallOrders.put(h.getString("uuid"), h);
        return h;
    }

    private Object buyPackage(JSONObject p) {
        JSONObject d = s.drivers.get(p.getString("driverUuid"));
        int days = 0;
        for (Object o : s.seed.getJSONArray("packages")) {
            if (((JSONObject) o).getString("uuid").equals(p.getString("fareUuid"))) days = ((JSONObject) o).getIntValue("days");
        }
        long from = Math.max(System.currentTimeMillis(), d.getIntValue("doPackageStatus") == 1 ? d.getLongValue("doPackageEndTime") : 0);
        d.put("doPackageStatus", 1);
        d.put("doPackageEndTime", from + days * 86400000L);
        JSONObject rec = new JSONObject();
        rec.put("uuid", s.newId("buy"));
        rec.put("driverUuid", d.getString("uuid"));
        rec.put("name", p.getString("subject"));
        rec.put("price", p.get("amount"));
        rec.put("createTime", System.currentTimeMillis());
        s.buyRecords.add(0, rec);
        s.bill(d.getString("uuid"), -Double.parseDouble(String.valueOf(p.get("amount"))), "购买" + p.getString("subject"), "3");
        return rec;
    }
}
