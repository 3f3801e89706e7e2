/*
 * Lists trip orders in a pull-to-refresh list that loads more pages on demand, and lets the driver
 * publish one of them. Lifecycle callbacks and user gestures go to the injected presenter: it
 * refreshes on every start, fetches another page when the list end is reached, and publishes when
 * an item's create button is tapped. The presenter answers through showOrders, showMoreOrders or
 * onPublishSuccess. A successful publish closes the screen.
 */
package anda.travel.driver.module.ldxc.order.publish.order;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.TripInfoEntity;
import anda.travel.driver.module.ldxc.order.publish.order.dagger.DaggerPublishByOrderComponent;
import anda.travel.driver.module.ldxc.order.publish.order.dagger.PublishByOrderModule;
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

public class PublishByOrderActivity extends BaseActivity implements PublishByOrderContract$View,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @Inject
    PublishByOrderPresenter presenter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.head_view)
    HeadView headView;
    private PublishByOrderAdapter adapter;

    private Unbinder unbinder;

    /**
     * Launches the screen with no extras; the list is loaded by the screen itself in onStart.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PublishByOrderActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_by_order);
        // Injection passes this activity to the module before any listener can reach the
        // presenter. The layout must be set before ButterKnife.bind, which looks the annotated
        // views up in it and throws if one is missing.
        DaggerPublishByOrderComponent.builder()
                .appComponent(getAppComponent())
                .publishByOrderModule(new PublishByOrderModule(this))
                .build()
                .inject(this);
        unbinder = ButterKnife.bind(this);

        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, so returning to it fetches the list again
        // from page 1.
        onRefresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.detach();
    }

    private void initViews() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PublishByOrderAdapter();
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(1);
        adapter.isFirstOnly(false);
        //空视图设置
        View inflate = LayoutInflater.from(this).inflate(R.layout.empty_no_order, null);
        TextView tvEmpty = (TextView) inflate.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无订单");
        adapter.setEmptyView(inflate);
        // Shows the spinner at once for the first load; showOrders turns it off whether that load
        // succeeds or fails.
        swipeLayout.setRefreshing(true);

        swipeLayout.setOnRefreshListener(this);
        // The adapter calls onLoadMoreRequested when this recycler view is scrolled to the end of
        // its rows.
        adapter.setOnLoadMoreListener(this, recyclerView);
        // Only children registered with addOnClickListener in the adapter's convert reach this
        // listener, together with their row position.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter1, view, position) -> onItemChildClick(adapter1, view, position));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The position indexes the adapter's current data, so the cast holds as long as only
        // TripInfoEntity rows are added.
        TripInfoEntity tripInfoEntity = (TripInfoEntity) adapter.getData().get(position);
        if (tripInfoEntity == null) {
            return;
        }
        switch (view.getId()) {
            // Only the create button is handled; its trip's uuid is sent to the presenter, and
            // success ends this activity.
            case R.id.tv_create_trip:
                presenter.publishOrder(tripInfoEntity.getUuid());
                break;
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
    public void onResume() {
        super.onResume();
        presenter.attach();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detach();
    }

    @Override
    public boolean isRegisteredForEvents() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void showOrders(List<TripInfoEntity> list, boolean success) {
        swipeLayout.setRefreshing(false);
        if (success) {
            // On failure the existing rows stay on screen; the presenter reports the error
            // separately.
            adapter.setNewData(list);
        }
    }

    @Override
    public void showMoreOrders(List<TripInfoEntity> list, boolean success) {
        if (success) {
            //成功
            if (list == null || list.isEmpty()) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.loadMoreComplete();
            adapter.addData((Collection) list);
        } else {
            // The presenter's page counter is not advanced on failure, so a retry asks for the
            // same page.
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onPublishSuccess() {
        toast("创建成功");
        finish();
    }

}
