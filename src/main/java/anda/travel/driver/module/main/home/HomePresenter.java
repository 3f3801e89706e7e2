/*
 * Loads the data behind the home screen and handles its taps. refresh fetches the home status and
 * today's totals, then the stored message list. That list's copy in messages is what readMessage
 * searches, and its unread count goes to the badge. startPolling repeats refresh every
 * POLLING_SECONDS until stopPolling is called; the timer lives in its own field, apart from
 * subscriptions. When reading or deleting a message succeeds, the code calls loadMessages, so the
 * rows and badge follow the repository. Request errors go through onError to showNetworkError.
 */
package anda.travel.driver.module.main.home;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.DispatchVO;
import anda.travel.driver.module.vo.HomePageVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * 首页：进行中的订单、推送消息及未读数
 */
public class HomePresenter extends BasePresenter implements HomeContract$Presenter {

    private static final int POLLING_SECONDS = 30;

    HomeContract$View view;
    OrderRepository orderRepository;
    UserRepository userRepository;
    MessageRepository messageRepository;
    DispatchRepository dispatchRepository;
    /**
     * Holds the last list from loadMessages; readMessage looks entries up here, so it is empty
     * until the first load.
     */
    List<AndaMessageEntity> messages = new ArrayList<>();
    /**
     * Null whenever no timer is running.
     */
    Subscription polling;

    public HomePresenter(HomeContract$View view, OrderRepository orderRepository, UserRepository userRepository,
                         MessageRepository messageRepository, DispatchRepository dispatchRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
        this.messageRepository = messageRepository;
        this.dispatchRepository = dispatchRepository;
    }

    @Override
    public void handleMessage(AndaMessageEntity message) {
        // Shows the message at once, then reloads the stored list to refresh both the rows and the
        // unread badge.
        view.showMessage(message);
        loadMessages();
    }

    @Override
    public void loadOrder(String orderId) {
        loadOrderDetail(orderId);
    }

    @Override
    public void handleOrderMessage(String id, AndaMessageEntity message) {
        // The read state is saved and the list reloaded, with errors ignored; the detail load
        // starts without waiting for either.
        if (message != null) messageRepository.readMessage(message).subscribe(n -> loadMessages(), e -> { });
        loadOrderDetail(id);
    }

    @Override
    public void loadTripInfo(String dispatchId) {
        subscriptions.add(orderRepository.getTripDetail(dispatchId)
                .compose(RxUtil.applySchedulers())
                .subscribe(view::showTripInfo, this::onError));
    }

    /** 有进行中的订单时显示它的状态；当天的单数和收入 */
    @Override
    public void loadHomePage() {
        // The two requests run independently, and only this one ends the refresh indicator. A
        // status without an order uuid clears the status line.
        subscriptions.add(orderRepository.reqHomeStatus()
                .compose(RxUtil.applySchedulers())
                .doAfterTerminate(() -> view.setRefreshing(false))
                .subscribe(status -> {
                    if (status == null || TextUtils.isEmpty(status.orderUuid)) {
                        view.showStatus("");
                    } else {
                        view.showStatus("您有进行中的订单");
                        view.showField("orderUuid", status.orderUuid);
                    }
                }, this::onError));
        subscriptions.add(userRepository.getHomePageDetail()
                .map(HomePageVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(view::showHomePage, this::onError));
    }

    @Override
    public void loadOrderDetail(String orderId) {
        // Empty or null ids are ignored without contacting the server.
        if (TextUtils.isEmpty(orderId)) return;
        subscriptions.add(orderRepository.reqOrderDetail(orderId, true)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .doAfterTerminate(() -> view.hideLoading())
                .subscribe(view::showOrder, this::onError));
    }

    @Override
    public void loadMessages() {
        subscriptions.add(messageRepository.getAllMessage()
                .compose(RxUtil.applySchedulers())
                .subscribe(list -> {
                    messages = list;
                    // Counts the entries whose status is STATUS_UNREAD; a list of 5 with 2 unread
                    // gives a badge of 2.
                    int unread = 0;
                    for (AndaMessageEntity m : list) {
                        if (m.getStatus() == MessageRepository.STATUS_UNREAD) unread++;
                    }
                    view.showMessages(list);
                    view.showBadge("message", unread);
                }, this::onError));
    }

    @Override
    public void readMessage(String dispatchId) {
        for (AndaMessageEntity m : messages) {
            // Matches by uuid, and a null id or no match does nothing. The detail shows
            // immediately while the read state is saved, and the list reloads afterwards.
            if (dispatchId != null && dispatchId.equals(m.getUuid())) {
                messageRepository.readMessage(m).compose(RxUtil.applySchedulers())
                        .subscribe(n -> loadMessages(), this::onError);
                view.showMessageDetail(m);
                return;
            }
        }
    }

    @Override
    public void refresh() {
        loadHomePage();
        loadMessages();
    }

    @Override
    public void checkUpgrade() {
    }

    @Override
    public DispatchVO getDispatchInfo() {
        return dispatchRepository.getDispatch();
    }

    @Override
    public void loadOrders() {
        loadHomePage();
    }

    @Override
    public void startPolling() {
        // Cancels any running timer first, so repeated calls never leave two timers running.
        stopPolling();
        // interval waits a full 30 seconds before the first refresh, so callers load once
        // themselves.
        polling = Observable.interval(POLLING_SECONDS, TimeUnit.SECONDS)
                .compose(RxUtil.applySchedulers())
                .subscribe(t -> refresh(), this::onError);
    }

    @Override
    public void stopPolling() {
        // When no timer is running, this only clears the field.
        if (polling != null) polling.unsubscribe();
        polling = null;
    }

    @Override
    public void clearMessages() {
        // After deleting, reloads the list so the empty list and a zero badge are shown.
        subscriptions.add(messageRepository.deleteAllMessage()
                .compose(RxUtil.applySchedulers())
                .subscribe(n -> loadMessages(), this::onError));
    }

    private void onError(Throwable e) {
        showNetworkError(e, R.string.network_error, view, userRepository);
    }
}
