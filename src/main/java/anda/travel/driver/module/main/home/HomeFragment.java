/*
 * Shows the home page: a status line for an ongoing order, today's order count and income, and the
 * pushed message list, with shortcuts to the order hall and the trip list. It builds HomePresenter
 * by hand from AppComponent repositories and acts as its view. Data loads on every onResume, which
 * also starts polling, and polling stops in onPause. Tapping a message row marks it read and opens
 * its order, its link or a dialog. Tapping the status line opens the ongoing order whose uuid
 * arrived through showField. Pushed messages arrive over EventBus between onCreateView and
 * onDestroyView.
 */
package anda.travel.driver.module.main.home;

import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.entity.TripInfoEntity;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.event.MessageEvent;
import anda.travel.driver.module.ldxc.order.hall.OrderHallActivity;
import anda.travel.driver.module.ldxc.order.triplist.MyTripListActivity;
import anda.travel.driver.module.vo.HomePageVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.util.Navigate;
import anda.travel.utils.TypeUtil;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Locale;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * 首页：进行中的订单状态、当天的单数和收入、推送消息列表（点一条消息看它的订单或内容）
 */
public class HomeFragment extends BaseFragment implements HomeContract$View {

    RecyclerView mRecyclerView;
    TextView mTvEmpty;
    TextView mTvStatus;
    TextView mTvAmount;
    HomeAdapter adapter;
    HomePresenter presenter;
    /**
     * Set by showField when the home status reports an ongoing order; read by the status line's
     * click.
     */
    String ongoingOrderUuid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_home, container, false);
        mRecyclerView = mView.findViewById(R.id.recycler_view);
        mTvEmpty = mView.findViewById(R.id.tv_empty);
        mTvStatus = mView.findViewById(R.id.tv_status);
        mTvAmount = mView.findViewById(R.id.tv_amount);
        adapter = new HomeAdapter(getContext());
        // The presenter matches the row by uuid in its own message list, not by position.
        adapter.setOnItemClickListener((position, view, item) -> presenter.readMessage(item.getUuid()));
        mRecyclerView.setAdapter(adapter);
        // The lambdas read presenter at click time, so assigning it a few lines later works. An
        // empty uuid makes loadOrderDetail do nothing.
        mTvStatus.setOnClickListener(v -> presenter.loadOrderDetail(ongoingOrderUuid));
        // 城际拼车：抢单大厅、我的行程
        mView.findViewById(R.id.tv_order_hall).setOnClickListener(v -> OrderHallActivity.start(getContext()));
        mView.findViewById(R.id.tv_my_trip).setOnClickListener(v -> MyTripListActivity.start(getContext()));
        AppComponent app = getAppComponent();
        // The presenter is not injected; it is built directly with repositories taken from the app
        // component.
        presenter = new HomePresenter(this, app.orderRepository(), app.userRepository(),
                app.getMessageRepository(), app.dispatchRepository());
        EventBus.getDefault().register(this);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /** 推送来的消息立即显示 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only TYPE_1 events that carry an AndaMessageEntity are handled.
        if (event.type == MessageEvent.TYPE_1 && event.data instanceof AndaMessageEntity) {
            presenter.handleMessage((AndaMessageEntity) event.data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads immediately, because the polling timer first fires only after a full interval.
        presenter.refresh();
        presenter.startPolling();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the timer when the fragment pauses, so no refresh runs while it is paused.
        presenter.stopPolling();
        presenter.detach();
    }

    @Override
    public void showLoading() {
        showLoadingView(true);
    }

    @Override
    public void showMessage(AndaMessageEntity message) {
        // The message is inserted at the top for instant display; handleMessage then reloads the
        // list, which replaces these rows.
        adapter.getAll().add(0, message);
        adapter.notifyDataSetChanged();
        mTvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showTripInfo(TripInfoEntity tripInfo) {
        showStatus(TypeUtil.getValue(tripInfo.getOriginAddress()) + " → " + TypeUtil.getValue(tripInfo.getDestAddress()));
    }

    @Override
    public void showUpgrade(UpgradeEntity upgradeEntity) {
        showDialog(upgradeEntity.content);
    }

    @Override
    public void showHomePage(HomePageVO homePageVO) {
        // For example, an orderCount of 3 and an income of 125.5 fill %d and %.2f as 3 and 125.50.
        showAmount(String.format(Locale.CHINA, "今日订单 %d 单    今日收入 %.2f 元",
                TypeUtil.getInt(homePageVO.orderCount), TypeUtil.getDouble(homePageVO.income)));
    }

    @Override
    public void showOrder(OrderVO order) {
        if (order != null) Navigate.openOrder(getContext(), order);
    }

    @Override
    public void showBadge(String type, Integer count) {
    }

    @Override
    public void showField(String key, String value) {
        // Only the orderUuid key is kept; other keys are ignored.
        if ("orderUuid".equals(key)) ongoingOrderUuid = value;
    }

    @Override
    public void showMessages(List<AndaMessageEntity> messages) {
        adapter.replaceAll(messages);
        // The empty hint shows exactly when the new list has no items.
        mTvEmpty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessageDetail(AndaMessageEntity message) {
        // An order uuid takes precedence over a link, and a link over the plain dialog of title
        // and content.
        if (!TextUtils.isEmpty(message.getOrderUuid())) {
            presenter.loadOrderDetail(message.getOrderUuid());
        } else if (!TextUtils.isEmpty(message.getLinkUrl())) {
            WebActivity.start(getContext(), message.getLinkUrl(), message.getTitle());
        } else {
            showDialog(message.getTitle(), message.getContent());
        }
    }

    @Override
    public void showError(String error) {
        toast(error);
    }

    @Override
    public void setDutyView(boolean onDuty) {
    }

    @Override
    public void showWarning(String warning) {
        showDialog(warning);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
    }

    @Override
    public void showStatus(String status) {
        mTvStatus.setText(status);
        // An empty status hides the line, which loadHomePage sends when no order is ongoing.
        mTvStatus.setVisibility(TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showNotice(String notice) {
        toast(notice);
    }

    @Override
    public void showAmount(String amount) {
        mTvAmount.setText(amount);
    }

    @Override
    public void showDialog(String dialog) {
        // Uses an empty title; the two-argument showDialog passes the title through
        // TypeUtil.getValue.
        showDialog("", dialog);
    }

    private void showDialog(String title, String content) {
        new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(TypeUtil.getValue(title))
                .setContentText(content)
                .setConfirmText("知道了")
                .show();
    }
}
