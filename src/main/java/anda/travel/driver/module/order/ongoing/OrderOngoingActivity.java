/*
 * Holds a navigation map fragment in map_container and, in order_container, either the pre-start
 * fragment or the trip fragment. start puts the order uuid, the serialized OrderVO and a report
 * flag into the intent. onCreate reads them only on a fresh launch, because after recreation the
 * fragment manager restores the fragments itself. showOrderOngoing swaps in the trip fragment and
 * keeps a reference to it. onAttachFragment also sets that reference when the fragment is
 * re-attached, so onRestoreInstanceState can pass it the saved state.
 */
package anda.travel.driver.module.order.ongoing;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.amap.ANavigateFragment;
import anda.travel.driver.module.order.begin.OrderBeginFragment;
import anda.travel.driver.module.vo.OrderVO;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.ldcx.ldcx.driver.R;

/**
 * The order in service (mainStatus 20): the navigation map, and over it the booked order
 * (sub-status 20100) or the trip.
 */
public class OrderOngoingActivity extends BaseActivity {

    OrderOngoingFragment fragment;

    public static void start(Context context, String orderUuid, OrderVO order, boolean report) {
        Intent intent = new Intent(context, OrderOngoingActivity.class);
        intent.putExtra("ORDER_UUID", orderUuid);
        intent.putExtra("PARAMS", order);
        intent.putExtra("REPORT", report);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_order_ongoing);
        if (savedInstanceState != null) return;
        String orderUuid = getIntent().getStringExtra("ORDER_UUID");
        OrderVO order = (OrderVO) getIntent().getSerializableExtra("PARAMS");
        replaceFragment(R.id.map_container, ANavigateFragment.newInstance(false));
        // order must not be null: a launch without the PARAMS extra throws here.
        if (order.isOrderWaitBegin()) {
            replaceFragment(R.id.order_container, OrderBeginFragment.newInstance(orderUuid, order));
        } else {
            showOrderOngoing(orderUuid, order);
        }
    }

    /**
     * The trip in place of the booked order, once the driver has set off.
     */
    public void showOrderOngoing(String orderUuid, OrderVO order) {
        // The report flag comes from this activity's intent, so a later call to this method still
        // uses the value given to start.
        fragment = OrderOngoingFragment.newInstance(orderUuid, order, getIntent().getBooleanExtra("REPORT", false));
        replaceFragment(R.id.order_container, fragment);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // fragment is set only after a trip fragment has been attached; otherwise the saved state
        // is not forwarded.
        if (fragment != null) fragment.restoreState(savedInstanceState);
    }

    @Override
    public void onAttachFragment(android.support.v4.app.Fragment f) {
        super.onAttachFragment(f);
        if (f instanceof OrderOngoingFragment) fragment = (OrderOngoingFragment) f;
    }
}
