/*
 * Shows a driver's bill records for one date or a date range, filtered by all, income or spending,
 * with pull-to-refresh and load-more paging. Each filter change (tab, single date, date range)
 * clears the list, resets page to 1 and asks the presenter for bills, and the presenter answers
 * through showBills. The fields page, periodMode, startDate, endDate and billType hold the current
 * query and are all passed on every request, while loadMode tells showBills whether to replace or
 * append rows. onCreate binds views and builds the adapter before injection and the first load,
 * because showBills uses them.
 */
package anda.travel.driver.module.main.mine.wallet.bill;

import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.wallet.bill.dagger.BillModule;
import anda.travel.driver.module.main.mine.wallet.bill.dagger.DaggerBillComponent;
import anda.travel.driver.module.vo.BillVO;
import anda.travel.driver.widget.SwitchTable;
import anda.travel.driver.widget.XScrollView;
import anda.travel.utils.NumberUtil;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class BillActivity extends BaseActivity
        implements BillContract.View, SwitchTable.DateListener, XScrollView.XScrollViewListener,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.scroll_view)
    XScrollView scroll_view;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tv_switch)
    TextView tv_switch;
    @BindView(R.id.switch_table)
    SwitchTable switch_table;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @Inject
    BillPresenter presenter;
    LinearLayoutManager layoutManager;
    BillRecordAdapter adapter;

    /**
     * Period modes passed to the presenter as periodMode; weekMode is the starting mode.
     */
    final int weekMode = 1;
    final int monthMode = 2;
    /**
     * Bill type codes sent as billType, chosen by tab positions 0, 1 and 2 in that order.
     */
    final String allType = "0";
    final String incomeType = "1";
    final String spendingType = "2";
    /**
     * One-based page of the current query: reset to 1 on any filter change or refresh, and
     * incremented on load-more.
     */
    int page = 1;
    int periodMode = weekMode;
    String startDate;
    String endDate;
    String billType = allType;
    /**
     * showBills reads loadMode to decide whether a non-empty result replaces the list
     * (refreshMode) or is appended (loadMoreMode).
     */
    final int refreshMode = 0;
    final int loadMoreMode = 1;
    int loadMode = refreshMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);
        ButterKnife.bind(this);
        initViews();
        DaggerBillComponent.builder()
                .appComponent(Application.getAppComponent())
                .billModule(new BillModule(this))
                .build().inject(this);

        // The first query covers a single period, with start and end both set to the value
        // switch_table reports as its month.
        startDate = switch_table.getMonth();
        endDate = startDate;
        presenter.loadBills(page, periodMode, startDate, endDate, billType);
    }

    private void initViews() {
        // 为xscroll_view设置监听
        scroll_view.setXScrollViewListener(this);
        // SwipeRefresh监听
        swipe_refresh_layout.setOnRefreshListener(this);
        // 添加tab
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        tab.addTab(tab.newTab().setText(getResources().getString(R.string.all)));
        tab.addTab(tab.newTab().setText(getResources().getString(R.string.income)));
        tab.addTab(tab.newTab().setText(getResources().getString(R.string.spending)));
        tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow the order in which the three tabs were added above; any other
                // position keeps the previous billType.
                switch (tab.getPosition()) {
                    case 0:
                        billType = allType;
                        break;
                    case 1:
                        billType = incomeType;
                        break;
                    case 2:
                        billType = spendingType;
                        break;
                    default:
                        break;
                }
                // Clearing first and restarting at page 1 keeps rows from the old filter out of
                // the new results; loadMode is left as it was.
                adapter.clear();
                page = 1;
                presenter.loadBills(page, periodMode, startDate, endDate, billType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // switch_table 日期选择
        switch_table.setDateListener(this);
        // 设置recycle_view
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new BillRecordAdapter(this);
        recycler_view.setAdapter(adapter);
        // Nested scrolling is turned off, so the enclosing scroll view does the scrolling for the
        // list.
        recycler_view.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.tv_switch})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_switch:
                // Returns early when isFastClick reports a rapid repeat tap, so one tap toggles
                // once.
                if (isFastClick()) return;
                // Toggles between week and month mode, updates the label and passes 0 for month or
                // 1 for week to switch_table; this handler itself requests no bills.
                if (periodMode == weekMode) {
                    periodMode = monthMode;
                    tv_switch.setText(getResources().getString(R.string.switch_month));
                    switch_table.switchMode(0);
                } else {
                    periodMode = weekMode;
                    tv_switch.setText(getResources().getString(R.string.switch_week));
                    switch_table.switchMode(1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isEmptyAllowed() {
        return false;
    }

    @Override
    public void onDateChanged(TextView tv, String date) {
        adapter.clear();
        page = 1;
        periodMode = weekMode;
        startDate = date;
        endDate = date;
        presenter.loadBills(page, periodMode, startDate, endDate, billType);
    }

    @Override
    public void onDateRangeChanged(TextView tv, String startDate, String endDate) {
        adapter.clear();
        page = 1;
        periodMode = monthMode;
        this.startDate = startDate;
        this.endDate = endDate;
        presenter.loadBills(page, periodMode, this.startDate, this.endDate, billType);
    }

    @Override
    public void onRefresh() {
        loadMode = refreshMode;
        page = 1;
        presenter.loadBills(page, periodMode, startDate, endDate, billType);
    }

    @Override
    public void onLoadMore() {
        loadMode = loadMoreMode;
        ++page;
        presenter.loadBills(page, periodMode, startDate, endDate, billType);
    }

    @Override
    public void showBills(BillVO bills) {
        hideLoadingView();
        swipe_refresh_layout.setRefreshing(false);
        scroll_view.hideFooter();
        String total = NumberUtil.formatNumber(bills.total, true);
        switch_table.getTitleView().setText(total);
        if (bills.bills != null && bills.bills.size() > 0) {
            if (loadMode == refreshMode) {
                adapter.clear();
            }
            adapter.addAll(bills.bills);
        } else {
            scroll_view.showNoMore();
        }
    }

}
