/*
 * Drives the order screen: it holds the order id and the latest OrderVO, and runs detail, pick-up
 * and cancel requests from OrderRepository through RxUtil schedulers, reporting the results to the
 * View. attachOrder must be called first, because it sets the id that every request uses and
 * registers with EventBus; detach unregisters. Socket pushes for the same order trigger a reload
 * or a notice. Each request's subscription is added to the inherited subscriptions container.
 */
package anda.travel.driver.module.order.begin;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketPushContent;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderBeginPresenter extends BasePresenter implements OrderBeginContract.Presenter {

    String orderUuid;
    OrderVO order;
    /**
     * True from start2 until detach; a status push reloads the order only while this is set.
     */
    boolean resumed;

    OrderBeginContract.View view;
    UserRepository userRepository;
    OrderRepository orderRepository;
    DispatchRepository dispatchRepository;

    @Inject
    public OrderBeginPresenter(OrderBeginContract.View view,
                               UserRepository userRepository,
                               OrderRepository orderRepository,
                               DispatchRepository dispatchRepository) {
        this.view = view;
        this.userRepository = userRepository;
        this.orderRepository = orderRepository;
        this.dispatchRepository = dispatchRepository;
    }

    /**
     * Shows the passed order at once, before any network load, and must run before start2 or any
     * request because they all read orderUuid.
     */
    public void attachOrder(String orderUuid, OrderVO order) {
        this.orderUuid = orderUuid;
        this.order = order;

        view.showOrder(order);
        EventBus.getDefault().register(this);
    }

    @Override
    public void start2() {
        super.start2();
        resumed = true;

        // If the inherited active flag is set, this start consumes it and skips the load;
        // otherwise the order is fetched again from the network.
        if (active) {
            active = false;
        } else {
            loadOrder(true);
        }
    }

    @Override
    public void detach() {
        super.detach();
        resumed = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getPassengerPhone() {
        // Gives an empty string when no order is held, so callers get no null.
        return order == null ? "" : order.getPassengerPhone();
    }

    @Override
    public OrderVO getOrder() {
        return order;
    }

    @Override
    public void loadOrder(boolean fromNetwork) {
        // Each successful result replaces the held order and redraws it; a failure goes to the
        // shared network-error display.
        subscriptions.add(orderRepository.reqOrderDetail(orderUuid, fromNetwork)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onOrderLoaded, this::onLoadError)
        );
    }

    private void onOrderLoaded(OrderVO order) {
        this.order = order;
        view.showOrder(order);
    }

    private void onLoadError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void pickUpPassenger() {
        // The loading view is shown on subscribe and hidden by doAfterTerminate after either
        // success or error.
        subscriptions.add(orderRepository.reqPickUpPas(orderUuid)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::onPickUpStart)
                .doAfterTerminate(this::onPickUpEnd)
                .subscribe(this::onPickUpSuccess, this::onPickUpError)
        );
    }

    private void onPickUpStart() {
        view.showLoadingView(true);
    }

    private void onPickUpEnd() {
        view.hideLoadingView();
    }

    private void onPickUpSuccess(OrderVO order) {
        // Reports the order id to dispatchRepository.dispatchComplete before the view moves to the
        // picked-up state.
        dispatchRepository.dispatchComplete(orderUuid);
        view.showPickUpSuccess(orderUuid, order);
    }

    private void onPickUpError(Throwable throwable) {
        view.hideLoading();
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
        // After the error is shown, onRequestError may reload the order if the server reported a
        // status mismatch.
        onRequestError(throwable);
    }

    @Override
    public void onRequestError(Throwable throwable) {
        // Only a RequestError whose message equals this exact server text forces a fresh network
        // load, bringing the screen in line with a status changed elsewhere; any other error is
        // left to the caller's display.
        if (throwable != null && throwable instanceof RequestError && "订单状态错误".equals(((RequestError) throwable).getMsg())) {
            loadOrder(true);
        }
    }

    @Override
    public boolean checkAnonymousOrder() {
        // 同一订单只提示一次
        if (order.isVrPhoneNum == 1) {
            // Shared preferences keep one id under a single key, so only the last prompted order
            // is remembered: for orders A, then B, then A again, A's prompt returns. A null
            // orderUuid never prompts.
            if (orderUuid != null && !orderUuid.equals(userRepository.getSP().getString("KEY_SHOW_ANONYMOUS_ORDER"))) {
                userRepository.getSP().putString("KEY_SHOW_ANONYMOUS_ORDER", orderUuid);
                return true;
            }
        }
        return false;
    }

    @Override
    public void cancelOrder() {
        // Sends the held order's subStatus with an empty third argument, so getOrder() must not be
        // null here.
        subscriptions.add(orderRepository.reqCancelOrder(orderUuid, getOrder().subStatus, "")
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::onCancelStart)
                .doAfterTerminate(this::onCancelEnd)
                .subscribe(this::onCancelSuccess
                        , this::onCancelError)
        );
    }

    private void onCancelStart() {
        view.showLoadingView(true);
    }

    private void onCancelEnd() {
        view.hideLoadingView();
    }

    /**
     * The server's message is not used; success just closes the screen.
     */
    private void onCancelSuccess(String msg) {
        view.close();
    }

    private void onCancelError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    /**
     * Runs on the main thread and drops pushes whose data is missing, is not a SocketPushContent,
     * or belongs to another order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        if (event.data == null) {
            return;
        }
        if (event.data instanceof SocketPushContent) {
            if (!((SocketPushContent) event.data).data.orderUuid.equals(orderUuid)) {
                return;
            }

            switch (event.type) {
                // Reloads from the network only while resumed; a screen that is not resumed gets
                // the change through the reload in start2.
                case 20203:
                    if (resumed) {
                        loadOrder(true);
                    }
                    break;
                case 20205:
                    // Shows the notice text taken from the currently held order.
                    view.showNotice(order.getDistributeToOtherNotice());
                    break;
            }
        }
    }
}
