/*
 * Lets the driver confirm an order's fare: the fare the server calculated plus highway, bridge and
 * parking fees entered on three plus-minus controls. onCreate injects the presenter, wires every
 * control to it and asks it to load the order. After that the presenter pushes the order,
 * passenger, cost items and total back through the view methods. Any fee change sends all three
 * current values to calculatePrice, and sliding the slide view calls submitPrice. showOrderStatus
 * is the exit: once the order's sub-status is known and differs from 20500, the activity opens
 * order detail and finishes.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.common.AppConfig;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.configurl.MyConfig;
import anda.travel.driver.configurl.ParseUtils;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.dialog.FareEditDialog;
import anda.travel.driver.module.order.price.dagger.DaggerPriceCheckComponent;
import anda.travel.driver.module.order.price.dagger.PriceCheckModule;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.PassengerVO;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.widget.PlusMinusView;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

/**
 * 费用确认：服务端计算的车费，加上高速费、过桥费、停车费后提交
 */
public class PriceCheckActivity extends BaseActivity implements PriceCheckContract.View {

    PlusMinusView mPmHighway;
    PlusMinusView mPmBridge;
    PlusMinusView mPmParking;
    HeadView mHeadView;
    ImageView mIvAvatar;
    TextView mTvInfo;
    ImageView mIvPhone;
    TextView mTvPrice;
    RecyclerView mRecyclerView;
    TextView mTvRule;
    TextView mTvError;
    SlideView mSlideView;
    TextView mTvStart;
    TextView mTvEnd;

    /**
     * Set by DaggerPriceCheckComponent inside onCreate and null before that.
     */
    @Inject
    PriceCheckPresenter presenter;
    private Unbinder unbinder;
    PriceDetailAdapter detailAdapter;
    String orderUuid;
    OrderVO order;

    /**
     * The order goes in as the Serializable extra "PARAMS". It may be null, in which case the
     * addresses wait for loadOrder.
     */
    public static void start(Context context, String orderUuid, OrderVO order) {
        Intent intent = new Intent(context, PriceCheckActivity.class);
        intent.putExtra("ORDER_UUID", orderUuid);
        intent.putExtra("PARAMS", order);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // 费用确认前不能返回
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_check);
        unbinder = ButterKnife.bind(this);
        // Injection has to happen before the wiring below: presenter::submitPrice evaluates
        // presenter immediately and would throw NullPointerException if it were still null.
        DaggerPriceCheckComponent.builder()
                .appComponent(getAppComponent())
                .priceCheckModule(new PriceCheckModule(this))
                .build()
                .inject(this);
        orderUuid = getIntent().getStringExtra("ORDER_UUID");
        order = (OrderVO) getIntent().getSerializableExtra("PARAMS");
        detailAdapter = new PriceDetailAdapter(this, R.layout.item_order_cost);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(detailAdapter);
        mSlideView.setContent("确认费用");
        mSlideView.setOnSlideListener(presenter::submitPrice);
        // Each control's change reports all three current values, so the total is always rebuilt
        // from a full set.
        mPmHighway.setChangeListener(v -> onFeeChanged());
        mPmBridge.setChangeListener(v -> onFeeChanged());
        mPmParking.setChangeListener(v -> onFeeChanged());
        // The dialog opens with the control's current value and hands the confirmed value back
        // through setCurrentValue.
        mPmHighway.setCenterListener(v -> editFee("高速费", mPmHighway));
        mPmBridge.setCenterListener(v -> editFee("过桥费", mPmBridge));
        mPmParking.setCenterListener(v -> editFee("停车费", mPmParking));
        // The intent's order fills the addresses at once, and loadOrder later replaces them with
        // the server's copy.
        if (order != null) showOrderDetail(order);
        presenter.loadOrder(orderUuid);
    }

    private void editFee(String title, PlusMinusView view) {
        new FareEditDialog(this, title, view.getCurrentValue(), view::setCurrentValue).show();
    }

    private void onFeeChanged() {
        presenter.calculatePrice(mPmHighway.getCurrentValue(), mPmBridge.getCurrentValue(), mPmParking.getCurrentValue());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        unbinder.unbind();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_phone:
                // With no order known, the dialer is given an empty number.
                PhoneUtil.call(this, order == null ? "" : order.getPassengerPhone());
                break;
            case R.id.tv_rule:
                MyConfig myConfig = ParseUtils.getInstance().getConfig();
                if (myConfig == null || TextUtils.isEmpty(myConfig.getPriceRules())) {
                    toast("未获取到计价规则");
                } else {
                    // The query adds appid, busiUuid (empty until the presenter has an order),
                    // isDriver=2 and this screen's orderUuid to the configured rules URL.
                    WebActivity.start(this, myConfig.getPriceRules() + "?appid=" + AppConfig.appId + "&busiUuid="
                            + presenter.getBusinessUuid() + "&isDriver=2&orderUuid=" + orderUuid, "计价规则");
                }
                break;
            case R.id.tv_error:
                // 费用有误：改为手动输入
                PriceInputActivity.start(this, orderUuid, order);
                // Finishing means the manual-input screen replaces this one instead of stacking on
                // top of it.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showOrderDetail(OrderVO order) {
        // Keeping the latest order lets the phone button and the tv_error link use the server's
        // copy.
        this.order = order;
        mTvStart.setText(TypeUtil.getValue(order.originAddress));
        mTvEnd.setText(TypeUtil.getValue(order.destAddress));
    }

    @Override
    public void showPassengerInfo(PassengerVO passengerVO) {
        if (passengerVO == null) return;
        String phoneEnd = passengerVO.getPassengerPhoneEnd();
        // Example: phoneEnd "1234" shows "尾号1234", and an empty or null ending leaves the text
        // blank.
        mTvInfo.setText(TextUtils.isEmpty(phoneEnd) ? "" : "尾号" + phoneEnd);
    }

    @Override
    public void showOrderStatus(OrderVO order) {
        // 已不在输入费用阶段：去订单详情
        if (order.subStatus != null && order.subStatus != 20500) {
            // A null subStatus keeps the screen open. This runs both after loading and after a
            // submit, so a submit that changes the sub-status leaves the screen.
            Navigate.toOrderDetail(this, order.uuid, order);
            finish();
        }
    }

    @Override
    public void showOrderTime(OrderVO order) {
        // 布局中没有时间一栏
    }

    @Override
    public void showOrderFare(OrderVO order) {
        // tempPrice already contains the server fare plus the three extra fees, as set by
        // calculatePrice.
        mTvPrice.setText(NumberUtil.format(TypeUtil.getDouble(order.tempPrice)) + "元");
    }

    @Override
    public void dismissDialog() {
        hideLoadingView();
        // The slide view is reset as well, so the driver can slide again after a failed submit or
        // a submit refused for lack of a cost.
        mSlideView.reset();
    }

    @Override
    public void showOrderCost(OrderCostEntity cost) {
        detailAdapter.setData(cost.costItemBean);
    }
}
