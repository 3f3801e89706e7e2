/*
 * Drives the wallet and service-package screens through Robolectric against a local StubServer,
 * with each test starting from MainActivity's mine tab and a driver logged in through the app's
 * UserRepository. The server is restarted once for the class, every test logs in before it runs,
 * and the after hook clears the PayTask paid flag and closes every screen the shared Screens
 * helper opened. The helpers chain: openMine launches the main screen and selects tab 1, open
 * clicks a view and asserts which activity follows, and openWallet combines both and then waits
 * for the withdrawal button. Server-side facts such as the balance, the driver record and the
 * purchase records are read straight through the repository with blocking calls, so each screen
 * can be checked against them.
 */
package anda.travel.driver.module.main.mine;

import static anda.travel.driver.module.launch.Screens.stub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anda.travel.driver.common.Application;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.launch.Screens;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.mine.platform.PlatformFareActivity;
import anda.travel.driver.module.main.mine.platform.record.BuyRecordActivity;
import anda.travel.driver.module.main.mine.wallet.MyWalletActivity;
import anda.travel.driver.module.main.mine.wallet.bill.BillActivity;
import anda.travel.driver.module.main.mine.wallet.rules.RulesActivity;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawalRecordActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsActivity;
import anda.travel.network.RequestParams$Builder;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.ldcx.ldcx.driver.R;


import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.List;

import stubserver.StubServer;

/**
 * The wallet and the service packages, each job started from the main screen's mine tab, against
 * the stand-in server, with the seeded driver logged in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class WalletJobsTest {


    /**
     * One Screens helper per test instance; it tracks the current activity that find, click, type
     * and texts act on, and closeAll in the after hook tears down every activity it opened.
     */
    private final Screens screens = new Screens();
    private UserRepository userRepository;
    /**
     * The MainActivity from the last openMine; aPaidPackageShowsAsBought points screens.current
     * back at it so it can tap the package row a second time.
     */
    private Activity main;

    @BeforeClass
    public static void startServer() {
        // Stops anything on the default port before starting a fresh server for this class.
        StubServer.stop(StubServer.DEFAULT_PORT);
        StubServer.start(StubServer.DEFAULT_PORT);
    }

    @Before
    public void login() {
        // Each test first logs in as this driver; the dependent-driver test logs in a second time
        // as another one.
        login("13800000001", "123456");
    }

    private void login(String mobile, String password) {
        userRepository = Application.getAppComponent().userRepository();
        // toBlocking().single() waits for the login reply, so the session exists before any screen
        // is launched, and a failed login throws here and fails the test.
        userRepository.reqLogin(new RequestParams$Builder().putParam("mobile", mobile)
                .putParam("password", password).build()).toBlocking().single();
    }

    @After
    public void close() {
        // Clears the paid flag that aPaidPackageShowsAsBought sets, so Alipay payments in the next
        // test end unpaid again.
        PayTask.setPaid(false);
        screens.closeAll();
    }

    private void openMine() {
        // Tab 1 of the main screen's TabLayout is the one holding the wallet, settings and package
        // rows.
        main = screens.launch(MainActivity.class);
        ((TabLayout) screens.find(R.id.tab_layout)).getTabAt(1).select();
        // The driver's name filling in shows the profile request has returned, so the rows clicked
        // next are on a loaded page.
        assertTrue(screens.waitFor(() -> text(R.id.tv_driver_name).length() > 0, 5000));
    }

    /**
     * Clicks the view, waits up to 5 s for the next activity, asserts its class and returns it, so
     * a test can keep a handle on that screen.
     */
    private Activity open(int id, Class<? extends Activity> expected) {
        screens.click(id);
        Activity next = screens.followWithin(5000);
        assertNotNull(next);
        assertEquals(expected, next.getClass());
        return next;
    }

    private MyWalletActivity openWallet() {
        openMine();
        MyWalletActivity wallet = (MyWalletActivity) open(R.id.rl_my_wallet, MyWalletActivity.class);
        // Waits until the withdrawal button is enabled, which the tests take as the wallet having
        // loaded before they read or tap anything.
        assertTrue(screens.waitFor(() -> screens.find(R.id.btn_withdrawal).isEnabled(), 5000));
        return wallet;
    }

    private String text(int id) {
        return ((TextView) screens.find(id)).getText().toString();
    }

    private boolean waitShows(String text) {
        // Polls the current screen's visible texts for up to 5 s and returns false rather than
        // failing, so callers wrap it in assertTrue.
        return screens.waitFor(() -> screens.texts().contains(text), 5000);
    }

    /** The screen ignores a second tap within 400 ms: the driver waits that long on both clocks. */
    private void pause() throws InterruptedException {
        Thread.sleep(450);
        // Runs the main-looper tasks due within the same 450 ms, so work the screen posted while
        // the thread slept also executes; 450 leaves a 50 ms margin over the 400 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
    }

    private double serverBalance() {
        // Reads the balance straight from the server, independent of what the wallet screen shows.
        return userRepository.getCashSetting().toBlocking().single().balance;
    }

    private DriverEntity serverDriver() {
        return userRepository.getUserInfoFromRemote().toBlocking().single();
    }

    /**
     * Pulls the out_trade_no value from an order string of key=value pairs joined by &; for
     * example a=1&out_trade_no=T9&b=2 yields T9, and an order without that key fails the test with
     * the whole string as the message.
     */
    private static String tradeNo(String order) {
        for (String pair : order.split("&")) {
            if (pair.startsWith("out_trade_no=")) return pair.substring("out_trade_no=".length());
        }
        throw new AssertionError(order);
    }

    /** Picks the pay type row in the pay dialog (0 WeChat, 1 Alipay) and confirms. */
    private void pay(int row) {
        // Opens the pay dialog; its type container holds one child per pay type, in display order.
        screens.click(R.id.tv_buy);
        ViewGroup types = (ViewGroup) screens.find(R.id.ll_pay_type_container);
        types.getChildAt(row).performClick();
        screens.click(R.id.tv_confirm_pay);
    }

    @Test
    public void theBalanceAndTheBillsOfTwoMonths() throws Exception {
        // Fetched before the wallet opens, so the screen's balance is compared with the server's
        // own formatted string.
        String balance = userRepository.getCashSetting().toBlocking().single().getStrBalance();
        openWallet();
        assertEquals(balance, text(R.id.tv_balance));
        assertEquals("余额", text(R.id.tv_wallet_tag));

        open(R.id.rl_bill, BillActivity.class);
        // the seeded bills are of 2025-12: back month by month from this one
        long months = ChronoUnit.MONTHS.between(YearMonth.of(2025, 12), YearMonth.now());
        // months is the distance from the seeded bill month to the current one, so three months
        // later means three taps on the left arrow; pause between taps keeps the screen from
        // dropping one as a double tap.
        for (long i = 0; i < months; i++) {
            pause();
            screens.click(R.id.rl_left);
        }
        // Both the month label and the two seeded rows must appear before the amounts are read,
        // because the list loads after the month changes.
        assertTrue(screens.waitFor(() -> text(R.id.tv_text2).equals("2025-12")
                && ((RecyclerView) screens.find(R.id.recycler_view)).getChildCount() == 2, 5000));
        List<String> texts = screens.texts();
        assertTrue(texts.toString(), texts.contains("+290.00") && texts.contains("+30.50"));
        // tv_text1 is the month total: 290.00 + 30.50 = 320.50.
        assertEquals("320.50", text(R.id.tv_text1));

        // One month further back has no seeded bills, so the total must read 0.00 and the list
        // must be empty.
        pause();
        screens.click(R.id.rl_left);
        assertTrue(screens.waitFor(() -> text(R.id.tv_text2).equals("2025-11") && text(R.id.tv_text1).equals("0.00"), 5000));
        assertEquals(0, ((RecyclerView) screens.find(R.id.recycler_view)).getChildCount());
    }

    @Test
    public void aWithdrawalIsMadeAndTooMuchOrAWrongPasswordIsRefused() throws Exception {
        // The server balance before any attempt: each refused attempt must leave it unchanged and
        // the accepted one must lower it by exactly 20.
        double before = serverBalance();
        openWallet();
        open(R.id.btn_withdrawal, WithdrawalActivity.class);
        assertTrue(screens.waitFor(() -> text(R.id.tv_account_name).equals("王建国"), 5000));

        // Chooses the Alipay account option, then fills in the account, the amount and the login
        // password.
        screens.click(R.id.rl_withdrawal_to_the_zhifubao);
        screens.type(R.id.et_withdrawal_account, "wang@alipay.example");
        // The cast truncates the balance, so this asks for more than 99 above what is held; for
        // example 250.75 becomes 350, which the server must refuse.
        screens.type(R.id.et_withdrawal_money, String.valueOf((int) before + 100));
        screens.type(R.id.et_login_password, "123456");
        screens.click(R.id.btn_withdrawal);
        assertTrue(screens.waitFor(() -> text(R.id.tv_notice).equals("余额不足"), 5000));

        // Pausing before each retry keeps the repeated tap on the submit button from being
        // dropped.
        pause();
        screens.type(R.id.et_withdrawal_money, "20");
        screens.type(R.id.et_login_password, "654321");
        screens.click(R.id.btn_withdrawal);
        assertTrue(screens.waitFor(() -> text(R.id.tv_notice).equals("密码错误"), 5000));
        // The wrong password must not move money on the server.
        assertEquals(before, serverBalance(), 0.001);

        pause();
        screens.type(R.id.et_login_password, "123456");
        screens.click(R.id.btn_withdrawal);
        // On success the withdrawal screen finishes itself; the toast and the server balance are
        // checked only after that.
        assertTrue(screens.waitFor(() -> screens.current.isFinishing(), 5000));
        assertEquals("提现申请已提交", screens.toast());
        assertEquals(before - 20, serverBalance(), 0.001);

        // A fresh wallet screen reads the balance again; the expected text uses two decimals, so
        // 250.75 - 20 must show as 230.75.
        screens.launch(MyWalletActivity.class);
        assertTrue(screens.waitFor(() -> text(R.id.tv_balance).equals(String.format("%.2f", before - 20)), 5000));
    }

    @Test
    public void aBankIsPicked() throws Exception {
        openWallet();
        Activity withdrawal = open(R.id.btn_withdrawal, WithdrawalActivity.class);
        // The bank picker is opened from the withdrawal screen, which receives the chosen bank as
        // a result.
        Activity banks = open(R.id.tv_bank, SelectBankActivity.class);
        assertTrue(waitShows("招商银行"));

        RecyclerView list = (RecyclerView) screens.find(R.id.recycler_view);
        // Taps the item layout of the row whose name matches; rows without a tv_bank child are
        // skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_bank);
            if (name != null && name.getText().toString().equals("招商银行")) {
                list.getChildAt(i).findViewById(R.id.layout_item).performClick();
            }
        }
        assertTrue(banks.isFinishing());
        // the system hands the picked bank back to the screen that asked
        shadowOf(withdrawal).receiveResult(banks.getIntent(), shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        // Points the helper back at the withdrawal screen so text() reads its tv_bank, which
        // receiveResult has just delivered through onActivityResult.
        screens.current = withdrawal;
        assertEquals("招商银行", text(R.id.tv_bank));
    }

    @Test
    public void theWithdrawalRulesAreRead() throws Exception {
        openWallet();
        open(R.id.rl_specification, RulesActivity.class);
        assertTrue(waitShows("提现金额"));
        assertTrue(screens.texts().contains("到账时间"));
        // The first rule's body starts collapsed; tapping that row's arrow expands it, and only
        // then does the text become visible.
        assertFalse(screens.texts().contains("单笔提现不低于10元，不超过账户余额。"));

        RecyclerView list = (RecyclerView) screens.find(R.id.recycler_view);
        list.getChildAt(0).findViewById(R.id.ll_arrow).performClick();
        assertTrue(waitShows("单笔提现不低于10元，不超过账户余额。"));
    }

    @Test
    public void theWithdrawalRecordsAndOneDetail() throws Exception {
        // Creates a 12.5 withdrawal to a bank card through the repository before the screen opens,
        // so the record list has a known entry.
        userRepository.withdrawal(new RequestParams$Builder().putParam("cash", 12.5)
                .putParam("collectAccount", "6225880000001234").putParam("collectType", 1)
                .putParam("password", "123456").putParam("accountBank", "招商银行西湖支行")
                .putParam("accountProvince", "浙江省").putParam("accountCity", "杭州市").build()).toBlocking().single();
        openWallet();
        open(R.id.rl_withdrawal_record, WithdrawalRecordActivity.class);
        // The amount is shown with two decimals and a unit suffix, 12.5 becoming 12.50元.
        assertTrue(waitShows("12.50元"));
        assertTrue(screens.texts().contains("处理中"));

        RecyclerView list = (RecyclerView) screens.find(R.id.recycler_view);
        // Opening row 0 and finding 12.50 there relies on the new record being at the top of the
        // list.
        list.getChildAt(0).performClick();
        Activity details = screens.followWithin(5000);
        assertEquals(WithdrawDetailsActivity.class, details.getClass());
        assertTrue(screens.waitFor(() -> text(R.id.tv_cash).equals("12.50元"), 5000));
        assertEquals("6225880000001234", text(R.id.tv_account));
        assertEquals("招商银行西湖支行", text(R.id.tv_bank));
        assertEquals("处理中", text(R.id.tv_status));
    }

    @Test
    public void anUnpaidPackageIsNotBought() throws Exception {
        // The driver's package status and end time and the number of page-1 purchase records are
        // kept, so all three can be shown unchanged after two failed payments.
        DriverEntity before = serverDriver();
        int records = userRepository.getBuyRecord(1).toBlocking().single().size();
        openMine();
        open(R.id.rl_platform_fare, PlatformFareActivity.class);
        // Waits for the package card whose joined lines give a price of 70.00 and 10.00 a day.
        assertTrue(waitShows("包周套餐\n¥ 70.00\n10.00/天"));

        // Alipay: the payer leaves without paying
        pay(1);
        assertTrue(screens.waitFor(() -> "支付失败".equals(screens.toast()), 5000));
        // WeChat: no WeChat app on the device, so nothing is paid
        pause();
        // Reset so the wait below can only pass on the second payment's toast, not on the first
        // one's identical text.
        ShadowToast.reset();
        pay(0);
        assertTrue(screens.waitFor(() -> "支付失败".equals(screens.toast()), 5000));

        DriverEntity after = serverDriver();
        assertEquals(before.doPackageStatus, after.doPackageStatus);
        assertEquals(before.doPackageEndTime, after.doPackageEndTime);
        assertEquals(records, userRepository.getBuyRecord(1).toBlocking().single().size());
    }

    @Test
    public void aPaidPackageShowsAsBought() throws Exception {
        // The package end time before buying; the paid 7-day package should move it 7 × 86400000
        // ms later.
        long end = serverDriver().doPackageEndTime;
        openMine();
        open(R.id.rl_platform_fare, PlatformFareActivity.class);
        assertTrue(waitShows("包周套餐\n¥ 70.00\n10.00/天"));

        // Makes PayTask report the payment as made; close() resets the flag.
        PayTask.setPaid(true);
        pay(1);
        assertTrue(screens.waitFor(() -> "支付成功".equals(screens.toast()), 5000));
        // Alipay tells the platform the order is paid
        assertEquals(200, stub("stub/pay/notify", "tradeNo", tradeNo(PayTask.lastOrder())).getIntValue("code"));

        // the driver opens the package page again
        screens.current = main;
        // Back on the main screen kept in main; pause keeps the next tap from falling inside the
        // previous tap's window.
        pause();
        open(R.id.rl_platform_fare, PlatformFareActivity.class);
        // The expected expiry is the old end plus 604800000 ms, formatted as a day, so the page
        // must show the date exactly one week on.
        String expiry = "到期时间：" + anda.travel.utils.DateUtil.formatDate(end + 7 * 86400000L, "yyyy-MM-dd");
        // Allows 6 s for the reopened page to show the new end time.
        assertTrue(screens.waitFor(() -> text(R.id.tv_expired_time).equals(expiry), 6000));
    }

    @Test
    public void thePurchaseRecords() throws Exception {
        // Creates an Alipay order for pkg-2 through the repository and settles it through the
        // notify stub, so a purchase record exists before the records page opens.
        String order = userRepository.platformAlipay("pkg-2").toBlocking().single();
        stub("stub/pay/notify", "tradeNo", tradeNo(order));
        openMine();
        open(R.id.rl_platform_fare, PlatformFareActivity.class);
        open(R.id.tv_buy_record, BuyRecordActivity.class);
        assertTrue(waitShows("包月套餐"));
    }

    @Test
    public void aDependDriverSeesTotalIncomeAndNoWithdrawal() throws Exception {
        // Logs in a second time, replacing the session from the @Before login, as a driver whose
        // wallet shows total income.
        login("13800000002", "888888");
        openMine();
        open(R.id.rl_my_wallet, MyWalletActivity.class);
        assertEquals("总收入", text(R.id.tv_wallet_tag));
        // For this driver the withdrawal button and the record row are both GONE, not merely
        // disabled.
        assertEquals(View.GONE, screens.find(R.id.btn_withdrawal).getVisibility());
        assertEquals(View.GONE, screens.find(R.id.rl_withdrawal_record).getVisibility());
    }
}
