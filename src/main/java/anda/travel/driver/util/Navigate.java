/*
 * Static helpers that open the app's screens from any Context, each by building an Intent or by
 * calling a screen's own start method. Many public names are aliases for the same target.
 * openOrderOngoing, openOrderNavigation and toOrderConfirm all reach toOrderOngoing,
 * openOrderDetail reaches toOrderDetail, and openActivityList reaches toMain, so changing a target
 * method changes every alias. openOrder is the one routing point: it picks the trip screen or the
 * detail screen from the order's state. No state is kept between calls.
 */
package anda.travel.driver.util;

import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.mine.help.problem.ProblemActivity;
import anda.travel.driver.module.order.detail.OrderDetailActivity;
import anda.travel.driver.module.order.ongoing.OrderOngoingActivity;
import anda.travel.driver.module.order.price.PriceInputActivity;
import anda.travel.driver.module.main.mine.wallet.MyWalletActivity;
import anda.travel.driver.module.main.mine.wallet.bill.BillActivity;
import anda.travel.driver.module.main.mine.wallet.rules.RulesActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawalRecordActivity;
import anda.travel.driver.module.vo.FaqVO;
import anda.travel.driver.module.vo.OrderVO;

import android.content.Context;
import android.content.Intent;

/**
 * 页面跳转
 */
public class Navigate {

    /**
     * Extra of the login screen: the UserEvent type (4 logged out, 5 kicked out) it was opened for.
     */
    public static final String USER_EVENT = "USER_EVENT";

    /**
     * Uses a plain Intent with no extras or flags, so the main screen is added on top of the
     * caller's back stack.
     */
    public static void toMain(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    public static void toLogin(Context context) {
        // Passes 0, which is neither of the two event types listed on USER_EVENT.
        toLogin(context, 0);
    }

    /**
     * Opens the login screen on a new task, closing every other screen.
     */
    public static void toLogin(Context context, int userEvent) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(USER_EVENT, userEvent);
        // NEW_TASK together with CLEAR_TASK empties the existing back stack, so Back from the
        // login screen cannot return to an earlier screen. NEW_TASK also lets a non-Activity
        // context start the screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 常见问题详情
     */
    public static void openFaq(Context context, FaqVO faq) {
        Intent intent = new Intent(context, ProblemActivity.class);
        // The FaqVO goes in under the key "faq", and ProblemActivity must read that same key.
        // Because putExtra accepts the object, FaqVO is Serializable or Parcelable.
        intent.putExtra("faq", faq);
        context.startActivity(intent);
    }

    /**
     * 活动消息：活动与公告在主界面的首页展示
     */
    public static void openActivityList(Context context) {
        toMain(context);
    }

    /**
     * 余额（我的钱包）
     */
    public static void openBalance(Context context) {
        context.startActivity(new Intent(context, MyWalletActivity.class));
    }

    /**
     * 账单
     */
    public static void toBill(Context context) {
        context.startActivity(new Intent(context, BillActivity.class));
    }

    /**
     * 提现记录
     */
    public static void toWithdrawalRecord(Context context) {
        context.startActivity(new Intent(context, WithdrawalRecordActivity.class));
    }

    /**
     * 提现说明
     */
    public static void toSpecification(Context context) {
        context.startActivity(new Intent(context, RulesActivity.class));
    }

    /**
     * 提现
     */
    public static void toWithdrawal(Context context) {
        context.startActivity(new Intent(context, WithdrawalActivity.class));
    }

    /**
     * 订单：进行中的订单打开行程界面，其余打开订单详情
     */
    public static void openOrder(Context context, OrderVO order) {
        // Orders waiting to start and orders in progress both open the trip screen; every other
        // state opens the detail screen. A null order throws a NullPointerException here.
        if (order.isOrderWaitBegin() || order.isOrderOngoing()) {
            toOrderOngoing(context, order.uuid, order);
        } else {
            toOrderDetail(context, order.uuid, order);
        }
    }

    /**
     * 行程：待出发或进行中的订单（report 为 true 时播报剩余距离和时间）
     */
    public static void toOrderOngoing(Context context, String orderUuid, OrderVO order) {
        // The short form always passes report = false, so this route never asks for the distance
        // and time announcement.
        toOrderOngoing(context, orderUuid, order, false);
    }

    public static void toOrderOngoing(Context context, String orderUuid, OrderVO order, boolean report) {
        // OrderOngoingActivity.start receives both the id and the whole order object.
        OrderOngoingActivity.start(context, orderUuid, order, report);
    }

    public static void openOrderOngoing(Context context, String orderUuid, OrderVO order) {
        toOrderOngoing(context, orderUuid, order);
    }

    public static void openOrderOngoing(Context context, String orderUuid, OrderVO order, boolean report) {
        toOrderOngoing(context, orderUuid, order, report);
    }

    /**
     * 订单详情的"出发"：行程界面（lonlat 为起点）
     */
    public static void openOrderNavigation(Context context, String lonlat, OrderVO order, boolean report) {
        // Takes the order id from order.uuid, unlike the overloads that take orderUuid as a
        // separate argument.
        toOrderOngoing(context, order.uuid, order, report);
    }

    /**
     * 输入费用时返回行程界面（带临时车费）
     */
    public static void toOrderConfirm(Context context, String orderUuid, OrderVO order) {
        toOrderOngoing(context, orderUuid, order);
    }

    /**
     * 到达目的地后输入费用
     */
    public static void toPriceInput(Context context, OrderVO order) {
        // The id comes from order.uuid, so order must not be null.
        PriceInputActivity.start(context, order.uuid, order);
    }

    /**
     * 订单详情
     */
    public static void toOrderDetail(Context context, String orderUuid, OrderVO order) {
        // Always passes true as the fourth argument to OrderDetailActivity.start, and
        // openOrderDetail shares this behaviour.
        OrderDetailActivity.start(context, orderUuid, order, true);
    }

    public static void openOrderDetail(Context context, String orderUuid, OrderVO order) {
        toOrderDetail(context, orderUuid, order);
    }
}
