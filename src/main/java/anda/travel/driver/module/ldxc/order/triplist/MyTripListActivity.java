/*
 * Shows the driver's own trip list with pull-to-refresh and paged loading, and lets the driver
 * open a trip, show its mini program code or void that code. Dagger injects the presenter for this
 * screen, ButterKnife binds the views, and user actions go to the presenter, which answers through
 * the contract's view methods. A refresh runs on every onStart, the presenter starts in onResume,
 * and it is detached in both onPause and onStop. Voiding a code goes through a confirm dialog,
 * then the presenter's delete request, then onBarCodeCancelled, which reloads the list.
 */
package anda.travel.driver.module.ldxc.order.triplist;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.TripInfoEntity;
import anda.travel.driver.module.ldxc.order.publish.PublishTripActivity;
import anda.travel.driver.module.ldxc.order.publish.order.PublishByOrderActivity;
import anda.travel.driver.module.ldxc.order.trip_detail.TripDetailActivity;
import anda.travel.driver.module.ldxc.order.triplist.dagger.DaggerMyTripListComponent;
import anda.travel.driver.module.ldxc.order.triplist.dagger.MyTripListModule;
import anda.travel.driver.widget.dialog.BarCodeDialog;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldcx.ldcx.driver.R;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class MyTripListActivity extends BaseActivity
        implements MyTripListContract$View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Opens this screen from any context, with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyTripListActivity.class);
        context.startActivity(intent);
    }

    /**
     * ButterKnife解绑器
     */
    private Unbinder unbinder;

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private MyTripListAdapter adapter;
    @Inject
    MyTripListPresenter presenter;

    @BindView(R.id.tv_create_by_order)
    TextView mTvCreateByOrder;
    @BindView(R.id.tv_publish_trip)
    TextView mTvPublishTrip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_trip_list);

        // 注入
        DaggerMyTripListComponent.builder()
                .appComponent(getAppComponent())
                .myTripListModule(new MyTripListModule(this))
                .build()
                .inject(this);

        // ButterKnife
        unbinder = ButterKnife.bind(this);

        // initView needs both the bound views and the injected presenter, so it runs after
        // injection and binding.
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads from page one each time the screen becomes visible, which also resets the
        // presenter's page counter on success.
        onRefresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.detach();
    }

    private void initView() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyTripListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(1);
        adapter.isFirstOnly(false);

        // The empty view is inflated without a parent and is shown by the adapter whenever its
        // data list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_no_order, null);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无订单");

        adapter.setEmptyView(emptyView);
        // The spinner is switched on here and only switched off by showTripList, so it stays until
        // the first refresh answers.
        swipeLayout.setRefreshing(true);
        swipeLayout.setOnRefreshListener(this);
        // Load-more requests fire as the recycler view scrolls to its end and are passed on
        // through onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerView);
        BaseQuickAdapter.OnItemChildClickListener itemChildClickListener =
                (adapter1, view, position) -> onItemChildClick(adapter1, view, position);
        adapter.setOnItemChildClickListener(itemChildClickListener);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, so the item is the trip drawn in the
        // tapped row.
        TripInfoEntity tripInfo = (TripInfoEntity) adapter.getData().get(position);

        if (tripInfo == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_item:
                TripDetailActivity.start(this, tripInfo);
                break;
            case R.id.tv_show_barcode:
                // 显示小程序码
                presenter.loadBarCode(tripInfo.getUuid());
                break;
            // The dialog's cancel-side button does the voiding through cancelBarCode, while the
            // confirm-side button only dismisses, so confirming keeps the code.
            case R.id.tv_delete_barcode:
                // 作废小程序码
                new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("作废小程序码")
                        .setContentText("作废该小程序码，乘客无法再通过此码下单")
                        .setCancelText("作废")
                        .setConfirmText("考虑一下")
                        .showCancelButton(true)
                        .setCancelClickListener(sweetAlertDialog -> cancelBarCode(tripInfo, sweetAlertDialog))
                        .setConfirmClickListener(SweetAlertDialog::dismiss)
                        .show();
            default: break;
        }
    }

    /**
     * 作废小程序码
     * @param sweetAlertDialog
     */
    private void cancelBarCode(TripInfoEntity trip, SweetAlertDialog sweetAlertDialog) {
        // The dialog closes first; the delete request then shows the presenter's loading view and,
        // on success, leads to onBarCodeCancelled.
        sweetAlertDialog.dismiss();
        presenter.deleteBarCode(trip.getUuid());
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
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Presenter start and detach are paired with onResume and onPause; onStop detaches again.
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
        // ButterKnife
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void showTripList(List<TripInfoEntity> list, boolean isDataAvail) {
        // The refresh spinner stops on both success and failure; on failure (isDataAvail false)
        // the adapter keeps its previous rows.
        swipeLayout.setRefreshing(false);
        if (!isDataAvail)
            return;
        adapter.setNewData(list);
    }

    @Override
    public void appendTripList(List<TripInfoEntity> list, boolean canLoadMore) {
        // The flag is true for a page that loaded and false for a failed one. A loaded but empty
        // or null page ends paging, a non-empty page is appended and paging stays open, and a
        // failure marks load-more as failed.
        if (canLoadMore) {
            if (list == null || list.isEmpty()) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.loadMoreComplete();
            adapter.addData((Collection) list);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onBarCodeCancelled() {
        // After a code is voided, the list reloads from page one so the row shows the new code
        // state.
        toast("已作废");
        // 刷新列表
        presenter.refresh();
    }

    @Override
    public void showBarCodeDialog(String qrCodeUrl) {
        // A null URL from the presenter opens no dialog.
        if (qrCodeUrl != null) {
            new BarCodeDialog(this, qrCodeUrl).show();
        }
    }

    @OnClick({R.id.tv_create_by_order, R.id.tv_publish_trip})
    public void onViewClicked(View view) {
        // Both buttons are wired by the ButterKnife binding through debouncing click listeners.
        switch (view.getId()) {
            case R.id.tv_create_by_order:
                PublishByOrderActivity.start(this);
                break;
            case R.id.tv_publish_trip:
                PublishTripActivity.start(this);
                break;
        }
    }
}
