/*
 * Shows the order hall, a pull-to-refresh list of trip orders that the driver can page through.
 * The activity is the view for OrderHallPresenter. Pull-to-refresh and onStart call refresh, and
 * reaching the end of the list calls loadMore. The presenter answers through addOrders, which
 * replaces the list, or showOrders, which appends a page. Tapping a row's pickup button opens
 * PickupOrderActivity with that row's TripInfoEntity.
 */
package anda.travel.driver.module.ldxc.order.hall;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.TripInfoEntity;
import anda.travel.driver.module.ldxc.order.hall.dagger.DaggerOrderHallComponent;
import anda.travel.driver.module.ldxc.order.hall.dagger.OrderHallModule;
import anda.travel.driver.module.ldxc.order.pickup.PickupOrderActivity;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldcx.ldcx.driver.R;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * 抢单大厅
 */
public class OrderHallActivity extends BaseActivity implements
        OrderHallContract$View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, OrderHallActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @Inject
    OrderHallPresenter presenter;

    private Unbinder unbinder;

    private OrderHallAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_hall);
        // Injection fills the presenter field before onStart uses it.
        DaggerOrderHallComponent.newBuilder()
                .appComponent(getAppComponent())
                .orderHallModule(new OrderHallModule(this))
                .build()
                .inject(this);
        // Binding must follow setContentView, because the lookups search the inflated layout, and
        // setupRecyclerView reads the bound fields.
        unbinder = ButterKnife.bind(this);

        setupRecyclerView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each return to the foreground reloads from page 1, so the list is fetched again rather
        // than kept from the last visit.
        onRefresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.detach();
    }

    private void setupRecyclerView() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderHallAdapter();
        recyclerView.setAdapter(adapter);

        adapter.openLoadAnimation(1);
        // With isFirstOnly false, the load animation replays whenever a row scrolls back into
        // view, not only the first time it appears.
        adapter.isFirstOnly(false);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_no_order, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无订单");
        adapter.setEmptyView(emptyView);
        // The spinner starts on because onStart triggers a refresh at once; addOrders turns it off
        // when that request ends.
        swipeLayout.setRefreshing(true);
        swipeLayout.setOnRefreshListener(this);
        // Scrolling to the end of the list makes the adapter call onLoadMoreRequested, which asks
        // the presenter for the next page.
        adapter.setOnLoadMoreListener(this, recyclerView);

        // Only the child views the adapter registered with addOnClickListener reach this listener;
        // in OrderHallAdapter that is tv_pickup.
        adapter.setOnItemChildClickListener((BaseQuickAdapter baseQuickAdapter, View view, int position) -> onItemChildClick(baseQuickAdapter, view, position));
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        TripInfoEntity order = (TripInfoEntity) baseQuickAdapter.getData().get(position);
        if (order == null) {
            return;
        }

        if (view.getId() == R.id.tv_pickup) {
            PickupOrderActivity.start(this, order);
        }
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadMore();
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    /**
     * Receives the result of a refresh. The spinner stops in both outcomes. On success the whole
     * list is replaced, dropping rows from earlier pages; on failure the old rows stay.
     */
    @Override
    public void addOrders(List<TripInfoEntity> orderList, boolean isSucceed) {
        swipeLayout.setRefreshing(false);
        if (isSucceed) {
            adapter.setNewData(orderList);
        }
    }

    /**
     * Receives one more page. A null or empty page calls loadMoreEnd, which tells the adapter
     * there are no further pages. A non-empty page is appended. A failure calls loadMoreFail; the
     * presenter has not advanced its page, so a retry asks for the same page.
     */
    @Override
    public void showOrders(List<TripInfoEntity> orderList, boolean isSucceed) {
        if (isSucceed) {
            if (orderList == null || orderList.isEmpty()) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.loadMoreComplete();
            adapter.addData((Collection) orderList);
        } else {
            adapter.loadMoreFail();
        }
    }

}
