/*
 * Screen where the driver enters an amount for an order, adds highway, bridge and parking fees,
 * and slides to submit. onCreate binds the views, injects PriceInputPresenter through Dagger, and
 * reads the order uuid and an optional OrderVO from the intent. The presenter calls back through
 * the PriceInputContract$View methods, and showCost stores the server fare. refreshTotalPrice
 * recombines the fees, the typed amount and that fare whenever any of them changes. A rural order
 * (isRural == 1) switches to a fixed-price mode, where the server fare prefills the input instead
 * of being added to it.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.common.AppConfig;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.configurl.MyConfig;
import anda.travel.driver.configurl.ParseUtils;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.dialog.FareEditDialog;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.order.price.dagger.DaggerPriceInputComponent;
import anda.travel.driver.module.order.price.dagger.PriceInputModule;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.PassengerVO;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.util.EditInputFilter;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.driver.widget.PlusMinusView;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.utils.GlideCircleTransform;
import anda.travel.utils.KeyboardUtils;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.SpannableWrap;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.ldcx.ldcx.driver.R;

import java.io.Serializable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PriceInputActivity extends BaseActivity implements PriceInputContract$View {

    /**
     * Event type posted with OrderEvent when the order is completed from this screen.
     */
    private static final int ORDER_COMPLETE_EVENT_TYPE = 1;
    private static final int MAX_FARE_DECIMALS = 4;

    @BindView(R.id.pm_highway)
    PlusMinusView mPmHighway;
    @BindView(R.id.pm_bridge)
    PlusMinusView mPmBridge;
    @BindView(R.id.pm_parking)
    PlusMinusView mPmParking;
    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.iv_phone)
    ImageView mIvPhone;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_rule)
    TextView mTvRule;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.tv_fare_tip)
    TextView mTvFareTip;
    @BindView(R.id.slide_view)
    SlideView mSlideView;
    private Unbinder unbinder;

    PriceDetailAdapter detailAdapter;

    @Inject
    PriceInputPresenter presenter;

    /**
     * 高速费
     */
    private int highwayFare;
    /**
     * 过桥费
     */
    private int bridgeFare;
    /**
     * 停车费
     */
    private int parkingFare;
    /**
     * 订单uuid
     */
    String orderUuid;
    /**
     * 业务uuid
     */
    String busiUuid;
    /**
     * Server fare from the last showCost; it stays null until then, and the total falls back to 0
     * for it.
     */
    Double totalFare;
    /**
     * Optional. It is null when the intent had no PARAMS extra, and then the screen acts as a
     * non-rural order while the address, passenger and detail-button actions do nothing.
     */
    OrderVO order;
    PassengerVO passenger;

    /**
     * True until the rural input has been prefilled once with totalFare.
     */
    private boolean priceNotYetFilled = true;

    /**
     * Activity间传递数据
     */
    public static void start(Context context, String orderUuid, OrderVO order) {
        Intent intent = new Intent(context, PriceInputActivity.class);
        intent.putExtra("ORDER_UUID", orderUuid);
        // The order extra is optional, and onCreate checks for its absence.
        if (order != null) {
            intent.putExtra("PARAMS", order);
        }
        context.startActivity(intent);
    }

    /**
     * Swipe-back is disabled and onBackPressed is a no-op, so neither a back gesture nor the back
     * key closes this screen.
     */
    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_input);
        // ButterKnife绑定控件
        unbinder = ButterKnife.bind(this);
        // Injection runs after ButterKnife.bind and before anything uses presenter, which stays
        // null until inject(this).
        DaggerPriceInputComponent.builder()
                .appComponent(getAppComponent())
                .priceInputModule(new PriceInputModule(this))
                .build()
                .inject(this);

        // 标题栏左侧按钮
        mHeadView.getLeftView().setOnClickListener(this::onLeftClick);
        // 标题栏右侧按钮
        mHeadView.getRightTextView().setOnClickListener(this::onRightClick);

        // 明细列表
        detailAdapter = new PriceDetailAdapter(PriceInputActivity.this, R.layout.item_order_cost);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(PriceInputActivity.this));
        mRecyclerView.setAdapter(detailAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        mSlideView.setContent("确认费用");
        // Sliding the bar submits the fare; resetSlide returns it to its start on every resume or
        // when the presenter asks.
        mSlideView.setOnSlideListener(this::onSlideConfirmed);

        mEtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 非一口价订单的编辑框输入处理：小数点后只保留一位
                if (order == null || order.isRural != 1) {
                    // Example: "12.345" becomes "12.3" and the cursor moves to the end. Writing
                    // the text back re-enters this watcher, which then finds nothing to trim.
                    String text = s.toString();
                    String trimTwoDecimals = trimToTwoDecimals(text);
                    if (!text.equals(trimTwoDecimals)) {
                        mEtPrice.setText(trimTwoDecimals);
                        mEtPrice.setSelection(trimTwoDecimals.length());
                    }
                }
                // Runs for rural orders too, so every edit updates the total.
                refreshTotalPrice();
            }
        });

        // A missing extra leaves orderUuid null, and it is passed to the presenter as is.
        orderUuid = getIntent().getStringExtra("ORDER_UUID");
        // 设置订单uuid
        presenter.setOrderUuid(orderUuid);
        presenter.subscribe();
        // Read after the text watcher is attached; until order is set, the watcher treats the
        // input as a non-rural amount.
        Serializable serializable = getIntent().getSerializableExtra("PARAMS");
        if (serializable != null) {
            order = (OrderVO) serializable;
            passenger = order.passenger;
            busiUuid = order.getBusiUuid();
        }
        showOrderAddress(order);
        showPassenger(passenger);
        bindFeeListeners();

        // For rural orders the watcher's one-decimal trim is skipped and EditInputFilter governs
        // the input. The rule link is hidden with INVISIBLE, so it still takes up layout space.
        if (order != null && order.isRural == 1) {
            presenter.setRuralMode(true);
            mTvFareTip.setText("一口价");
            mTvRule.setVisibility(View.INVISIBLE);
            mEtPrice.setFilters(new InputFilter[]{new EditInputFilter(2, 9999.99f)});
        }
        mEtPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    KeyboardUtils.showSoftInput(v);
                } else {
                    KeyboardUtils.hideSoftInput(v);
                }
            }
        });
    }

    private void onLeftClick(View view) {
        // The header's left button does not close the screen; it asks the presenter to reload the
        // fare items.
        presenter.loadFareItems();
    }

    private void onRightClick(View view) {
        if (order == null) {
            return;
        }
        // Opens the order detail without finishing, so this screen stays underneath.
        Navigate.toOrderDetail(this, order.uuid, order);
    }

    private void onSlideConfirmed() {
        // The typed amount is sent as trimmed text, not as the number getManualFare parses.
        // Highway, bridge and parking map to the toll, bill and parking parameters of submitOrder.
        presenter.submitOrder(
                mEtPrice.getEditableText().toString().trim(),
                highwayFare,
                bridgeFare,
                parkingFare);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // start2 runs on every resume, and the slide bar is reset so it can be used again after
        // returning to the screen.
        presenter.start2();
        resetSlide();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The presenter is detached on stop but only unsubscribed in onDestroy.
        presenter.detach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finished = true;
        presenter.unsubscribe();
        // 取消ButterKnife绑定
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    boolean finished = false;


    /**
     * Keeps at most one digit after the first dot. In "8.75" the dot is at index 1 and 4-1-1 = 2 >
     * 1, so "8.7" is returned; "8.7", "8." and "8" come back unchanged.
     */
    private String trimToTwoDecimals(String text) {
        if (text.contains(".")) {
            int dotIndex = text.indexOf(".");
            if (text.length() - dotIndex - 1 > 1) {
                return text.substring(0, dotIndex + 1 + 1);
            }
        }
        return text;
    }

    @OnClick({R.id.tv_rule, R.id.iv_phone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rule:
                // The rule page address comes from the parsed config; a null config or an empty
                // rule address shows a toast instead.
                MyConfig myConfig = ParseUtils.getInstance().getConfig();
                if (myConfig == null || TextUtils.isEmpty(myConfig.getPriceRules())) {
                    toast("未获取到计价规则");
                } else {
                    // Query parameters are appid, busiUuid and isDriver=2, plus orderUuid only
                    // when it is non-empty.
                    WebActivity.start(
                            PriceInputActivity.this,
                            myConfig.getPriceRules() + "?appid=" + AppConfig.appId + "&busiUuid=" + busiUuid + "&isDriver=2" + (TextUtils
                                    .isEmpty(orderUuid) ? "" : "&orderUuid=" + orderUuid),
                            "计价规则"
                    );
                }
                break;
            case R.id.iv_phone:
                // With no passenger, an empty number is passed to PhoneUtil.call.
                PhoneUtil.call(this, passenger == null ? "" : TypeUtil.getString(passenger.mobile));
                break;
            default:
                break;
        }
    }

    @Override
    public void showPassenger(PassengerVO passengerVO) {
        // Also called from onCreate with the intent's passenger, which is null when no order was
        // passed.
        if (passengerVO == null) {
            return;
        }
        // 显示乘客头像
        if (!TextUtils.isEmpty(passengerVO.face)) {
            // The avatar is loaded only when a face address exists; otherwise the image view keeps
            // what it already shows.
            Glide.with(this)
                    .load(passengerVO.face)
                    .error(R.drawable.my_siji_zhanwei)
                    .transform(new GlideCircleTransform(PriceInputActivity.this))
                    .into(mIvAvatar);
        }
        // 显示乘客电话尾号
        String phoneEnd = passengerVO.getPassengerPhoneEnd();
        mTvInfo.setText(TextUtils.isEmpty(phoneEnd) ? "" : "尾号" + phoneEnd);
    }

    @Override
    public void showCost(OrderCostEntity costItems) {
        // The stored server fare feeds refreshTotalPrice, and in rural mode its first non-null
        // value also prefills the input.
        totalFare = TypeUtil.getDouble(costItems.totalFare);
        refreshTotalPrice();
        detailAdapter.setData(costItems.costItemBean);
    }

    @Override
    public void showOrderComplete(OrderVO order, double totalPrice) {
        // 语音提示
        SpeechUtil.speakResource(this, R.string.speech_order_complete);
        // 发送订单完成事件
        EventBus.getDefault()
                .post(new OrderEvent(ORDER_COMPLETE_EVENT_TYPE, order.uuid, totalPrice));
        // Calling finish after navigating keeps this screen out of the back stack.
        Navigate.toOrderDetail(this, order.uuid, order);
        finish();
    }

    @Override
    public void navigateByStatus(OrderVO orderVO) {
        if (orderVO == null) {
            return;
        }
        // 子状态为空或为20500时停留在当前页面
        if (orderVO.subStatus == null || orderVO.subStatus == 20500) {
            return;
        }
        // Any other sub-status leaves this screen for the order detail.
        Navigate.toOrderDetail(this, orderVO.uuid, orderVO);
        finish();
    }

    @Override
    public void confirmPriceAndGoNext(OrderVO order) {
        if (order == null) {
            return;
        }
        // Mutates the passed order. Its temp price becomes the stored server fare, not the
        // on-screen total with fees and the typed amount, and it is null if showCost never ran.
        order.setIgnoreCenterMileage(true);
        order.setTempPrice(totalFare);
        Navigate.toOrderConfirm(this, order.uuid, order);
        finish();
    }

    /**
     * 附加费用：点击与数值变化监听
     */
    public void bindFeeListeners() {
        // Tapping a widget's centre opens an edit dialog, and value changes update the matching
        // fee field and the total.
        mPmHighway.setCenterListener(this::onHighwayFeeClick);
        mPmBridge.setCenterListener(this::onBridgeFeeClick);
        mPmParking.setCenterListener(this::onParkingFeeClick);

        mPmHighway.setChangeListener(this::onHighwayFeeChanged);
        mPmBridge.setChangeListener(this::onBridgeFeeChanged);
        mPmParking.setChangeListener(this::onParkingFeeChanged);
    }

    /** 高速费单击 */
    private void onHighwayFeeClick(View view) {
        // The dialog starts from the current fee, and its result is only written to the widget.
        // highwayFare itself changes only through onHighwayFeeChanged.
        FareEditDialog dialog = new FareEditDialog(this, "高速费",
                highwayFare, PriceInputActivity.this::setHighwayFee);
        dialog.show();
    }

    private void setHighwayFee(int fee) {
        mPmHighway.setCurrentValue(fee);
    }

    /** 过桥费单击 */
    private void onBridgeFeeClick(View view) {
        FareEditDialog dialog = new FareEditDialog(this, "过桥费",
                bridgeFare, PriceInputActivity.this::setBridgeFee);
        dialog.show();
    }

    private void setBridgeFee(int fee) {
        mPmBridge.setCurrentValue(fee);
    }

    private void onParkingFeeClick(View view) {
        // Follows the same pattern as the highway and bridge dialogs.
        FareEditDialog dialog = new FareEditDialog(this, "停车费",
                parkingFare, PriceInputActivity.this::setParkingFee);
        dialog.show();
    }

    private void setParkingFee(int fee) {
        mPmParking.setCurrentValue(fee);
    }

    /** 高速费 */
    private void onHighwayFeeChanged(int fee) {
        // Fees are whole numbers, and each change recomputes the total straight away.
        highwayFare = fee;
        refreshTotalPrice();
    }

    /** 过桥费 */
    private void onBridgeFeeChanged(int fee) {
        bridgeFare = fee;
        refreshTotalPrice();
    }

    /** 停车费 */
    private void onParkingFeeChanged(int fee) {
        parkingFare = fee;
        refreshTotalPrice();
    }


    /** 总价由【高速费】【过桥费】【停车费】与输入金额、订单费用组成 */
    final void refreshTotalPrice() {
        // Rural: a typed amount replaces the server fare. With fees 10+5+0, an empty or 0 input
        // and totalFare 30, the total is 45; with input 40 it is 55.
        if (order != null && order.isRural == 1) {
            if (priceNotYetFilled && totalFare != null) {
                priceNotYetFilled = false;
                // setText fires the text watcher, which calls back into this method; the flag is
                // already false, so the prefill happens only once.
                mEtPrice.setText(totalFare + "");
            }
            double price = highwayFare + bridgeFare + parkingFare
                    + (getManualFare() == 0.00d ? (totalFare == null ? 0.00d : totalFare) : getManualFare());
            SpannableWrap.setText("总价 ")
                    .textSize(15, true)
                    .textColor(ContextCompat.getColor(this, R.color.text_aid_primary))
                    .append(formatPrice(price)).textSize(40, true).textColor(ContextCompat.getColor(this, R.color.text_primary)).append("元").textSize(15, true)
                    .textColor(ContextCompat.getColor(this, R.color.text_primary))
                    .into(mTvPrice);
        } else {
            // Non-rural: the typed amount is added on top of the server fare. With fees 10+0+0,
            // input 20.5 and totalFare 30, the total is 60.5.
            double price = highwayFare + bridgeFare + parkingFare
                    + getManualFare() + (totalFare == null ? 0.00d : totalFare);

            SpannableWrap.setText(formatPrice(price)).textSize(40, true).textColor(ContextCompat.getColor(this, R.color.text_primary)).append("元").textSize(15, true)
                    .textColor(ContextCompat.getColor(this, R.color.text_primary))
                    .into(mTvPrice);
        }
    }

    private String formatPrice(double price) {
        return NumberUtil.format(price);
    }

    /**
     * Returns 0 for empty input or for any text that fails to parse, such as a lone ".".
     */
    private double getManualFare() {
        try {
            String str = mEtPrice.getEditableText().toString()
                    .trim();
            if (TextUtils.isEmpty(str)) {
                return 0.00d;
            }
            return Double.valueOf(str);
        } catch (Exception ignored) {
            return 0.00d;
        }
    }

    @Override
    public void resetSlide() {
        mSlideView.reset();
    }

    @Override
    public void showOrderAddress(OrderVO order) {
        // With no order, the start and end labels keep their layout text.
        if (order == null) {
            return;
        }
        mTvStart.setText(TypeUtil.getString(order.originAddress));
        mTvEnd.setText(TypeUtil.getString(order.destAddress));
    }

}
