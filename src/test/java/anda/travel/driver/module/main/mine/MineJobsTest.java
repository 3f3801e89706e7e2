/*
 * Walks the driver's own pages from the main screen's second tab against StubServer, with the
 * seeded driver logged in before each test. openMine opens that tab; open taps a row by id and
 * checks which activity follows; clickText taps a row found by its exact text. The server is
 * started once per class, so state it keeps spans tests, which is why the listening check resets
 * the duty flag in finally. Only the message test starts SocketService, and it destroys it in
 * finally.
 */
package anda.travel.driver.module.main.mine;

import static anda.travel.driver.module.launch.Screens.stub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anda.travel.driver.common.Application;
import anda.travel.driver.config.DutyStatus;
import anda.travel.driver.data.entity.SysConfigEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.launch.Screens;
import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.mine.evaluation.EvaluationActivity;
import anda.travel.driver.module.main.mine.help.HelpCenterActivity;
import anda.travel.driver.module.main.mine.help.check.ListenerCheckActivity;
import anda.travel.driver.module.main.mine.help.feedback.FeedbackActivity;
import anda.travel.driver.module.main.mine.help.problem.ProblemActivity;
import anda.travel.driver.module.main.mine.message.MessageActivity;
import anda.travel.driver.module.main.mine.setting.SettingActivity;
import anda.travel.driver.module.main.mine.setting.about.AboutActivity;
import anda.travel.driver.module.main.mine.setting.volume.VolumeActivity;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity;
import anda.travel.driver.module.report.ReportActivity;
import anda.travel.driver.module.task.TaskDetailActivity;
import anda.travel.driver.module.task.TaskListActivity;
import anda.travel.driver.socket.SocketService;
import anda.travel.driver.socket.utils.InfoUtils;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.network.RequestError;
import anda.travel.network.RequestParams$Builder;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.ldcx.ldcx.driver.R;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;


import java.time.Duration;

import stubserver.StubServer;

/**
 * The driver's own pages, each job started from the main screen's mine tab (or by the Intent its
 * caller sends), against the stand-in server, with the seeded driver logged in through the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MineJobsTest {

    /**
     * The seeded driver's mobile, also the key the stub endpoints use for this driver.
     */
    private static final String MOBILE = "13800000001";
    /**
     * Used only for the raw token check after logout.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Screens screens = new Screens();
    private UserRepository userRepository;

    @BeforeClass
    public static void startServer() {
        StubServer.stop(StubServer.DEFAULT_PORT);
        StubServer.start(StubServer.DEFAULT_PORT);
    }

    @Before
    public void login() {
        userRepository = Application.getAppComponent().userRepository();
        // Blocks until login emits, so the token and driver uuid are stored before any screen
        // opens.
        userRepository.reqLogin(new RequestParams$Builder().putParam("mobile", MOBILE)
                .putParam("password", "123456").build()).toBlocking().single();
    }

    @After
    public void close() {
        screens.closeAll();
    }

    /** The main screen with its mine tab selected, once the driver's name shows. */
    private void openMine() {
        // The mine tab sits at index 1; a non-empty driver name means its data has loaded.
        screens.launch(MainActivity.class);
        ((TabLayout) screens.find(R.id.tab_layout)).getTabAt(1).select();
        assertTrue(screens.waitFor(() -> text(R.id.tv_driver_name).length() > 0, 5000));
    }

    /** Taps a row and opens the screen it starts. */
    private Activity open(int id, Class<? extends Activity> expected) {
        screens.click(id);
        // Asserts non-null first, so a screen that never opens fails clearly rather than with a
        // NullPointerException.
        Activity next = screens.followWithin(5000);
        assertNotNull(next);
        assertEquals(expected, next.getClass());
        return next;
    }

    private String text(int id) {
        return ((TextView) screens.find(id)).getText().toString();
    }

    private boolean shows(String text) {
        return screens.texts().contains(text);
    }

    private boolean waitShows(String text) {
        return screens.waitFor(() -> shows(text), 5000);
    }

    /** Taps the shown text's row: the nearest view that has a click listener. */
    private void clickText(String text) {
        // Searches the current activity's whole window.
        View view = findText(screens.current.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // A row's label usually has no listener of its own, so this climbs parents until one has a
        // click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Lets the click's effects run before the caller checks them.
        screens.idle();
    }

    /**
     * Depth-first in child order; returns the first TextView whose whole text equals the given
     * text.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void mineShowsTheSeededDriver() throws Exception {
        openMine();
        assertEquals("王师傅", text(R.id.tv_driver_name));
        assertEquals("浙A12345", text(R.id.tv_licence_plate));
        assertEquals("大众", text(R.id.tv_car_type));
        ImageView code = (ImageView) screens.find(R.id.iv_barcode);
        // Waits until Glide has placed a bitmap, not just a placeholder.
        assertTrue(screens.waitFor(() -> code.getDrawable() != null && code.getDrawable().getCurrent() instanceof GlideBitmapDrawable, 5000));
        // The expected payload is the scan page for this driver's uuid on the local server.
        String url = "http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/h5/scan?driverUuid=" + userRepository.getLocalDriverUuid();
        assertEquals(url, Screens.qrText(url));
    }

    @Test
    public void contactingCustomerServiceOpensTheChat() throws Exception {
        openMine();
        screens.click(R.id.rl_contact_center);
        // The chat is checked through the TencentManager log line it writes, not through a started
        // activity.
        assertTrue(screens.waitFor(() -> ShadowLog.getLogsForTag("TencentManager").stream()
                .anyMatch(l -> l.msg.endsWith("opens a chat with 0")), 5000));
    }

    @Test
    public void theSystemSettingsArriveAtStartAndTheHelpCentreCallsTheirServicePhone() throws Exception {
        SysConfigUtils config = SysConfigUtils.getInstance();
        // With an empty entity, the values checked next can only come from the server's config
        // fetched at startup.
        config.setSysConfig(new SysConfigEntity());     // none yet, as on a new install
        openMine();
        assertTrue(screens.waitFor(() -> config.getNaviRetryInterval() == 10, 5000));
        assertEquals(3, config.getNaviRetryFailThreshold());
        open(R.id.rl_helper_center, HelpCenterActivity.class);
        screens.click(R.id.rl_contact_customer_service);
        // The help centre's phone row starts a dial intent carrying the configured service number.
        assertEquals("tel:4008123456", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        screens.launch(SettingActivity.class);
        open(R.id.tv_about, AboutActivity.class);
        assertEquals("4008123456", text(R.id.tv_phone));         // the number its tap dials
    }

    @Test
    public void ratingsShowTheServersCountsTagsAndComments() throws Exception {
        openMine();
        open(R.id.rl_passengers_evaluation, EvaluationActivity.class);
        assertTrue(waitShows("师傅很准时"));
        assertTrue(shows("服务不错"));
        assertTrue(shows("车内整洁"));
        assertTrue(shows("准时到达"));
        assertEquals("4.5", text(R.id.tv_average_score));
        assertEquals("1单", text(R.id.tv_start_level_5_order_number));
        assertEquals("1单", text(R.id.tv_start_level_4_order_number));
        assertEquals("0单", text(R.id.tv_start_level_1_order_number));
    }

    @Test
    public void aPushedMessageIsReadInTheMessageCentreThenAllAreCleared() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        SocketService.start(app, () -> { });
        Intent intent = shadowOf(app).getNextStartedService();
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class, intent)
                .create().startCommand(0, 1);
        try {
            assertTrue(screens.waitFor(() -> InfoUtils.getInstance().getClientUuid() != null, 5000));
            // The stub answers 1 in data for this push.
            assertEquals(1, stub("stub/message", "mobile", MOBILE, "title", "系统通知",
                    "content", "明日起高峰期奖励翻倍").getIntValue("data"));
            // Waits until the pushed message is saved in the local repository before opening the
            // centre.
            assertTrue(screens.waitFor(() -> !Application.getAppComponent().getMessageRepository()
                    .getAllMessage().toBlocking().single().isEmpty(), 5000));

            openMine();
            open(R.id.rl_message_center, MessageActivity.class);
            assertTrue(waitShows("明日起高峰期奖励翻倍"));
            assertTrue(shows("系统通知"));

            // The header's right button asks to delete all messages; the SweetAlert confirm
            // carries it out.
            screens.click(R.id.head_right);
            SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.confirm_button).performClick();
            assertTrue(screens.waitFor(() -> !shows("明日起高峰期奖励翻倍"), 5000));
            assertEquals(screens.current.getString(R.string.delete_success), screens.toast());
            // Deleting must empty the local store too, not only the list.
            assertTrue(Application.getAppComponent().getMessageRepository().getAllMessage().toBlocking().single().isEmpty());
        } finally {
            // Destroyed in finally so the socket does not outlive a failed test.
            service.destroy();
        }
    }

    @Test
    public void aFaqAnswerOpensFromTheHelpCentre() throws Exception {
        openMine();
        open(R.id.rl_helper_center, HelpCenterActivity.class);
        assertTrue(waitShows("乘客未支付怎么办？"));
        clickText("乘客未支付怎么办？");
        // The FAQ page loads the answer's page from the local server in a WebView.
        Activity problem = screens.followWithin(5000);
        assertEquals(ProblemActivity.class, problem.getClass());
        WebView web = (WebView) screens.find(R.id.web_view);
        assertEquals("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/h5/faq/2", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneIsRefused() throws Exception {
        openMine();
        open(R.id.rl_helper_center, HelpCenterActivity.class);
        open(R.id.rl_advice_feedback, FeedbackActivity.class);

        // With no content the send button is disabled, yet a tap on it still yields the
        // empty-content toast.
        assertFalse(screens.find(R.id.btn_push).isEnabled());
        screens.click(R.id.btn_push);
        assertEquals("请输入您宝贵的建议或意见", screens.toast());

        // The driver takes a moment to type: the screen ignores a second tap within 400 ms.
        Thread.sleep(500);
        // Sleeping passes the 400 ms window in real time, and idling moves the main looper's clock
        // past it as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screens.type(R.id.et_content, "希望增加夜间模式");
        assertTrue(screens.find(R.id.btn_push).isEnabled());
        screens.click(R.id.btn_push);
        assertTrue(screens.waitFor(() -> screens.current.getString(R.string.push_success).equals(screens.toast()), 5000));
        // A successful send clears the input.
        assertEquals("", text(R.id.et_content));
        // The server must have stored the text as the newest feedback on page 1.
        assertEquals("希望增加夜间模式", userRepository.getFeedbacks(1).toBlocking().single().get(0).content);
    }

    @Test
    public void theListeningCheckShowsItsStepsAndResult() throws Exception {
        openMine();
        open(R.id.rl_helper_center, HelpCenterActivity.class);
        open(R.id.rl_listener_check, ListenerCheckActivity.class);
        screens.click(R.id.tv_check);
        assertTrue(screens.waitFor(() -> screens.find(R.id.layout_result).isShown(), 5000));
        // With the driver off duty, the push step passes but the overall result says listening is
        // not possible.
        assertEquals("正常", text(R.id.tvStatus3));
        assertEquals("推送服务正常", text(R.id.tv_result3));
        assertEquals("未出车", text(R.id.tv_result4));
        assertEquals("当前无法听单，请按提示处理", text(R.id.tv_result_notice));
        assertTrue(screens.find(R.id.tv_check).isShown());

        // On duty on both sides, with a location: the check passes.
        stub("stub/duty", "mobile", MOBILE, "isWork", "1");
        try {
            Application.getAppComponent().dutyRepository().setIsOnDuty(DutyStatus.ON_DUTY_INT);
            userRepository.saveLatLng(new LatLng(30.29, 120.21));
            screens.click(R.id.tv_check);
            assertTrue(screens.waitFor(() -> "可以正常听单".equals(text(R.id.tv_result_notice)), 5000));
            assertEquals("已出车", text(R.id.tv_result4));
            assertEquals("定位正常", text(R.id.tv_result2));
        } finally {
            // Reset in finally because the server started in @BeforeClass keeps the flag for later
            // tests.
            stub("stub/duty", "mobile", MOBILE, "isWork", "2");
        }
    }

    @Test
    public void theVolumeSettingIsKept() throws Exception {
        openMine();
        open(R.id.rl_setting, SettingActivity.class);
        open(R.id.tv_volume, VolumeActivity.class);
        // System volume is the default, and with it the seek bar stays hidden.
        assertTrue(screens.find(R.id.tv_system_volume).isSelected());
        assertFalse(screens.find(R.id.seek_bar).isShown());

        screens.click(R.id.tv_immobilization_volume);
        ((SeekBar) screens.find(R.id.seek_bar)).setProgress(5);
        assertTrue(userRepository.isImmobilizationVolum());
        assertEquals(5, userRepository.getImmobilizationVolumeSize());

        // Relaunching reads the saved choice back from storage.
        screens.launch(VolumeActivity.class);
        assertTrue(screens.find(R.id.tv_immobilization_volume).isSelected());
        assertEquals(5, ((SeekBar) screens.find(R.id.seek_bar)).getProgress());
    }

    @Test
    public void theBroadcastModeIsKept() throws Exception {
        openMine();
        open(R.id.rl_setting, SettingActivity.class);
        // The default broadcast mode is shown first.
        assertEquals("全部播报", text(R.id.tv_report));
        open(R.id.layout_report, ReportActivity.class);
        screens.click(R.id.tv_report_special);
        // Relaunching both screens shows the choice was stored, not just held in the view.
        screens.launch(SettingActivity.class);
        assertEquals("特殊播报", text(R.id.tv_report));
        screens.launch(ReportActivity.class);
        assertTrue(screens.find(R.id.tv_report_special).isSelected());
    }

    @Test
    public void logOutReturnsToLoginAndTheServerDropsTheToken() throws Exception {
        // Read before logout, which clears the local session.
        String token = userRepository.getSP().getString(UserRepository.KEY_TOKEN);
        openMine();
        open(R.id.rl_setting, SettingActivity.class);
        screens.click(R.id.tv_exit);
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_button).performClick();
        Activity login = screens.followWithin(5000);
        assertEquals(LoginActivity.class, login.getClass());
        // The local login state and cached user info must be gone.
        assertFalse(userRepository.isLogin());
        assertNull(userRepository.getUserInfoFromLocal());
        Request request = new Request.Builder().url("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/token/user/info/detail")
                .header("token", token).post(new FormBody.Builder().build()).build();
        // The server must now reject the old token with TOKEN_EXPIRED.
        assertEquals(StubServer.TOKEN_EXPIRED,
                JSON.parseObject(CLIENT.newCall(request).execute().body().string()).getIntValue("code"));
    }

    @Test
    public void theStatisticsShowThePeriodsCounts() throws Exception {
        openMine();
        open(R.id.rl_assess_statistical, AssessmentStatisticalActivity.class);
        // The period text appears once statistics load; the month tab is the default.
        assertTrue(screens.waitFor(() -> text(R.id.tv_period).length() > 0, 5000));
        assertTrue(screens.find(R.id.tv_month).isSelected());
        // No trips are completed for this driver in this class, so both totals are zero.
        assertEquals("0单", text(R.id.tv_finish_count));
        assertEquals("0.00元", text(R.id.tv_income));
    }

    @Test
    public void aTasksDetailOpensFromTheTaskList() throws Exception {
        openMine();
        open(R.id.rl_task_center, TaskListActivity.class);
        assertTrue(waitShows("周末冲单奖"));
        // The task row opens its detail screen, which loads its data again.
        clickText("周末冲单奖");
        Activity detail = screens.followWithin(5000);
        assertEquals(TaskDetailActivity.class, detail.getClass());
        assertTrue(waitShows("完成10单"));
        assertEquals("周末冲单奖", text(R.id.tv_name));
        // Progress is shown as completed over target.
        assertEquals("1/10", text(R.id.tv_progress));
        assertEquals("奖励50元", text(R.id.tv_award));
    }
}
