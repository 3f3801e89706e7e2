/*
 * Hosts AndaOrderDetailFragment, passing it the order id, an optional cached OrderVO and a refresh
 * flag from the intent that start builds.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.vo.OrderVO;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ldcx.ldcx.driver.R;

/**
 * 订单详情（行程结束后，或从订单列表、消息打开）
 */
public class OrderDetailActivity extends BaseActivity {

    public static void start(Context context, String orderUuid, OrderVO order, boolean refresh) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("ORDER_UUID", orderUuid);
        intent.putExtra("PARAMS", order);
        intent.putExtra("REFRESH", refresh);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second copy.
        if (savedInstanceState != null) return;
        // REFRESH falls back to true when the extra is absent.
        replaceFragment(R.id.fragment_container, AndaOrderDetailFragment.newInstance(
                getIntent().getStringExtra("ORDER_UUID"),
                (OrderVO) getIntent().getSerializableExtra("PARAMS"),
                getIntent().getBooleanExtra("REFRESH", true)));
    }
}
