package anda.travel.driver.util;

import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.mine.help.problem.ProblemActivity;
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

    public static void toMain(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    public static void toLogin(Context context) {
        toLogin(context, 0);
    }

    /**
     * Opens the login screen on a new task, closing every other screen.
     */
    public static void toLogin(Context context, int userEvent) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(USER_EVENT, userEvent);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 常见问题详情
     */
    public static void openFaq(Context context, FaqVO faq) {
        Intent intent = new Intent(context, ProblemActivity.class);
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
        Intent intent = new Intent().setClassName(context, order.isOrderWaitBegin() || order.isOrderOngoing()
                ? "anda.travel.driver.module.order.ongoing.OrderOngoingActivity"
                : "anda.travel.driver.module.order.detail.OrderDetailActivity");
        intent.putExtra("ORDER_UUID", order.uuid);
        intent.putExtra("PARAMS", order);
        context.startActivity(intent);
    }
}
