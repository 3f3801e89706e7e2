/*
 * Shows orders as a paged, pull-to-refresh list and passes each user action to an injected
 * presenter, which answers through the view methods below. onAttach builds the Dagger component
 * and sets presenter. onCreateView binds the views, wires the adapter and the refresh callbacks,
 * then calls presenter.start2. Of the callbacks, showOrders replaces the rows, appendOrders adds
 * to them, showEmpty stops the refresh spinner, and showNoMore stops load-more. Tapping a row
 * sends that order's uuid to the presenter, and showOrderDetail opens an order through Navigate.
 */
package anda.travel.driver.module.order.list;

import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.module.order.list.dagger.DaggerOrderListComponent;
import anda.travel.driver.module.order.list.dagger.OrderListModule;
import anda.travel.driver.module.vo.OrderSummaryVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.util.Navigate;
import anda.travel.view.refreshview.ExRefreshView;
import anda.travel.view.refreshview.RefreshViewListener;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

/**
 * 订单列表：下拉刷新，上拉加载下一页，点击按订单状态打开详情或行程
 */
public class OrderListFragment extends BaseFragment implements OrderListContract$View {

    @Inject
    OrderListPresenter presenter;
    TextView mTvEmpty;
    ExRefreshView mRefresh;
    OrderListAdapter adapter;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens before onCreateView, which sets up listeners that call presenter.
        DaggerOrderListComponent.builder()
                .appComponent(getAppComponent())
                .orderListModule(new OrderListModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_order_list, container, false);
        unbinder = ButterKnife.bind(this, mView);
        adapter = new OrderListAdapter(getContext(), R.layout.item_order_list);
        // Only the tapped item's uuid goes to the presenter; showOrderDetail receives an OrderVO
        // and opens it.
        adapter.setOnItemClickListener((position, view, item) -> presenter.loadOrderDetail(item.uuid));
        mRefresh.setLayoutManager(new LinearLayoutManager(getContext()));
        mRefresh.setAdapter(adapter);
        mRefresh.setRefreshListener(new RefreshViewListener() {
            @Override
            public void onRefresh() {
                presenter.loadFirstPage();
            }

            @Override
            public void onLoadMore() {
                presenter.loadNextPage();
            }
        });
        // Runs last, so the adapter and refresh listener are already in place when results come
        // back.
        presenter.start2();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
        // The null check covers a fragment whose onCreateView never bound the views.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void showOrderDetail(OrderVO vo) {
        Navigate.openOrder(getContext(), vo);
    }

    @Override
    public void showOrders(List<OrderSummaryVO> orders) {
        adapter.setAll(orders);
    }

    @Override
    public void appendOrders(List<OrderSummaryVO> orders) {
        adapter.addAll(orders);
    }

    @Override
    public void showEmpty() {
        mRefresh.setRefreshing(false);
        // This depends on the adapter's current rows, not on the last page. After showOrders with
        // an empty list the text shows. An empty page after 20 rows leaves it hidden.
        mTvEmpty.setVisibility(adapter.getAll().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoMore() {
        // Only stops the load-more indicator; the rows and the empty text stay as they are.
        mRefresh.setLoadingMore(false);
    }
}
