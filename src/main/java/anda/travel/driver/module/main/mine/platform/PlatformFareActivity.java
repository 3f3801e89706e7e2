/*
 * Shows the driver's fare packages in a three-column grid with one selected, lets the driver pay
 * for the selected one through WeChat or Alipay, and displays the driver's package status.
 * onCreate binds the views, builds the component to inject the presenter, then has the presenter
 * subscribe and load the fare list and user info. onResume loads user info again. The presenter
 * answers through the show methods here, which fill the grid and header or hand payment data to
 * the WeChat and Alipay helpers.
 */
package anda.travel.driver.module.main.mine.platform;

import anda.travel.adapter.OnClickListener;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.PlatformFareEntity;
import anda.travel.driver.data.entity.WxpayInfo;
import anda.travel.driver.module.main.mine.platform.record.BuyRecordActivity;
import anda.travel.driver.module.pay.AlipayUtils;
import anda.travel.driver.module.pay.WxPayUtils;
import anda.travel.driver.util.GridSpacingItemDecoration;
import anda.travel.driver.widget.dialog.PayDialog;
import anda.travel.utils.BarUtils;
import anda.travel.utils.DateUtil;
import anda.travel.utils.DisplayUtil;
import anda.travel.utils.GlideCircleTransform;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

/**
 * 平台套餐
 */
public class PlatformFareActivity extends BaseActivity implements OnClickListener<PlatformFareEntity>, PlatformFareContract$View {

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.iv_driver_avatar)
    ImageView mIvDriverAvatar;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.tv_expired_time)
    TextView mTvExpiredTime;
    @BindView(R.id.tv_buy_record)
    TextView mTvBuyRecord;
    @BindView(R.id.rl_driver)
    RelativeLayout mRlDriver;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;

    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    /**
     * Set by inject in onCreate and null before that, so every presenter call must come after the
     * component is built.
     */
    @Inject
    PlatformFarePresenter presenter;
    private PlatformFareAdapter adapter;
    /**
     * Kept so that a later success callback can dismiss the dialog that started the payment.
     */
    private PayDialog payDialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, PlatformFareActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_fare);
        // Views must be bound before initRecyclerView and before any presenter callback touches
        // them.
        ButterKnife.bind(this);

        // The module hands this activity to the presenter factory as its view.
        DaggerPlatformFareComponent
                .builder()
                .appComponent(Application.getAppComponent())
                .module(new PlatformFareModule(this))
                .build()
                .inject(this);
        BarUtils.addMarginTopEqualStatusBarHeight(mHeadView);
        BarUtils.setStatusBarLightMode(this, false);

        initRecyclerView();

        presenter.subscribe();

        presenter.loadFareList();

        presenter.loadLocalUserInfo();

        mHeadView.getRightTextView().setOnClickListener(new PlatformFareActivity$1(this));
    }

    private void initRecyclerView() {
        // The same column count, 3, goes to the layout manager and to the spacing decoration, with
        // 20dp converted to pixels for the current screen density.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter = new PlatformFareAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // Item taps come back to onClick below, which moves the selection.
        adapter.setOnItemClickListener(this);
        mRecyclerView.addItemDecoration(
                new GridSpacingItemDecoration(3, DisplayUtil.dp2px(this, 20.0F), false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so at startup both user-info loads happen, and
        // the remote one repeats on every return to the screen.
        presenter.loadRemoteUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the pay-result registration made by subscribe() in onCreate.
        presenter.detach();
    }

    @OnClick({R.id.tv_buy, R.id.tv_buy_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                // With no selected fare, the buy tap does nothing.
                final PlatformFareEntity fare = adapter.getSelectedFare();
                if (fare == null) {
                    return;
                }
                // The dialog shows the fare's total price; the listener keeps this fare, so the
                // chosen pay type applies to it even if the selection changes while the dialog is
                // open.
                payDialog = new PayDialog(this, fare.getTotalPrice(), new PlatformFareActivity$2(this, fare));
                payDialog.show();
                break;
            case R.id.tv_buy_record:
                BuyRecordActivity.start(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void showFareList(List<PlatformFareEntity> fareEntities) {
        // A non-empty list preselects its first fare before the items are set. A null or empty
        // list makes the buy button invisible, which keeps its layout space.
        if (fareEntities != null && fareEntities.size() > 0) {
            adapter.setSelectedFare(fareEntities.get(0));
            adapter.setAll(fareEntities);
            mTvBuy.setEnabled(true);
        } else {
            mTvBuy.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showUserInfo(DriverEntity driverEntity) {
        // If the avatar fails to load, the default drawable is shown instead.
        Glide.with(this).load(driverEntity.avatar)
                .error(R.drawable.my_siji_morentouxian)
                .transform(new GlideCircleTransform(this))
                .into(mIvDriverAvatar);

        mTvUsername.setText(driverEntity.actualName);
        // Statuses 1 and 2 both format the end time as yyyy-MM-dd under different labels; any
        // other value falls through to the not-purchased text.
        switch (driverEntity.doPackageStatus) {
            // 参数含义：0未购买，1有效期内，2过期
            case 1:
                mTvExpiredTime.setText(String.format("到期时间：%s", DateUtil.formatDate(driverEntity.doPackageEndTime, "yyyy-MM-dd")));
                break;
            case 2:
                mTvExpiredTime.setText(String.format("已过期：%s", DateUtil.formatDate(driverEntity.doPackageEndTime, "yyyy-MM-dd")));
                break;
            default:
                mTvExpiredTime.setText("您还未购买套餐，请快去购买套餐吧");
                break;
        }
    }

    @Override
    public void showWxpayInfo(WxpayInfo wxpayInfo) {
        // The WeChat helper gets the application context, while the Alipay helper below is given
        // this activity.
        WxPayUtils.getInstance(getApplicationContext()).pay(wxpayInfo);
    }

    @Override
    public void showAlipayInfo(String data) {
        AlipayUtils.getInstance().pay(this, data);
    }

    @Override
    public void showPaySuccess() {
        // payDialog stays null if buy was never tapped, so the dialog is dismissed only when it
        // exists and is still showing.
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismissDialog();
        }
        toast("\u652f\u4ed8\u6210\u529f");
    }

    @Override
    public void showPayFailure() {
        toast("\u652f\u4ed8\u5931\u8d25");

    }

    final String getLocalIpAddress() {
        // 取WiFi连接的IPv4地址（小端序整数），未连接时返回本机回环地址
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        if (ipAddress == 0) return "127.0.0.1";
        return ((ipAddress & 0xff) + "." + (ipAddress >> 8 & 0xff) + "."
                + (ipAddress >> 16 & 0xff) + "." + (ipAddress >> 24 & 0xff));
    }

    @Override
    public void onClick(int position, View view, PlatformFareEntity data) {
        // The selection is held in the adapter; notifyDataSetChanged redraws every item so both
        // the old and the new selection update.
        adapter.setSelectedFare(data);
        adapter.notifyDataSetChanged();
        mTvBuy.setEnabled(true);
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }
}
