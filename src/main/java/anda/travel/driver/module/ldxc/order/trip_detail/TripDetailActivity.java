/*
 * Shows one trip's details and its passenger orders. start() puts a TripInfoEntity into the intent
 * under "PARAMS". onCreate builds the injection graph, binds the views and sets up the list, and
 * when the extra is present it asks the presenter to load the trip and its orders by uuid while
 * showing the passed-in copy at once. The presenter calls back through showTripInfo and
 * navigateToOrder, and tapping a row that has an order uuid asks the presenter to select that
 * order. The presenter is started in onResume and detached in onPause and onStop.
 */
package anda.travel.driver.module.ldxc.order.trip_detail;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.TripInfoEntity;
import anda.travel.driver.data.entity.TripOrderListEntity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.TimeUtils;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class TripDetailActivity extends BaseActivity
        implements TripDetailContract$View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.rl_item)
    RelativeLayout mRlItem;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;


    /**
     * This is assigned by inject() in onCreate, so any use before that point sees null.
     */
    @Inject
    TripDetailPresenter presenter;

    private PassInfoAdapter adapter;
    private Unbinder unbinder;

    public static void start(Context context, TripInfoEntity trip) {
        Intent intent = new Intent(context, TripDetailActivity.class);
        // The key must match the one read in onCreate, where the entity comes back through
        // getSerializableExtra.
        intent.putExtra("PARAMS", trip);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_detail);

        // The module is given this activity as the contract view. This runs before the presenter
        // is used further down in onCreate.
        DaggerTripDetailComponent.builder()
                .setComponent(getAppComponent())
                .setModule(new TripDetailModule(this))
                .build().inject(this);

        // Binding must come before initRecyclerView(), which dereferences mRecyclerView.
        unbinder = ButterKnife.bind(this);
        initRecyclerView();
        TripInfoEntity tripInfo = (TripInfoEntity) getIntent().getSerializableExtra("PARAMS");
        if (tripInfo != null) {
            presenter.loadTripInfo(tripInfo.getUuid());
            presenter.loadOrderList(tripInfo.getUuid());
            // showTripInfo is the same contract method the presenter can call, so the copy from
            // the intent fills the screen until the presenter calls it.
            showTripInfo(tripInfo);
        }
    }

    private void initRecyclerView() {
        adapter = new PassInfoAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Row taps are handled by this activity's onItemClick.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void showTripInfo(TripInfoEntity tripInfoEntity) {
        mTvStart.setText(TypeUtil.getValue(tripInfoEntity.getOriginAddress()));
        mTvEnd.setText(TypeUtil.getValue(tripInfoEntity.getDestAddress()));
        mTvTime.setText(TimeUtils.formatDateTime(Long.valueOf(tripInfoEntity.getDepartTime())));
        // If TypeUtil.getValue yields 50, the text reads ¥50/座.
        mTvPrice.setText(String.format("¥%s/座", TypeUtil.getValue(tripInfoEntity.getSeatPrice())));
        // When the list is null or empty the adapter is left as it is, so rows already shown are
        // not cleared.
        if (tripInfoEntity.getOrderTravelList() != null && tripInfoEntity.getOrderTravelList().size() > 0) {
            adapter.setNewData(tripInfoEntity.getOrderTravelList());
        }
    }

    @Override
    public void navigateToOrder(OrderVO orderVO) {
        // isOrderWaitBegin is tested first, so an order for which both checks are true takes this
        // branch. Ongoing orders open the same screen with the extra true argument, and every
        // other state opens the order detail.
        if (orderVO.isOrderWaitBegin()) {
            Navigate.openOrderOngoing(this, orderVO.uuid, orderVO);
        } else if (orderVO.isOrderOngoing()) {
            Navigate.openOrderOngoing(this, orderVO.uuid, orderVO, true);
        } else {
            Navigate.openOrderDetail(this, orderVO.uuid, orderVO);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // detach() is also called in onPause, so on a normal exit it runs once at pause and again
        // at stop.
        presenter.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start2() runs on every resume, which pairs it with the detach() in onPause.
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
        // The null check covers an onCreate that did not reach ButterKnife.bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public boolean isRegisteredForEvents() {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter hides the field of the same name, and the cast relies on
        // PassInfoAdapter holding TripOrderListEntity items.
        TripOrderListEntity orderListEntity = (TripOrderListEntity) adapter.getData().get(position);
        String orderUuid = orderListEntity.getOrderUuid();
        // Rows without an order uuid are ignored.
        if (orderUuid!=null){
            presenter.selectOrder(orderListEntity.getOrderUuid());
        }

    }
}
