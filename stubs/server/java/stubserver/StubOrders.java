/*
 * Stand-in for the platform's server: the order, fare, payment, dispatch and car-pool trip paths
 * (map B §6B). Orders move through mainStatus 10 (waiting), 20 (sub 20100 accepted, 20200 going to
 * pick-up, 20300 waiting at pick-up, 20400 on board, 20500 arrived), 30 unpaid, 40 paid, 90 cancelled.
 * A trip's code (h5/trip/code/<uuid>.png) is a PNG of the QR code of its address.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

class StubOrders {

    static final int NOT_ON_DUTY = 1000, TAKEN = 1001, GRABBED_ALREADY = 1002, CANCELLED = 1003, BUSY = 1004,
            REDISTRIBUTE_GONE = 1100, STATE = 2001;

    private final StubServer s;

    StubOrders(StubServer s) {
        this.s = s;
    }

    void register() {
        for (JSONObject o : s.orders.values()) withPassenger(o);
        s.tokenRoutes.put("token/order/home/status", r -> {
            JSONObject h = new JSONObject();
            for (JSONObject o : myOrders(r)) {
                int main = o.getIntValue("mainStatus");
                if (main == 20 || main == 30) {
                    h.put("typeTrip", o.getIntValue("typeTrip"));
                    h.put("entBusiUuid", o.getString("busiUuid"));
                    h.put("status", o.getIntValue("subStatus"));
                    h.put("orderUuid", o.getString("uuid"));
                    break;
                }
            }
            return h;
        });
        s.tokenRoutes.put("token/order/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : myOrders(r)) {
                JSONObject sum = new JSONObject();
                for (String k : new String[]{"uuid", "departTime", "originAddress", "destAddress", "mainStatus", "subStatus", "payStatus"}) {
                    sum.put(k, o.get(k));
                }
                sum.put("fare", o.get("totalFare"));
                out.add(sum);
            }
            return StubServer.page(out, r);
        });
        s.tokenRoutes.put("token/order/new", r -> {
            JSONObject latest = null;
            for (JSONObject o : s.orders.values()) {
                if (isFree(o) && near(r.driver, o) && !refused(o, r)) latest = o;
            }
            return latest;
        });
        s.tokenRoutes.put("token/order/detail", r -> {
            JSONObject o = order(r);
            if (o.getString("driverUuid") != null && !o.getString("driverUuid").equals(uuid(r))) throw new Fail(2003, "不是您的订单");
            return o;
        });
        s.tokenRoutes.put("token/order/grab", r -> {
            JSONObject o = take(r, order(r));
            s.push(uuid(r), 30202, o, "抢单成功");
            return o;
        });
        s.tokenRoutes.put("token/order/grab/check", r -> {
            JSONObject o = order(r), c = new JSONObject();
            boolean mine = uuid(r).equals(o.getString("driverUuid"));
            c.put("result", mine ? 1 : 2);
            c.put("failMsg", mine ? null : isFree(o) ? "抢单未成功" : "订单已被其他司机抢走");
            c.put("orderDetail", mine ? o : null);
            return c;
        });
        s.tokenRoutes.put("token/order/accept", r -> take(r, order(r)));
        s.tokenRoutes.put("token/order/redistribute/accept", r -> {
            JSONObject o = order(r);
            if (!uuid(r).equals(o.getString("offeredTo"))) throw new Fail(REDISTRIBUTE_GONE, "改派订单已失效");
            o.remove("offeredTo");
            if ("2".equals(r.get("operateCode"))) {
                o.put("mainStatus", 10);
                o.put("subStatus", 10100);
                return o;
            }
            return take(r, o);
        });
        s.tokenRoutes.put("token/order/refuse", r -> {
            JSONObject o = order(r);
            JSONArray by = o.getJSONArray("refusedBy");
            if (by == null) o.put("refusedBy", by = new JSONArray());
            by.add(uuid(r));
            if (uuid(r).equals(o.getString("offeredTo"))) o.remove("offeredTo");
            return "";
        });
        s.tokenRoutes.put("token/order/pickup", r -> step(r, 20100, 20200, "pickupTime"));
        s.tokenRoutes.put("token/order/depart", r -> {
            JSONObject o = step(r, 20200, 20300, "arrOriginTime");
            o.put("freeWaitTime", s.seed.getJSONObject("fareRule").getLongValue("freeWaitMinutes") * 60000);
            return o;
        });
        s.tokenRoutes.put("token/order/late/billing", r -> {
            JSONObject o = step(r, 20300, 20300, null);
            long waited = System.currentTimeMillis() - o.getLongValue("arrOriginTime");
            if (waited < o.getLongValue("freeWaitTime")) throw new Fail(2004, "免费等待时间未到");
            if (o.getIntValue("isLateBilling") == 3) throw new Fail(STATE, StubServer.ORDER_STATE_ERROR);
            o.put("isLateBilling", 3);
            o.put("lateStartTime", System.currentTimeMillis());
            return waiting(o);
        });
        s.tokenRoutes.put("token/order/geton", r -> {
            JSONObject o = step(r, 20300, 20400, "getOnTime");
            if (o.getIntValue("isLateBilling") == 3) {
                long late = o.getLongValue("getOnTime") - o.getLongValue("lateStartTime");
                o.put("lateTime", late);
                o.put("realLateTime", late);
            }
            o.getJSONObject("driver").put("mileage", 0);
            return o;
        });
        s.tokenRoutes.put("token/order/arrive", this::arrive);
        s.tokenRoutes.put("token/order/special/arrive", r -> {
            arrive(r);
            return "";
        });
        s.tokenRoutes.put("token/order/fare/update", r -> setFare(r, r.num("fare", 0)));
        s.tokenRoutes.put("token/order/fare/confirm", r -> setFare(r, r.num("fixfare", r.num("fare", 0))));
        s.tokenRoutes.put("token/order/continue", r -> step(r, 20500, 20400, null));
        s.tokenRoutes.put("token/order/fare/items", this::cost);
        s.tokenRoutes.put("token/order/fare/realtime", this::cost);
        s.tokenRoutes.put("token/order/fare/detail", this::cost);
        s.tokenRoutes.put("token/order/finish", r -> {
            JSONObject o = myOrder(r);
            if (o.getIntValue("mainStatus") != 30 && o.getIntValue("mainStatus") != 40) throw new Fail(STATE, StubServer.ORDER_STATE_ERROR);
            o.put("finishTime", System.currentTimeMillis());
            return "";
        });
        s.tokenRoutes.put("token/order/cash/confirm", r -> {
            JSONObject o = myOrder(r);
            if (o.getIntValue("mainStatus") != 30) throw new Fail(STATE, StubServer.ORDER_STATE_ERROR);
            paid(o, "现金");
            return "";
        });
        s.tokenRoutes.put("token/order/pay/rush", r -> {
            JSONObject o = myOrder(r);
            if (o.getIntValue("mainStatus") != 30) throw new Fail(STATE, StubServer.ORDER_STATE_ERROR);
            o.put("rushTime", System.currentTimeMillis());
            o.put("canHurryPay", 0);
            return "";
        });
        s.tokenRoutes.put("token/order/cancel", r -> {
            JSONObject o = myOrder(r);
            if (o.getIntValue("mainStatus") != 20 || o.getIntValue("subStatus") >= 20400) throw new Fail(STATE, StubServer.ORDER_STATE_ERROR);
            cancel(o, 2, r.get("reason") == null ? "司机取消" : r.get("reason"));
            return "";
        });
        s.tokenRoutes.put("token/order/cancel/desc", r -> {
            JSONObject o = myOrder(r);
            if (o.getIntValue("mainStatus") != 90) throw new Fail(STATE, StubServer.ORDER_STATE_ERROR);
            JSONObject d = new JSONObject();
            d.put("cancelObject", o.get("cancelObject"));
            d.put("cancelReason", o.get("cancelReason"));
            d.put("cancelTime", o.get("cancelTime"));
            d.put("cancelFare", 0);
            return d;
        });
        s.tokenRoutes.put("token/order/complain/add", r -> {
            JSONObject o = myOrder(r);
            if (o.get("complain") != null) throw new Fail(2005, "已投诉过该订单");
            JSONObject c = new JSONObject();
            c.put("status", 1);
            c.put("complainType", r.need("complainType"));
            c.put("contents", r.get("complain") == null ? r.get("complainType") : r.get("complain"));
            c.put("result", "");
            o.put("complain", c);
            return "";
        });
        s.tokenRoutes.put("token/order/complain/detail", r -> {
            JSONObject c = myOrder(r).getJSONObject("complain");
            if (c != null) return c;
            c = new JSONObject();
            c.put("status", 0);
            return c;
        });
        s.tokenRoutes.put("token/pay/balance", r -> {
            JSONObject o = myOrder(r);
            if (o.getIntValue("mainStatus") != 30) throw new Fail(STATE, StubServer.ORDER_STATE_ERROR);
            JSONObject p = s.passengers.get(o.getString("passengerUuid"));
            if (p == null || p.getDoubleValue("balance") < o.getDoubleValue("totalFare")) throw new Fail(3007, "乘客余额不足");
            p.put("balance", StubServer.money(p.getDoubleValue("balance") - o.getDoubleValue("totalFare")));
            paid(o, "余额支付");
            return "";
        });
        s.tokenRoutes.put("token/pay/wx/package", r -> {
            JSONObject p = payment(r, "微信支付"), w = new JSONObject();
            w.put("appid", "wx-stand-in");
            w.put("partnerid", "stand-in");
            w.put("prepayid", p.getString("tradeNo"));
            w.put("package", "Sign=WXPay");
            w.put("noncestr", Long.toHexString(System.nanoTime()));
            w.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // WeChat Pay's app payment expects sign to be a signature over these fields made with
            // the merchant's API key; here sign is only the hex hash code of the JSON text of the
            // other fields, so it is not a signature that WeChat Pay would verify.
            w.put("sign", Integer.toHexString(w.toJSONString().hashCode()));
            return w;
        });
        s.tokenRoutes.put("token/pay/alipay/package", r -> {
            JSONObject p = payment(r, "支付宝支付");
            // Alipay's app payment takes a signed order string that carries fields such as method,
            // charset, timestamp, version, biz_content and sign; this string has only app_id,
            // out_trade_no, total_amount and subject, as plain pairs and with no signature.
            return "app_id=stand-in&out_trade_no=" + p.getString("tradeNo") + "&total_amount=" + p.get("amount")
                    + "&subject=" + p.getString("subject");
        });
        s.tokenRoutes.put("token/dispatch/complete", r -> {
            for (JSONObject d : s.dispatches) {
                if (d.getString("uuid").equals(r.need("dispatchUuid")) && d.getString("driverUuid").equals(uuid(r))) {
                    s.dispatches.remove(d);
                    return "";
                }
            }
            throw new Fail(404, "调度已结束");
        });

        // ---- inter-city car-pool ----
        s.tokenRoutes.put("token/trip/hall/list", r -> StubServer.page(hall(r, null), r));
        s.tokenRoutes.put("token/trip/hall/my/list", r -> StubServer.page(hall(r, uuid(r)), r));
        s.tokenRoutes.put("token/trip/order/grab", r -> {
            JSONObject h = s.hallOrders.get(r.need("orderUuid"));
            if (h == null) throw new Fail(2002, "订单不存在");
            if (h.getString("driverUuid") != null) throw new Fail(TAKEN, "订单已被其他司机接走");
            h.put("driverUuid", uuid(r));
            if (r.get("price") != null) h.put("fare", r.get("price"));
            h.put("mainStatus", 20);
            h.put("subStatus", 20100);
            h.put("typeTrip", 2);
            h.put("typeTime", 2);
            h.put("payStatus", 200);
            h.put("createTime", System.currentTimeMillis());
            s.orders.put(h.getString("uuid"), withPassenger(h));
            return tripView(h);
        });
        s.tokenRoutes.put("token/trip/publish", r -> {
            JSONObject t = new JSONObject();
            for (String k : new String[]{"originCity", "originAdcode", "destCity", "destAdcode", "seatPrice"}) t.put(k, r.need(k));
            t.put("originAddress", r.need("originTitle"));
            t.put("originAddressDetail", r.get("origin"));
            t.put("destAddress", r.need("destTitle"));
            t.put("destAddressDetail", r.get("dest"));
            t.put("originLat", r.num("originLat", 0));
            t.put("originLng", r.num("originLng", 0));
            t.put("destLat", r.num("destLat", 0));
            t.put("destLng", r.num("destLng", 0));
            t.put("departTime", (long) r.num("departTime", 0));
            if (t.getLongValue("departTime") < System.currentTimeMillis()) throw new Fail(2007, "出发时间须晚于现在");
            newTrip(r, t, new JSONArray());
            return "";
        });
        s.tokenRoutes.put("token/trip/publish/order", r -> {
            JSONObject h = s.hallOrders.get(r.need("orderUuid"));
            if (h == null || !uuid(r).equals(h.getString("driverUuid"))) throw new Fail(2002, "订单不存在");
            if (h.getString("tripUuid") != null) throw new Fail(2006, "该订单已发布行程");
            JSONObject t = tripView(h), sub = new JSONObject();
            t.remove("uuid");
            String mobile = t.getString("passMobile");
            sub.put("orderUuid", h.getString("uuid"));
            sub.put("passTailNumber", mobile == null ? "" : mobile.substring(Math.max(0, mobile.length() - 4)));
            sub.put("actualPassNum", h.getIntValue("passNum"));
            sub.put("fare", h.getString("fare"));
            JSONArray subs = new JSONArray();
            subs.add(sub);
            h.put("tripUuid", newTrip(r, t, subs).getString("uuid"));
            return "";
        });
        s.tokenRoutes.put("token/trip/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject t : s.trips.values()) if (uuid(r).equals(t.getString("driverUuid"))) out.add(0, t);
            return StubServer.page(out, r);
        });
        s.tokenRoutes.put("token/trip/detail", this::trip);
        s.tokenRoutes.put("token/trip/barcode", r -> {
            JSONObject t = trip(r);
            if (t.getIntValue("codeStatus") != 1) throw new Fail(2008, "乘车码已作废");
            t.put("travelCodePic", s.base() + "h5/trip/code/" + t.getString("uuid") + ".png");
            return t.getString("travelCodePic");
        });
        s.routes.put("h5/trip/code", r -> {
            JSONObject t = s.trips.get(r.path.substring("h5/trip/code/".length()).replace(".png", ""));
            if (t == null || t.getIntValue("codeStatus") != 1) throw new Fail(2008, "乘车码已作废");
            return StubServer.qr(s.base() + r.path);
        });
        s.tokenRoutes.put("token/trip/barcode/del", r -> {
            JSONObject t = trip(r);
            t.put("codeStatus", 0);
            t.remove("travelCodePic");
            return "";
        });
    }

    private static String uuid(Req r) {
        return r.driver.getString("uuid");
    }

    JSONObject withPassenger(JSONObject o) {
        JSONObject p = s.passengers.get(o.getString("passengerUuid"));
        if (p != null) {
            JSONObject v = new JSONObject();
            for (String k : new String[]{"uuid", "mobile", "face", "name"}) v.put(k, p.get(k));
            o.put("passenger", v);
        }
        if (o.get("driver") == null) o.put("driver", new JSONObject());
        o.put("busiUuid", "busi-taxi");
        return o;
    }

    private List<JSONObject> myOrders(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : s.orders.values()) if (uuid(r).equals(o.getString("driverUuid"))) out.add(0, o);
        out.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
        return out;
    }

    private JSONObject order(Req r) {
        JSONObject o = s.orders.get(r.need("orderUuid"));
        if (o == null) throw new Fail(2002, "订单不存在");
        return waiting(o);
    }

    /** At 20300 an order carries the time waited since arrival as lateTime and, once late billing runs, the time billed so far as realLateTime. */
    private static JSONObject waiting(JSONObject o) {
        if (o.getIntValue("mainStatus") != 20 || o.getIntValue("subStatus") != 20300) return o;
        o.put("lateTime", System.currentTimeMillis() - o.getLongValue("arrOriginTime"));
        if (o.getIntValue("isLateBilling") == 3) o.put("realLateTime", System.currentTimeMillis() - o.getLongValue("lateStartTime"));
        return o;
    }

    private JSONObject myOrder(Req r) {
        JSONObject o = order(r);
        if (!uuid(r).equals(o.getString("driverUuid"))) throw new Fail(2003, "不是您的订单");
        return o;
    }

    static boolean isFree(JSONObject o) {
        return o.getIntValue("mainStatus") == 10 && o.getString("driverUuid") == null;
    }

    private static boolean refused(JSONObject o, Req r) {
        return o.getJSONArray("refusedBy") != null && o.getJSONArray("refusedBy").contains(uuid(r));
    }

    /** Within 10 km of the pick-up, or where the driver's position is not known yet. */
    static boolean near(JSONObject d, JSONObject o) {
        if (d.get("lat") == null) return true;
        double dLat = Math.toRadians(o.getDoubleValue("originLat") - d.getDoubleValue("lat"));
        double dLng = Math.toRadians(o.getDoubleValue("originLng") - d.getDoubleValue("lng"))
                * Math.cos(Math.toRadians(d.getDoubleValue("lat")));
        return Math.sqrt(dLat * dLat + dLng * dLng) * 6371 <= 10;
    }

    /** Grab or accept: only an order still waiting, by a driver on duty who is not on another ride. */
    private JSONObject take(Req r, JSONObject o) {
        if (o.getIntValue("mainStatus") == 90) throw new Fail(CANCELLED, "订单已取消");
        if (uuid(r).equals(o.getString("driverUuid"))) throw new Fail(GRABBED_ALREADY, "您已接过该订单");
        if (!isFree(o) && !uuid(r).equals(o.getString("offeredTo"))) throw new Fail(TAKEN, "订单已被其他司机抢走");
        if (r.driver.getIntValue("isWork") != 1) throw new Fail(NOT_ON_DUTY, "请先上班听单");
        for (JSONObject other : s.orders.values()) {
            if (uuid(r).equals(other.getString("driverUuid")) && other.getIntValue("mainStatus") == 20
                    && other.getIntValue("subStatus") >= 20200 && o.getIntValue("typeTime") == 1) {
                throw new Fail(BUSY, "您有进行中的订单");
            }
        }
        o.remove("offeredTo");
        o.put("driverUuid", uuid(r));
        o.put("mainStatus", 20);
        o.put("subStatus", 20100);
        o.put("acceptTime", System.currentTimeMillis());
        JSONObject at = o.getJSONObject("driver");
        at.put("lat", r.driver.get("lat"));
        at.put("lng", r.driver.get("lng"));
        at.put("mileage", 0);
        return o;
    }

    /** One trip step: the order must be this driver's and at the sub-status before the step. */
    private JSONObject step(Req r, int from, int to, String stamp) {
        JSONObject o = myOrder(r);
        if (o.getIntValue("mainStatus") != 20 || o.getIntValue("subStatus") != from) throw new Fail(STATE, StubServer.ORDER_STATE_ERROR);
        o.put("subStatus", to);
        if (stamp != null) o.put(stamp, System.currentTimeMillis());
        return waiting(o);
    }

    private Object arrive(Req r) {
        double km = r.num("mileage", -1);
        if (km < 0) throw new Fail(400, "缺少参数mileage");
        JSONObject o = step(r, 20400, 20500, "arriveTime");
        JSONObject at = o.getJSONObject("driver");
        at.put("mileage", km);
        o.put("mileType", r.get("mileType"));
        o.put("drvArrLat", r.driver.get("lat"));
        o.put("drvArrLng", r.driver.get("lng"));
        JSONObject cost = fare(s, o, km);
        o.put("totalFare", cost.get("totalFare"));
        o.put("orderCostItemBean", cost.get("costItemBean"));
        return o;
    }

    /** The fare from the fare rule: start fare, mileage beyond the start km, late waiting, tip. */
    static JSONObject fare(StubServer s, JSONObject o, double km) {
        JSONObject rule = s.seed.getJSONObject("fareRule");
        JSONArray items = new JSONArray();
        double total = item(items, "起步价", rule.getDoubleValue("startFare"));
        total += item(items, "里程费(" + StubServer.money(km) + "公里)",
                Math.max(0, km - rule.getDoubleValue("startKm")) * rule.getDoubleValue("perKm"));
        if (o.getIntValue("isLateBilling") == 3) {
            long late = o.getIntValue("subStatus") == 20300 ? System.currentTimeMillis() - o.getLongValue("lateStartTime") : o.getLongValue("lateTime");
            total += item(items, "超时等待费", late / 60000 * rule.getDoubleValue("waitPerMinute"));
        }
        if (o.getDoubleValue("tip") > 0) total += item(items, "小费", o.getDoubleValue("tip"));
        JSONObject cost = new JSONObject();
        cost.put("totalFare", StubServer.money(total));
        cost.put("costItemBean", items);
        return cost;
    }

    private static double item(JSONArray items, String name, double cost) {
        JSONObject i = new JSONObject();
        i.put("item", name);
        i.put("cost", StubServer.money(cost));
        items.add(i);
        return StubServer.money(cost);
    }

    /**
     * The total as the fare screen shows it: highway, bridge and parking fees plus the entered fare plus
     * the order's meter fare (the fare items); for a rural order the entered fare replaces the order's fare.
     */
    private Object setFare(Req r, double fare) {
        if (fare <= 0) throw new Fail(2008, "应收车费需大于0");
        JSONObject o = step(r, 20500, 20500, null);
        boolean rural = o.getIntValue("isRural") == 1;
        JSONObject meter = fare(s, o, o.getJSONObject("driver").getDoubleValue("mileage"));
        JSONArray items = rural ? new JSONArray() : meter.getJSONArray("costItemBean");
        double total = (rural ? 0 : meter.getDoubleValue("totalFare")) + item(items, "车费", fare);
        total += item(items, "高速费", r.num("highwayFare", 0));
        total += item(items, "路桥费", r.num("bridgeFare", 0));
        total += item(items, "停车费", r.num("parkingFare", 0));
        return unpaid(o, total, items);
    }

    private JSONObject unpaid(JSONObject o, double total, JSONArray items) {
        o.put("totalFare", StubServer.money(total));
        o.put("drvTotalFare", StubServer.money(total));
        o.put("orderCostItemBean", items);
        o.put("mainStatus", 30);
        o.put("subStatus", 30100);
        o.put("payStatus", 200);
        o.put("canHurryPay", 1);
        o.put("fareTime", System.currentTimeMillis());
        return o;
    }

    private Object cost(Req r) {
        JSONObject o = myOrder(r);
        if (o.get("orderCostItemBean") != null && o.getIntValue("mainStatus") != 20) {
            JSONObject c = new JSONObject();
            c.put("totalFare", o.get("totalFare"));
            c.put("costItemBean", o.get("orderCostItemBean"));
            return c;
        }
        return fare(s, o, o.getJSONObject("driver").getDoubleValue("mileage"));
    }

    /** Paid: the order closes, the driver's bill gets the income, online payments add to the balance. */
    void paid(JSONObject o, String payType) {
        o.put("mainStatus", 40);
        o.put("subStatus", 40100);
        o.put("payStatus", 400);
        o.put("payType", payType);
        o.put("payTime", System.currentTimeMillis());
        o.put("canHurryPay", 0);
        JSONObject d = s.drivers.get(o.getString("driverUuid"));
        double fare = o.getDoubleValue("totalFare");
        if (!"现金".equals(payType)) d.put("balance", StubServer.money(d.getDoubleValue("balance") + fare));
        s.bill(d.getString("uuid"), fare, "订单收入(" + payType + ")", "1");
        s.push(d.getString("uuid"), StubCommands.PAID, o, "乘客已支付" + fare + "元");
    }

    void cancel(JSONObject o, int by, String reason) {
        o.put("mainStatus", 90);
        o.put("subStatus", by == 1 ? 90200 : 90100);
        o.put("cancelObject", by);
        o.put("cancelReason", reason);
        o.put("cancelTime", System.currentTimeMillis());
    }

    /** A pending online payment of an unpaid order (orderUuid) or a package (fareUuid); stub/pay/notify settles it. */
    private JSONObject payment(Req r, String payType) {
        JSONObject p = new JSONObject();
        p.put("tradeNo", s.newId("trade"));
        p.put("driverUuid", uuid(r));
        p.put("payType", payType);
        if (r.get("fareUuid") != null) {
            for (Object o : s.seed.getJSONArray("packages")) {
                JSONObject pkg = (JSONObject) o;
                if (pkg.getString("uuid").equals(r.get("fareUuid"))) {
                    p.put("fareUuid", pkg.getString("uuid"));
                    p.put("amount", pkg.getString("totalPrice"));
                    p.put("subject", pkg.getString("name"));
                }
            }
            if (p.get("fareUuid") == null) throw new Fail(404, "没有这个套餐");
        } else {
            JSONObject o = myOrder(r);
            if (o.getIntValue("mainStatus") != 30) throw new Fail(STATE, StubServer.ORDER_STATE_ERROR);
            p.put("orderUuid", o.getString("uuid"));
            p.put("amount", o.get("totalFare"));
            p.put("subject", "车费");
        }
        s.payments.put(p.getString("tradeNo"), p);
        return p;
    }

    private List<JSONObject> hall(Req r, String driverUuid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject h : s.hallOrders.values()) {
            if (driverUuid == null ? h.getString("driverUuid") == null : driverUuid.equals(h.getString("driverUuid"))) out.add(tripView(h));
        }
        return out;
    }

    private JSONObject tripView(JSONObject h) {
        JSONObject t = (JSONObject) h.clone();
        JSONObject p = s.passengers.get(h.getString("passengerUuid"));
        if (p != null) {
            t.put("passMobile", p.getString("mobile"));
            t.put("passAvatar", p.getString("face"));
        }
        return t;
    }

    private JSONObject newTrip(Req r, JSONObject t, JSONArray subs) {
        t.put("uuid", s.newId("trip"));
        t.put("driverUuid", uuid(r));
        t.put("codeStatus", 1);
        t.put("orderTravelList", subs);
        int n = 0;
        for (Object o : subs) n += ((JSONObject) o).getIntValue("actualPassNum");
        t.put("passNum", n);
        s.trips.put(t.getString("uuid"), t);
        return t;
    }

    private JSONObject trip(Req r) {
        JSONObject t = s.trips.get(r.need("tripUuid"));
        if (t == null || !uuid(r).equals(t.getString("driverUuid"))) throw new Fail(404, "没有这个行程");
        return t;
    }
}
