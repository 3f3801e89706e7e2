/*
 * Stand-in for the platform's server: the account, wallet, duty and list paths of api/DriverApi
 * (login, SMS codes, passwords, profile, cars, duty, bills, withdrawals, packages, notices, tasks,
 * ratings, feedback, tags, config) and the driver's scan code (h5/scan, a PNG of the QR code of
 * its address). Every answer is computed from the in-memory state.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

class StubRoutes {

    static final int LOGIN_FAILED = 20001;
    private static final long SMS_VALID_MS = 5 * 60 * 1000;

    private final StubServer s;
    private final Random random = new Random();

    StubRoutes(StubServer s) {
        this.s = s;
    }

    void register() {
        // ---- public paths ----
        s.routes.put("login", this::login);
        s.routes.put("common/idCode/send", r -> sendCode(r.need("mobile"), r.get("type")));
        s.routes.put("common/newIdentify", r -> {
            r.need("sign");
            r.need("noncestr");
            return sendCode(r.need("mobile"), "newIdentify");
        });
        s.routes.put("common/idCode/check", r -> {
            JSONObject c = s.smsCodes.get(r.need("mobile"));
            checkCode(r.need("mobile"), r.get("identifyCode"));
            s.smsCodes.put(r.need("mobile"), c); // still good for the step it was checked for (user/pwd/reset)
            return "";
        });
        s.routes.put("common/idCode/check/login", r -> {
            JSONObject d = knownDriver(r.need("mobile"));
            checkCode(r.need("mobile"), r.get("identifyCode"));
            return s.driverView(d, s.issueToken(d));
        });
        s.routes.put("user/idcard/check", r -> {
            JSONObject d = knownDriver(r.need("mobile"));
            if (!d.getString("idcard").equalsIgnoreCase(r.need("idcard"))) throw new Fail(3002, "身份证号与手机号不匹配");
            return "";
        });
        s.routes.put("user/pwd/reset", r -> {
            // proof of the account: an SMS code sent to the phone, or else the driver's ID card
            JSONObject d = knownDriver(r.need("mobile"));
            if (r.get("identifyCode") != null || r.get("idcard") == null) {
                checkCode(r.need("mobile"), r.get("identifyCode"));
            } else if (!d.getString("idcard").equalsIgnoreCase(r.get("idcard"))) {
                throw new Fail(3002, "身份证号与手机号不匹配");
            }
            setPassword(d, r.need("password"));
            return "";
        });
        s.routes.put("common/version/check", r -> {
            JSONObject v = (JSONObject) s.seed.getJSONObject("version").clone();
            v.put("url", s.base() + v.getString("url"));
            v.put("needUpgrade", compare(v.getString("version"), r.get("version")) > 0 ? 1 : 0);
            return v;
        });
        s.routes.put("common/bank/list", r -> s.seed.getJSONArray("banks"));
        s.routes.put("common/tag/complain/list", r -> StubServer.page(s.seed.getJSONArray("complainTags"), r));
        s.routes.put("common/tag/cancel/list", r -> StubServer.page(s.seed.getJSONArray("cancelReasons"), r));
        s.routes.put("common/tag/problem/list", r -> {
            JSONArray out = new JSONArray();
            for (Object o : s.seed.getJSONArray("problems")) {
                JSONObject p = (JSONObject) ((JSONObject) o).clone();
                p.put("link_url", s.base() + p.getString("link_url"));
                out.add(p);
            }
            return out;
        });
        s.routes.put("common/sysConfig", r -> s.seed.getJSONObject("sysConfig"));
        s.routes.put("common/city/open/list", r -> s.seed.getJSONArray("cities"));
        s.routes.put("h5/scan", r -> {
            if (!s.drivers.containsKey(r.need("driverUuid"))) throw new Fail(404, "没有这个司机");
            return StubServer.qr(s.base() + "h5/scan?driverUuid=" + r.need("driverUuid"));
        });
        s.routes.put("config/driver/logBtn", r -> {
            JSONObject o = new JSONObject();
            o.put("status", 1);
            return o;
        });
        s.routes.put("config/app", r -> {
            JSONObject o = new JSONObject();
            o.put("userAgreement", s.base() + "h5/agreement");
            o.put("userPrivacyPolicy", s.base() + "h5/privacy");
            o.put("priceRules", s.base() + "h5/price/rules");
            o.put("doPackageRule", s.base() + "h5/package/rule");
            o.put("solution", s.base() + "h5/solution");
            o.put("socketUrl", "ws://127.0.0.1:" + s.port + "/socket");
            return o;
        });

        // ---- token paths: account ----
        s.tokenRoutes.put("token/logout", r -> {
            s.tokens.remove(r.token);
            okhttp3.WebSocket ws = s.sockets.remove(r.driver.getString("uuid"));
            if (ws != null) ws.close(1000, "logged out");
            duty(r, 2);
            return "";
        });
        s.tokenRoutes.put("token/user/info/detail", r -> s.driverView(r.driver, null));
        s.tokenRoutes.put("token/user/pwd/upd", r -> {
            if (!r.driver.getString("password").equals(r.need("oldPassword"))) throw new Fail(3001, "原密码错误");
            setPassword(r.driver, r.need("newPassword"));
            return "";
        });
        s.tokenRoutes.put("token/user/pwd/check", r -> {
            if (!r.driver.getString("password").equals(r.need("password"))) throw new Fail(3001, "密码错误");
            return "";
        });
        s.tokenRoutes.put("token/user/selectCar", r -> {
            for (Object o : r.driver.getJSONArray("cars")) {
                JSONObject car = (JSONObject) o;
                if (car.getString("vehicleNo").equals(r.need("vehicleNo")) || car.getString("plateNum").equals(r.need("vehicleNo"))) {
                    r.driver.putAll(car);
                    return "";
                }
            }
            throw new Fail(3003, "没有这辆车");
        });
        s.tokenRoutes.put("token/user/getScanCode", r -> {
            JSONObject o = new JSONObject();
            o.put("url", s.base() + "h5/scan?driverUuid=" + r.driver.getString("uuid"));
            return o;
        });

        // ---- duty and listening ----
        s.tokenRoutes.put("token/user/work/on", r -> duty(r, 1));
        s.tokenRoutes.put("token/user/work/off", r -> duty(r, 2));
        s.tokenRoutes.put("token/user/work/status", r -> r.driver.getIntValue("isWork"));
        s.tokenRoutes.put("token/user/listen/info", r -> {
            JSONObject o = new JSONObject();
            o.put("isWork", r.driver.getIntValue("isWork"));
            o.put("remindType", r.driver.getIntValue("remindType"));
            o.put("appointTimeStart", r.driver.getString("appointTimeStart"));
            o.put("appointTimeEnd", r.driver.getString("appointTimeEnd"));
            return o;
        });
        s.tokenRoutes.put("token/user/remind/setting", r -> {
            r.driver.put("remindType", (int) r.num("remindType", 0));
            r.driver.put("appointTimeStart", r.get("appointTimeStart"));
            r.driver.put("appointTimeEnd", r.get("appointTimeEnd"));
            return "";
        });
        s.tokenRoutes.put("token/user/work/workstats", r -> {
            long from = time(r.get("startTime"), 0), to = r.get("endTime") == null ? Long.MAX_VALUE : endOf(r.get("endTime"));
            int done = 0, cancelled = 0;
            double income = 0;
            for (JSONObject o : s.orders.values()) {
                if (!r.driver.getString("uuid").equals(o.getString("driverUuid"))) continue;
                long t = o.getLongValue("createTime");
                if (t < from || t > to) continue;
                if (o.getIntValue("mainStatus") == 40) {
                    done++;
                    income += o.getDoubleValue("totalFare");
                } else if (o.getIntValue("mainStatus") == 90) {
                    cancelled++;
                }
            }
            JSONObject a = new JSONObject();
            a.put("finishCount", done);
            a.put("cancelCount", cancelled);
            a.put("income", StubServer.money(income));
            a.put("onlineMinutes", r.driver.getLongValue("dutyMillis") / 60000);
            return a;
        });
        s.tokenRoutes.put("token/order/homepage/detail", r -> {
            long dayStart = System.currentTimeMillis() / 86400000 * 86400000;
            int count = 0;
            double income = 0;
            for (JSONObject b : s.bills) {
                if (b.getString("driverUuid").equals(r.driver.getString("uuid")) && b.getLongValue("time") >= dayStart
                        && b.getDoubleValue("money") > 0 && "1".equals(b.getString("type"))) {
                    count++;
                    income += b.getDoubleValue("money");
                }
            }
            JSONObject h = new JSONObject();
            h.put("todayOrderCount", count);
            h.put("todayIncome", StubServer.money(income));
            h.put("balance", r.driver.getDoubleValue("balance"));
            h.put("isWork", r.driver.getIntValue("isWork"));
            return h;
        });

        // ---- wallet ----
        s.tokenRoutes.put("token/user/cash/setting", r -> {
            JSONObject c = (JSONObject) s.seed.getJSONObject("cashSetting").clone();
            c.put("balance", r.driver.getDoubleValue("balance"));
            c.put("withdrawable", r.driver.getDoubleValue("balance") >= c.getDoubleValue("minCash"));
            return c;
        });
        s.tokenRoutes.put("token/user/cash/rule", r -> s.seed.getJSONArray("withdrawRules"));
        s.tokenRoutes.put("token/user/cash/add", this::withdraw);
        s.tokenRoutes.put("token/user/cash/list", r -> StubServer.page(mine(s.withdrawals, r), r));
        s.tokenRoutes.put("token/user/cash/detail", r -> {
            for (JSONObject w : mine(s.withdrawals, r)) {
                if (w.getString("uuid").equals(r.need("cashUuid"))) return w;
            }
            throw new Fail(404, "没有这条提现记录");
        });
        s.tokenRoutes.put("token/user/bill/list", this::bills);
        s.tokenRoutes.put("token/package/list", r -> s.seed.getJSONArray("packages"));
        s.tokenRoutes.put("token/package/log", r -> StubServer.page(mine(s.buyRecords, r), r));
        s.tokenRoutes.put("token/pay/payType/list", r -> s.seed.getJSONArray("payTypes"));

        // ---- lists and messages ----
        s.tokenRoutes.put("token/common/annc/list", r -> s.notices);
        s.tokenRoutes.put("token/task/list", r -> {
            JSONArray out = new JSONArray();
            for (Object o : s.seed.getJSONArray("tasks")) out.add(task(r, (JSONObject) o));
            return out;
        });
        s.tokenRoutes.put("token/task/detail", r -> {
            for (Object o : s.seed.getJSONArray("tasks")) {
                if (((JSONObject) o).getString("uuid").equals(r.need("taskUuid"))) return task(r, (JSONObject) o);
            }
            throw new Fail(404, "没有这个任务");
        });
        s.tokenRoutes.put("token/user/rate/count", this::rateCount);
        s.tokenRoutes.put("token/user/rate/list", r -> StubServer.page(mine(rates(), r), r));
        s.tokenRoutes.put("token/user/feedback/list", r -> StubServer.page(mine(s.feedbacks, r), r));
        s.tokenRoutes.put("token/user/feedback/add", r -> {
            JSONObject f = new JSONObject();
            f.put("uuid", s.newId("fb"));
            f.put("driverUuid", r.driver.getString("uuid"));
            f.put("content", r.need("content"));
            f.put("reply", "");
            f.put("createTime", System.currentTimeMillis());
            s.feedbacks.add(0, f);
            return "";
        });
        s.tokenRoutes.put("token/user/msg/list", r -> StubServer.page(mine(s.messages, r), r));
        s.tokenRoutes.put("token/user/msg/all/del", r -> {
            s.messages.removeAll(mine(s.messages, r));
            return "";
        });
        s.tokenRoutes.put("token/push/test", r -> {
            s.push(r.driver.getString("uuid"), StubCommands.MESSAGE, null, r.get("content") == null ? "测试推送" : r.get("content"));
            return "";
        });
        s.tokenRoutes.put("token/recording", r -> "");
        s.tokenRoutes.put("token/log/path/upload", r -> "");
        s.tokenRoutes.put("token/log/local/upload", r -> "");
    }

    private Object login(Req r) {
        JSONObject d = s.driverByMobile(r.need("mobile"));
        if (d == null || !d.getString("password").equals(r.get("password"))) {
            throw new Fail(LOGIN_FAILED, "手机号或密码错误");
        }
        if (d.getBooleanValue("disabled")) throw new Fail(LOGIN_FAILED, "账号已停用，请联系客服");
        return s.driverView(d, s.issueToken(d));
    }

    private JSONObject knownDriver(String mobile) {
        JSONObject d = s.driverByMobile(mobile);
        if (d == null) throw new Fail(3004, "该手机号未注册");
        return d;
    }

    private Object sendCode(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        JSONObject c = new JSONObject();
        c.put("code", code);
        c.put("type", type);
        c.put("expires", System.currentTimeMillis() + SMS_VALID_MS);
        s.smsCodes.put(mobile, c);
        System.out.println("[stand-in server] SMS code for " + mobile + ": " + code);
        return "";
    }

    /** A code is good once, for five minutes. */
    private void checkCode(String mobile, String code) {
        JSONObject c = s.smsCodes.get(mobile);
        if (c == null || code == null || !c.getString("code").equals(code) || c.getLongValue("expires") < System.currentTimeMillis()) {
            throw new Fail(3005, "验证码错误或已过期");
        }
        s.smsCodes.remove(mobile);
    }

    private void setPassword(JSONObject d, String pwd) {
        if (pwd.length() < 6) throw new Fail(3006, "密码至少6位");
        d.put("password", pwd);
        d.put("isFirst", 2);
    }

    private Object duty(Req r, int isWork) {
        long now = System.currentTimeMillis();
        JSONObject d = r.driver;
        if (isWork == 1 && d.getIntValue("isWork") != 1) {
            d.put("dutySince", now);
        } else if (isWork == 2 && d.getIntValue("isWork") == 1) {
            d.put("dutyMillis", d.getLongValue("dutyMillis") + now - d.getLongValue("dutySince"));
        }
        d.put("isWork", isWork);
        if (r.get("lat") != null && r.get("lng") != null) {
            d.put("lat", r.num("lat", 0));
            d.put("lng", r.num("lng", 0));
        }
        return "";
    }

    private Object withdraw(Req r) {
        JSONObject d = r.driver;
        double cash = r.num("cash", 0);
        String account = r.need("collectAccount");
        if (!d.getString("password").equals(r.get("password"))) throw new Fail(4001, "密码错误");
        double min = s.seed.getJSONObject("cashSetting").getDoubleValue("minCash");
        if (cash < min) throw new Fail(4003, "单笔提现不低于" + min + "元");
        if (cash > d.getDoubleValue("balance")) throw new Fail(4002, "余额不足");
        d.put("balance", StubServer.money(d.getDoubleValue("balance") - cash));
        JSONObject w = new JSONObject();
        w.put("uuid", s.newId("cash"));
        w.put("driverUuid", d.getString("uuid"));
        w.put("cash", cash);
        w.put("collectAccount", account);
        w.put("collectType", r.get("collectType"));
        w.put("accountBank", r.get("accountBank"));
        w.put("accountProvince", r.get("accountProvince"));
        w.put("accountCity", r.get("accountCity"));
        w.put("status", 1);
        w.put("createTime", System.currentTimeMillis());
        s.withdrawals.add(0, w);
        s.bill(d.getString("uuid"), -cash, "提现", "2");
        return "";
    }

    /** Bills of the period (start/end as ms or yyyy-MM-dd / yyyy-MM), newest first, of one type or all (type 0). */
    private Object bills(Req r) {
        long from = time(r.get("start"), 0), to = time(r.get("end"), Long.MAX_VALUE);
        if (r.get("end") != null && to != Long.MAX_VALUE && !r.get("end").matches("\\d{10,}")) {
            to = endOf(r.get("end"));
        }
        List<JSONObject> list = new ArrayList<>();
        double total = 0;
        for (JSONObject b : s.bills) {
            long t = b.getLongValue("time");
            if (!b.getString("driverUuid").equals(r.driver.getString("uuid")) || t < from || t > to) continue;
            if (r.get("type") != null && !"0".equals(r.get("type")) && !r.get("type").equals(b.getString("type"))) continue;
            list.add(0, b);
            total += b.getDoubleValue("money");
        }
        list.sort((a, b) -> Long.compare(b.getLongValue("time"), a.getLongValue("time")));
        JSONObject out = new JSONObject();
        out.put("total", StubServer.money(total));
        out.put("items", StubServer.page(list, r));
        return out;
    }

    private static long time(String text, long def) {
        if (text == null) return def;
        if (text.matches("\\d{10,}")) return Long.parseLong(text);
        try {
            return new SimpleDateFormat(text.length() > 7 ? "yyyy-MM-dd" : "yyyy-MM").parse(text).getTime();
        } catch (ParseException e) {
            throw new Fail(400, "时间格式错误");
        }
    }

    /** The last ms of the day (yyyy-MM-dd) or month (yyyy-MM) named. */
    private static long endOf(String text) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(time(text, 0));
        c.add(text.length() > 7 ? java.util.Calendar.DAY_OF_MONTH : java.util.Calendar.MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    private List<JSONObject> mine(List<JSONObject> all, Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : all) {
            if (r.driver.getString("uuid").equals(o.getString("driverUuid"))) out.add(o);
        }
        return out;
    }

    private List<JSONObject> rates() {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.seed.getJSONArray("rates")) out.add((JSONObject) o);
        return out;
    }

    private Object rateCount(Req r) {
        List<JSONObject> mine = mine(rates(), r);
        JSONObject stars = new JSONObject();
        for (int i = 1; i <= 5; i++) stars.put("score" + i, 0);
        JSONArray tags = new JSONArray(), contents = new JSONArray();
        double sum = 0;
        for (JSONObject rate : mine) {
            int score = rate.getIntValue("score");
            sum += score;
            stars.put("score" + score, stars.getIntValue("score" + score) + 1);
            for (Object t : rate.getJSONArray("tags")) {
                JSONObject tag = new JSONObject();
                tag.put("title", t);
                if (!tags.contains(tag)) tags.add(tag);
            }
            JSONObject c = new JSONObject();
            c.put("content", rate.getString("content"));
            contents.add(c);
        }
        int done = 0;
        for (JSONObject o : s.orders.values()) {
            if (r.driver.getString("uuid").equals(o.getString("driverUuid")) && o.getIntValue("mainStatus") == 40) done++;
        }
        JSONObject e = new JSONObject();
        e.put("averageScore", mine.isEmpty() ? 0 : StubServer.money(sum / mine.size()));
        e.put("cumulativeScore", sum);
        e.put("cumulativeOrder", done);
        e.put("commonStarCountDto", stars);
        e.put("tags", tags);
        e.put("orderRateContentBeans", contents);
        return e;
    }

    /** A task with the driver's progress: finished orders in the task's period. */
    private JSONObject task(Req r, JSONObject t) {
        JSONObject out = (JSONObject) t.clone();
        int done = 0;
        for (JSONObject o : s.orders.values()) {
            long at = o.getLongValue("createTime");
            if (r.driver.getString("uuid").equals(o.getString("driverUuid")) && o.getIntValue("mainStatus") == 40
                    && at >= t.getLongValue("startTime") && at <= t.getLongValue("endTime")) done++;
        }
        out.put("progress", Math.min(done, t.getIntValue("target")));
        out.put("name", t.getString("title"));
        return out;
    }

    private static int compare(String a, String b) {
        if (b == null) return 1;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
