/*
 * Shows the server's cancel reasons, lets the driver pick one and submits it. onCreate injects the
 * presenter, passes it the order id and sub-status from the intent, wires the adapter and the
 * submit button, and then asks for the reasons. The presenter answers through showReasons and
 * onCancelSuccess.
 */
package anda.travel.driver.module.order.cancel;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.CancelReasonEntity;
import anda.travel.driver.module.order.cancel.dagger.DaggerOrderCancelComponent;
import anda.travel.driver.module.order.cancel.dagger.OrderCancelModule;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 取消订单：选择原因后提交
 */
public class OrderCancelActivity extends BaseActivity implements OrderCancelContract.View {

    @Inject
    OrderCancelPresenter presenter;
    ReasonAdapter adapter;

    public static void start(Context context, String orderUuid, Integer subStatus) {
        Intent intent = new Intent(context, OrderCancelActivity.class);
        intent.putExtra("ORDER_UUID", orderUuid);
        // Integer has no putExtra overload of its own, so it goes in as a Serializable. That is
        // why onCreate reads it back with getSerializableExtra, and a null sub-status survives the
        // trip.
        intent.putExtra("SUB_STATUS", subStatus);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_cancel);
        DaggerOrderCancelComponent.builder()
                .appComponent(getAppComponent())
                .orderCancelModule(new OrderCancelModule(this))
                .build()
                .inject(this);
        presenter.setOrder(getIntent().getStringExtra("ORDER_UUID"), (Integer) getIntent().getSerializableExtra("SUB_STATUS"));
        adapter = new ReasonAdapter(this);
        // A tap on a row only moves the highlight; nothing is sent until tv_submit is tapped.
        adapter.setOnItemClickListener(R.id.layout, (position, view, item) -> adapter.select(position));
        ((RecyclerView) findViewById(R.id.recycler_view)).setAdapter(adapter);
        findViewById(R.id.tv_submit).setOnClickListener(v -> presenter.cancelOrder(adapter.getSelectedReason()));
        // Reasons load only after the adapter exists and is attached, so showReasons always has an
        // adapter to fill.
        presenter.loadReasons();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void showReasons(List<CancelReasonEntity> reasons) {
        adapter.setAll(reasons);
    }

    @Override
    public void onCancelSuccess() {
        toast("取消成功");
        finish();
    }

    static class ReasonAdapter extends SuperAdapter<CancelReasonEntity> {
        /**
         * Index into the list of the chosen reason, with -1 meaning none. Only select() changes
         * it.
         */
        private int selected = -1;

        ReasonAdapter(Context context) {
            super(context, new ArrayList<>(), R.layout.item_order_complain);
        }

        @Override
        public void convert(SuperViewHolder holder, int viewType, int layoutPosition, CancelReasonEntity item) {
            holder.setText(R.id.tv_content, TypeUtil.getValue(item.tagName));
            // The row, its text and the tick all follow selected, so the rebind after
            // notifyDataSetChanged clears the old highlight and draws the new one.
            holder.getView(R.id.layout).setSelected(selected == layoutPosition);
            holder.getView(R.id.tv_content).setSelected(selected == layoutPosition);
            holder.setVisibility(R.id.iv_select, selected == layoutPosition ? View.VISIBLE : View.GONE);
        }

        void select(int position) {
            selected = position;
            notifyDataSetChanged();
        }

        String getSelectedReason() {
            // With nothing chosen this returns an empty string, which the presenter's cancelOrder
            // turns into a toast instead of a request. For example, selected 2 returns the tagName
            // of the third reason.
            return selected < 0 ? "" : TypeUtil.getValue(getAll().get(selected).tagName);
        }
    }
}
