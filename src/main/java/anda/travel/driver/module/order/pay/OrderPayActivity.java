/*
 * Pays an order's fare by balance, WeChat or Alipay, picked from a list of pay types the presenter
 * supplies. start and startPay put the order uuid, the fare and a notice flag into the intent.
 * onCreate binds the views, injects the presenter, shows the fare and the optional notice, and
 * sends list taps to pay. pay chooses the presenter call by matching the tapped type's text. The
 * presenter answers through showWxpayInfo or showAlipayInfo, which hand off to the payment
 * utilities, or through onPaySuccess, onPayFailure and showBalance. The presenter is also told of
 * onStart, onStop and onDestroy.
 */
package anda.travel.driver.module.order.pay;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.PayTypeEntity;
import anda.travel.driver.data.entity.WxpayInfo;
import anda.travel.driver.module.order.pay.dagger.DaggerOrderPayComponent;
import anda.travel.driver.module.order.pay.dagger.OrderPayModule;
import anda.travel.driver.module.pay.AlipayUtils;
import anda.travel.driver.module.pay.WxPayUtils;
import anda.travel.utils.NumberUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

/**
 * 支付订单：选择余额、微信或支付宝支付
 */
public class OrderPayActivity extends BaseActivity implements OrderPayContract.View {

    @Inject
    OrderPayPresenter presenter;
    RecyclerView mRecList;
    TextView mTvPrice;
    TextView mTvNotice;
    LinearLayout mLayoutPay;
    OrderPayAdapter adapter;
    String orderUuid;
    private Unbinder unbinder;

    public static void start(Context context, String orderUuid, Double totalFare) {
        // A null fare becomes 0, and this entry point always hides the notice.
        startPay(context, orderUuid, totalFare == null ? 0 : totalFare, false);
    }

    /**
     * @param showNotice 显示支付提示
     */
    public static void startPay(Context context, String orderId, double totalFee, boolean showNotice) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("ORDER_UUID", orderId);
        intent.putExtra("PRICE", totalFee);
        intent.putExtra("NOTICE", showNotice);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        unbinder = ButterKnife.bind(this);
        // Injection must finish before any list tap, because pay calls the presenter.
        DaggerOrderPayComponent.builder()
                .appComponent(getAppComponent())
                .orderPayModule(new OrderPayModule(this))
                .build()
                .inject(this);
        orderUuid = getIntent().getStringExtra("ORDER_UUID");
        // A missing PRICE extra shows as 0, followed by the unit 元 (yuan).
        mTvPrice.setText(NumberUtil.format(getIntent().getDoubleExtra("PRICE", 0)) + "元");
        mTvNotice.setVisibility(getIntent().getBooleanExtra("NOTICE", false) ? View.VISIBLE : View.GONE);
        // The text is set even while hidden; showBalance later reuses this view, makes it visible
        // and replaces the text.
        mTvNotice.setText("乘客尚未支付，可选择以下方式支付车费");
        adapter = new OrderPayAdapter(this);
        adapter.setOnItemClickListener((position, view, item) -> pay(item.getPayType()));
        mRecList.setLayoutManager(new LinearLayoutManager(this));
        mRecList.setAdapter(adapter);
    }

    private void pay(String payType) {
        // The chosen type is stored on the presenter before the pay request is made.
        presenter.setPayType(payType);
        // Matching is by substring: text containing 余额 goes to balance, text containing 微信 goes to
        // WeChat, and any other type, including an unknown one, goes to Alipay. A null type throws
        // here.
        if (payType.contains("余额")) {
            presenter.payByBalance(orderUuid);
        } else if (payType.contains("微信")) {
            presenter.payByWechat(orderUuid);
        } else {
            presenter.payByAlipay(orderUuid);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // The close icon and the background both dismiss the screen; other ids do nothing.
            case R.id.iv_close:
            case R.id.view_bg:
                finish();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onPaySuccess() {
        toast("支付成功");
        finish();
    }

    @Override
    public void onPayFailure() {
        // The screen stays open, so another pay type can be chosen.
        toast("支付未完成");
    }

    @Override
    public void showBalance(double balance) {
        mTvNotice.setVisibility(View.VISIBLE);
        mTvNotice.setText("余额" + NumberUtil.format(balance) + "元");
    }

    @Override
    public void showPayTypes(List<PayTypeEntity> payTypeEntityList) {
        adapter.setAll(payTypeEntityList);
    }

    @Override
    public void showWxpayInfo(WxpayInfo wxpayEntity) {
        // The payment outcome does not come back through this method.
        WxPayUtils.getInstance(this).pay(wxpayEntity);
    }

    @Override
    public void showAlipayInfo(String orderInfo) {
        AlipayUtils.getInstance().pay(this, orderInfo);
    }
}
