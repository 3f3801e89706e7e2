/*
 * Keeps the current order for the detail screen and runs its server actions. Each action is added
 * to subscriptions, shows a loading view and reports failure through showNetworkError. mOrderVO
 * starts as the order given to setOrderVO and is replaced by the server copy after each refresh or
 * departure. onCreate registers with EventBus and onDestroy unregisters. unsubscribe marks the
 * screen paused, so the next subscribe reloads quietly, and order or pay events also trigger a
 * quiet reload. Every request uses orderUuid, so setOrderUuid comes first.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.event.PayEvent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情：加载订单，催款、确认收到现金、取消、出发；乘客付款或支付结果到达时刷新
 */
public class OrderDetailPresenter extends BasePresenter implements OrderDetailContract.Presenter {

    OrderDetailContract.View view;
    OrderRepository orderRepository;
    UserRepository userRepository;
    String orderUuid;
    OrderVO mOrderVO;
    /**
     * Set when the screen goes to the background, so that it reloads the order on its return
     * (from the pay, cancel or complaint screen).
     */
    private boolean paused;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.View view, OrderRepository orderRepository, UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void subscribe() {
        active = true;
        // Reloads only after a pause, so the first subscribe shows the order passed in without a
        // request. Clearing paused afterwards stops a second subscribe from reloading again.
        if (paused) refreshOrder(false);
        paused = false;
    }

    @Override
    public void unsubscribe() {
        paused = true;
        // paused is set before detach so the next subscribe knows to reload.
        detach();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in onCreate; the bus holds registered subscribers, so skipping
        // this would keep the presenter receiving events after the screen is gone.
        EventBus.getDefault().unregister(this);
        detach();
    }

    /**
     * 乘客已支付（推送）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // The reload passes false, so it happens without a loading view.
        if (event.type == OrderEvent.TYPE_3) refreshOrder(false);
    }

    /**
     * 支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        if (event.type == PayEvent.TYPE_1) refreshOrder(false);
    }

    @Override
    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    @Override
    public String getOrderUuid() {
        return orderUuid;
    }

    /**
     * The order passed in is shown at once; the server's copy follows when a refresh is asked for.
     */
    @Override
    public void setOrderVO(OrderVO orderVO) {
        mOrderVO = orderVO;
        view.showOrderDetail(orderVO);
    }

    @Override
    public OrderVO getOrderVO() {
        return mOrderVO;
    }

    @Override
    public void refreshOrderDetail() {
        refreshOrder(true);
    }

    @Override
    public void refreshOrder(boolean showLoading) {
        // Requests the detail with true as the second argument, converts it with
        // OrderVO.createFrom, stores it and shows it. Background reloads pass false to stay
        // silent, while hideLoadingView runs either way.
        subscriptions.add(orderRepository.reqOrderDetail(orderUuid, true)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> {
                    if (showLoading) view.showLoadingView(true);
                })
                .doAfterTerminate(() -> view.hideLoadingView())
                .subscribe(vo -> {
                    mOrderVO = vo;
                    view.showOrderDetail(vo);
                }, e -> showNetworkError(e, R.string.network_error, view, userRepository)));
    }

    /**
     * 出发去接乘客，然后打开导航（起点 "lng,lat"）
     */
    @Override
    public void depart() {
        subscriptions.add(orderRepository.reqPickUpPas(orderUuid)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> view.showLoadingView(true))
                .doAfterTerminate(() -> view.hideLoadingView())
                .subscribe(vo -> {
                    mOrderVO = vo;
                    // The navigation target is the origin written longitude first; for example,
                    // originLng 120.1 and originLat 30.2 give "120.1,30.2".
                    view.startNavigation(vo.originLng + "," + vo.originLat, vo);
                }, e -> showNetworkError(e, R.string.network_error, view, userRepository)));
    }

    @Override
    public void hurryPay() {
        subscriptions.add(orderRepository.rushFare(orderUuid)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> view.showLoadingView(true))
                .doAfterTerminate(() -> view.hideLoadingView())
                .subscribe(s -> {
                    view.toast("已提醒乘客付款");
                    // After the reminder the order reloads silently, so any status change shows
                    // without a spinner.
                    refreshOrder(false);
                }, e -> showNetworkError(e, R.string.network_error, view, userRepository)));
    }

    @Override
    public void confirmReceiveCash(int isPumping) {
        // Only the order id reaches completeOrder; on success the order reloads quietly so the
        // screen shows the server's new state.
        subscriptions.add(orderRepository.completeOrder(orderUuid)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> view.showLoadingView(true))
                .doAfterTerminate(() -> view.hideLoadingView())
                .subscribe(s -> refreshOrder(false),
                        e -> showNetworkError(e, R.string.network_error, view, userRepository)));
    }

    @Override
    public void cancelOrder(String reason) {
        // Reads the sub-status from the held order, so mOrderVO must be set before this runs; a
        // null order throws NullPointerException here.
        subscriptions.add(orderRepository.reqCancelOrder(orderUuid, mOrderVO.subStatus, reason)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> view.showLoadingView(true))
                .doAfterTerminate(() -> view.hideLoadingView())
                .subscribe(s -> view.onCancelSuccess(),
                        e -> showNetworkError(e, R.string.network_error, view, userRepository)));
    }

    @Override
    public String getPassengerPhone() {
        // Returns null while no order is held.
        return mOrderVO == null ? null : mOrderVO.getPassengerPhone();
    }

    @Override
    public OrderCostEntity getFareItems() {
        // Builds a new cost entity on each call from the held order's cost items and total fare,
        // so mOrderVO must already be set.
        return new OrderCostEntity(mOrderVO.orderCostItemBean, mOrderVO.totalFare);
    }
}
