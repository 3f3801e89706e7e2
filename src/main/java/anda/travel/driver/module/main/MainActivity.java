/*
 * Main screen: a tab bar over a ViewPager whose page count and titles come from
 * R.array.main_titles, plus fixed duty, notice and debug panels. onCreate registers with EventBus,
 * sets up the pager and panels, and may ask about offline maps; onDestroy unregisters. Bus events
 * are handled on the main thread: a dispatch event opens the dispatch screen, and a logout or
 * kick-out returns to login and closes this screen. Back sends the task to the background instead
 * of closing it.
 */
package anda.travel.driver.module.main;

import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.event.DispatchEvent;
import anda.travel.driver.event.UserEvent;
import anda.travel.driver.module.dispatch.DispatchActivity;
import anda.travel.driver.module.main.debug.DebugMessageFragment;
import anda.travel.driver.module.main.debug.NullFragment;
import anda.travel.driver.module.main.duty.DutyFragment;
import anda.travel.driver.module.main.home.HomeFragment;
import anda.travel.driver.module.main.mine.MineFragment;
import anda.travel.driver.module.notice.NoticeFragment;
import anda.travel.driver.module.offline.OfflineActivity;
import anda.travel.driver.module.offline.OfflineHomeDialog;
import anda.travel.driver.module.vo.DispatchVO;
import anda.travel.driver.util.Navigate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.ldcx.ldcx.driver.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面：标签（R.array.main_titles）各对应一个 fragment
 */
public class MainActivity extends BaseActivity {

    /**
     * The order the driver just left (from the order screens), or none.
     */
    public static final String OLD_OID = "OLD_OID";

    TabLayout mTabLayout;
    ViewPager mViewPager;

    public static void start(Context context, String oldOid) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(OLD_OID, oldOid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        final String[] titles = getResources().getStringArray(R.array.main_titles);
        // The adapter creates pages only through createTabFragment. FragmentPagerAdapter keeps the
        // pages it has created in the fragment manager, so getItem is normally not called again
        // for a position it already holds.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return createTabFragment(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
        // Each panel is replaced with a new fragment every time onCreate runs.
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost that the change may be lost.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.duty_container, new DutyFragment())
                .replace(R.id.notice_container, new NoticeFragment())
                .replace(R.id.debug_container, anda.travel.driver.BuildConfig.DEBUG
                        ? DebugMessageFragment.newInstance() : NullFragment.newInstance())
                .commitAllowingStateLoss();
        showOfflineNotice();
    }

    /**
     * 当前城市的离线地图不在下载列表中时，问司机是否下载（稍后提醒：一天后再问；不再提醒）
     */
    private void showOfflineNotice() {
        String city = Application.getAppComponent().userRepository().getCity();
        if (TextUtils.isEmpty(city)) return;
        OfflineRepository offline = Application.getAppComponent().offlineRepository();
        // The dialog is shown only when the city is non-empty and both getIfCheckRemind and
        // syncIsDownload(city) return true.
        if (!offline.getIfCheckRemind() || !offline.syncIsDownload(city)) return;
        // A one-element array lets the click lambda reach the dialog it is passed to while that
        // dialog is still being built.
        Dialog[] dialog = new Dialog[1];
        dialog[0] = new OfflineHomeDialog(this, city, v -> {
            // Every button closes the dialog first. tv1 then opens the offline screen, tv2 calls
            // setLaterRemind, and any other view calls setNotRemind.
            dialog[0].dismiss();
            if (v.getId() == R.id.tv1) {
                OfflineActivity.start(this, 1);
            } else if (v.getId() == R.id.tv2) {
                offline.setLaterRemind();
            } else {
                offline.setNotRemind();
            }
        });
        dialog[0].show();
    }

    /**
     * The fragment shown under the tab at this position (R.array.main_titles: 首页, 我的).
     */
    protected Fragment createTabFragment(int position) {
        // Position 1 gives MineFragment and every other position gives HomeFragment, so a third
        // title would also show HomeFragment.
        return position == 1 ? new MineFragment() : new HomeFragment();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest OLD_OID rather than
        // the one from the first launch.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // 返回桌面，保持接单服务
        moveTaskToBack(true);
    }

    /**
     * The platform dispatches the driver (1): the dispatch screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDispatchEvent(DispatchEvent event) {
        // Only TYPE_1 is handled, and event.data is cast to DispatchVO, so events of that type
        // must carry one.
        if (event.type == DispatchEvent.TYPE_1) DispatchActivity.start(this, (DispatchVO) event.data);
    }

    /**
     * Logged out (4) or kicked out (5): back to the login screen, which shows the notice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        if (event.type == 4 || event.type == UserEvent.KICKED_OUT) {
            // The event type is passed on to the login navigation before this screen closes.
            Navigate.toLogin(this, event.type);
            finish();
        }
    }
}
