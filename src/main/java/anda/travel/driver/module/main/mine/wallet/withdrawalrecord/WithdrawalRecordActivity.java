/*
 * Lists the driver's withdrawal records, with WithdrawalRecordPresenter doing the fetching and
 * this activity only rendering. onCreate injects the presenter and wires the adapter, the empty
 * view, load-more and item clicks, then starts the first refresh. The presenter answers through
 * showRecords for the first page and showMoreRecords for later ones. onDestroy detaches the
 * presenter.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.WithdrawaleRecordEntity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger.DaggerWithdrawalRecordComponent;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger.WithdrawalRecordModule;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsActivity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

/**
 * 提现记录：下拉刷新、分页加载，点击一条打开明细
 */
public class WithdrawalRecordActivity extends BaseActivity implements WithdrawalRecordContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Inject
    WithdrawalRecordPresenter presenter;
    private SwipeRefreshLayout swipeLayout;
    private WithdrawalRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_record);
        // Injection must come before onRefresh below, because presenter is null until inject runs.
        DaggerWithdrawalRecordComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new WithdrawalRecordModule(this))
                .build()
                .inject(this);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        adapter = new WithdrawalRecordAdapter();
        recyclerView.setAdapter(adapter);
        // The view is inflated against the RecyclerView for its layout params but not attached.
        // The adapter shows it whenever its data is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_no_order, recyclerView, false);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无提现记录");
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // position indexes adapter.getData(), so a click opens the details for that record's uuid.
        adapter.setOnItemClickListener((a, view, position) ->
                WithdrawDetailsActivity.start(this, adapter.getData().get(position).uuid));

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        swipeLayout.setOnRefreshListener(this);
        // A direct onRefresh call does not show the spinner, so it is turned on here. showRecords
        // turns it off.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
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
    public void showRecords(List<WithdrawaleRecordEntity> list, boolean success) {
        // The spinner stops on both outcomes. On failure the list already shown is left untouched.
        swipeLayout.setRefreshing(false);
        if (success) {
            adapter.setNewData(list);
        }
    }

    @Override
    public void showMoreRecords(List<WithdrawaleRecordEntity> list, boolean success) {
        if (success) {
            // A successful page that is null or empty ends paging through loadMoreEnd, and nothing
            // is added.
            if (list == null || list.isEmpty()) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.loadMoreComplete();
            adapter.addData(list);
        } else {
            // The presenter does not advance its page on failure, so a retry after loadMoreFail
            // asks for the same page again.
            adapter.loadMoreFail();
        }
    }
}
