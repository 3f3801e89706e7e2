/*
 * Shows purchase records as a paged list with pull-to-refresh and scroll-to-load-more. onCreate
 * sets the layout, injects a presenter that uses this activity as its view, binds the views and
 * configures the list, and every onStart reloads the first page. The presenter answers through
 * showRecords and showMoreRecords, which update the swipe spinner and the adapter's load-more
 * state. The presenter is detached on both pause and stop.
 */
package anda.travel.driver.module.main.mine.platform.record;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.BuyRecordEntity;
import anda.travel.driver.module.main.mine.platform.record.dagger.BuyRecordModule;
import anda.travel.driver.module.main.mine.platform.record.dagger.DaggerBuyRecordComponent;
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

public class BuyRecordActivity extends BaseActivity implements
        BuyRecordContract$View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Field Title 标题
     */
    @BindView(R.id.head_view)
    HeadView headView;

    /**
     * Field Record Recycler
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Field 下拉布局控件
     */
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Field Butter Knife Unbinder
     */
    private Unbinder unbinder;

    /**
     * Field Record Adapter
     */
    private BuyRecordAdapter adapter;

    @Inject
    BuyRecordPresenter presenter;

    /**
     * 启动器
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, BuyRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buy_record);

        // Injection must finish before onStart, whose refresh uses the presenter.
        DaggerBuyRecordComponent.builder()
                .appComponent(getAppComponent())
                .buyRecordModule(new BuyRecordModule(this))
                .build()
                .inject(this);

        // Binding must follow setContentView, because each required view is looked up in the
        // inflated layout and a missing view makes binding throw.
        unbinder = ButterKnife.bind(this);

        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // 进行刷新操作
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
        adapter = new BuyRecordAdapter();
        recyclerView.setAdapter(adapter);

        adapter.openLoadAnimation(1);
        // With isFirstOnly set to false, the load animation replays whenever a row comes back into
        // view, not only the first time it appears.
        adapter.isFirstOnly(false);

        // Inflated with no parent and given to the adapter, so it shows while the record list is
        // empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_no_order, null);
        TextView textView = (TextView) emptyView.findViewById(R.id.tv_empty);
        textView.setText("没有更多了");
        adapter.setEmptyView(emptyView);
        // Scrolling near the end of recyclerView makes the adapter call onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerView);

        // The spinner shows at once for the load that onStart triggers; showRecords turns it off.
        swipeLayout.setRefreshing(true);
        swipeLayout.setOnRefreshListener(this);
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
        presenter.start2();

    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null when onCreate ended before binding, so there is nothing to release.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void showRecords(List<BuyRecordEntity> records, boolean success) {
        // The spinner also stops on failure, and in that case the old rows stay as they were.
        swipeLayout.setRefreshing(false);
        if (success) {
            adapter.setNewData(records);//置入数据项
        }
    }

    @Override
    public void showMoreRecords(List<BuyRecordEntity> records, boolean success) {
        if (success) {
            // A successful but null or empty page marks the list finished, so no further load-more
            // requests follow.
            if (records == null || records.isEmpty()) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.loadMoreComplete();
            adapter.addData((Collection<BuyRecordEntity>) records);
        } else {
            // On failure the load-more footer switches to its failed state.
            adapter.loadMoreFail();
        }
    }
}
