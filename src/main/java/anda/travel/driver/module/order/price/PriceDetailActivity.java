/*
 * Shows an order's fare breakdown: a total price, a list of cost items and a link that opens the
 * pricing rules in a web page. Callers start it through one of two static helpers, one passing a
 * full cost entity and one passing only a total. onCreate binds views, injects the presenter, asks
 * it to load the order cost and at once renders whatever the intent carried. Presenter results
 * come back through showOrderCost as well, so that method can run more than once.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.common.AppConfig;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.configurl.MyConfig;
import anda.travel.driver.configurl.ParseUtils;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.module.order.price.dagger.DaggerPriceDetailComponent;
import anda.travel.driver.module.order.price.dagger.PriceDetailModule;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ldcx.ldcx.driver.R;

import java.io.Serializable;

import javax.inject.Inject;

/**
 * 费用明细页
 */
public class PriceDetailActivity extends BaseActivity implements PriceDetailContract.View {

    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_rule)
    TextView mTvRule;

    @Inject
    PriceDetailPresenter presenter;

    private Unbinder unbinder;
    PriceDetailAdapter adapter;
    /**
     * Read from the intent for building the pricing-rules URL; it stays null if the extra was not
     * given.
     */
    String orderUuid;
    String businessUuid;

    /**
     * The extra keys here must match the ones onCreate reads; the rules flag decides whether the
     * rules link is visible.
     */
    public static void startWithCost(Context context, String orderUuid, OrderCostEntity costEntity, String businessUuid, boolean showRole) {
        Intent intent = new Intent(context, PriceDetailActivity.class);
        intent.putExtra("ORDER_UUID", orderUuid);
        intent.putExtra("PARAMS", costEntity);
        intent.putExtra("BUSINESS_UUID", businessUuid);
        intent.putExtra("计价规则", showRole);
        context.startActivity(intent);
    }

    /**
     * Only a total is passed, so onCreate builds an otherwise empty cost entity that holds just
     * this price.
     */
    public static void startWithPrice(Context context, String orderUuid, boolean config, double price, String businessUuid, boolean showRole) {
        Intent intent = new Intent(context, PriceDetailActivity.class);
        intent.putExtra("ORDER_UUID", orderUuid);
        intent.putExtra("CONFIG", config);
        intent.putExtra("PRICE", price);
        intent.putExtra("BUSINESS_UUID", businessUuid);
        intent.putExtra("计价规则", showRole);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_detail);
        unbinder = ButterKnife.bind(this);

        DaggerPriceDetailComponent.builder()
                .appComponent(getAppComponent())
                .priceDetailModule(new PriceDetailModule(this))
                .build()
                .inject(this);
        orderUuid = getIntent().getStringExtra("ORDER_UUID");
        businessUuid = getIntent().getStringExtra("BUSINESS_UUID");
        presenter.loadOrderCost(getIntent().getStringExtra("ORDER_UUID"));
        // The adapter has to exist before the showOrderCost call below, which puts the cost items
        // into it.
        adapter = new PriceDetailAdapter(this, R.layout.item_order_cost);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        // 未传入费用明细时只显示总价
        Serializable object = getIntent().getSerializableExtra("PARAMS");
        // For example, startWithPrice with 35.5 sends no PARAMS, so this entity gets a totalFare
        // of 35.5 and keeps its default fields; if PRICE is also absent the total falls back to 0.
        OrderCostEntity costEntity = new OrderCostEntity();
        if(object != null){
            costEntity = (OrderCostEntity) object;
        }else{
            costEntity.totalFare = getIntent().getDoubleExtra("PRICE", 0);
        }

        showOrderCost(costEntity);
        presenter.loadPriceRules();
        // Defaults to true, so the link shows unless a caller passed false; INVISIBLE keeps its
        // layout space when it is hidden.
        boolean showRule = getIntent().getBooleanExtra("计价规则", true);
        mTvRule.setVisibility(showRule ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the rules web page, and is paired with
        // detach in onStop.
        presenter.start2();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.detach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    private String formatPrice(double price) {
        return NumberUtil.format(price) + "元";
    }

    @Override
    public int getBackgroundColor() {
        return R.color.main_bg;
    }

    @OnClick(value = {R.id.iv_close, R.id.tv_rule})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_rule:
                MyConfig configEntity = ParseUtils.getInstance().getConfig();
                if (configEntity != null && !TextUtils.isEmpty(configEntity.getPriceRules())) {
                    // The URL adds the app id, the business id, a fixed isDriver value and, only
                    // when orderUuid is non-empty, the order id; string concatenation writes a
                    // null businessUuid as the text null.
                    WebActivity.start(PriceDetailActivity.this, configEntity.getPriceRules() + "?appid="+AppConfig.appId+"&busiUuid=" + businessUuid + "&isDriver=2" + (TextUtils.isEmpty(orderUuid) ? "" : ("&orderUuid=" + orderUuid)), "计价规则");
                } else {
                    // Reached when the config is absent or its rules address is empty.
                    toast("未获取到计价规则");
                }
                break;
        }
    }

    @Override
    public void showOrderCost(OrderCostEntity costEntity) {
        // A null cost is ignored, so whatever was shown before stays on screen.
        if (costEntity == null) {
            return;
        }
        mTvPrice.setText(formatPrice(TypeUtil.getDouble(costEntity.totalFare)));
        adapter.replaceAll(costEntity.costItemBean);
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }
}
