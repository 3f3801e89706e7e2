/*
 * Drives the fare-entry screen for one order: it loads the live fare items and the order detail,
 * checks the fare the driver types, and submits it to the order repository. The view then receives
 * the result. Callers set orderUuid, and the rural flag if needed, before start(), because every
 * request reads those fields. subscribe() and unsubscribe() bracket EventBus delivery, while
 * start() and detach() toggle active2, which gates the socket-driven reload in onOrderEvent. Each
 * failed submission reloads the order detail, so the view is routed again by the order's current
 * status.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketPushContent;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import com.ldcx.ldcx.driver.R;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PriceInputPresenter extends BasePresenter implements
        PriceInputContract$Presenter {

    PriceInputContract$View view;
    OrderRepository orderRepository;
    /**
     * Used only as an argument to showNetworkError, together with the view.
     */
    UserRepository userRepository;
    /**
     * Order identifier passed to every repository request; it stays null until setOrderUuid is
     * called, so calling start() first sends null to the repository.
     */
    String orderUuid;
    /**
     * When true, submitOrder adds a fixfare entry and calls confirmFare instead of reqUpdateFare;
     * it is false by default and changes only through setRuralMode.
     */
    private boolean fixFare;
    /**
     * True between start() and detach(); onOrderEvent reloads the order detail for a matching
     * socket push only while it is true.
     */
    boolean active2;

    @Inject
    public PriceInputPresenter(PriceInputContract$View view,
                               OrderRepository orderRepository,
                               UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    /**
     * Registers with the default EventBus so onOrderEvent receives events; EventBus rejects a
     * second register of the same instance without an unregister in between, so pair each call
     * with unsubscribe().
     */
    public void subscribe() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void start() {
        super.start();
        // The flag is set before both requests go out; loadRealtimeFare and loadOrderFare run as
        // independent subscriptions, and each reports to the view on its own.
        active2 = true;
        loadRealtimeFare();
        loadOrderFare();
    }

    @Override
    public void detach() {
        super.detach();
        // Clearing the flag stops socket pushes from reloading the order detail, but EventBus
        // keeps delivering events until unsubscribe() is called.
        active2 = false;
    }

    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    @Override
    public String getOrderUuid() {
        return orderUuid;
    }

    @Override
    public void loadRealtimeFare() {
        // Fetches the fare items for orderUuid and hands the entity straight to view.showCost; it
        // also runs again when an event of type 100 arrives.
        subscriptions.add(orderRepository.reqFareItems(orderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showOrderCost, this::showError));
    }

    private void showOrderCost(OrderCostEntity entity) {
        view.showCost(entity);
    }

    /**
     * Error handler for the fare-items request only; it delegates to the inherited
     * showNetworkError with the network_error string.
     */
    private void showError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error,
                view, userRepository);
    }

    /**
     * Input is checked first. An empty or null fare, or one that parses to zero or less, falls
     * through to the message and resetSlide at the end; only a positive fare starts a request and
     * returns early. For example, "abc" parses to 0 and gets the greater-than-0 message, while
     * "35" becomes 35.0 and is sent. The highway, bridge and parking amounts are sent as given,
     * with no check.
     */
    @Override
    public void submitOrder(String fare, int highwayFare, int bridgeFare, int parkingFare) {
        String msg;
        if (TextUtils.isEmpty(fare)) {
            msg = "请输入应收车费";
        } else {
            double priceFare = parseFare(fare);
            if (priceFare <= 0) {
                msg = "应收车费需大于0";
            } else {
                HashMap<String, String> params = new HashMap<>();
                params.put("orderUuid", orderUuid);
                // The parsed double is sent rather than the raw text, so the input "35" goes out
                // as "35.0" and "035.50" as "35.5".
                params.put("fare", String.valueOf(priceFare));
                params.put("highwayFare", String.valueOf(highwayFare));
                params.put("bridgeFare", String.valueOf(bridgeFare));
                params.put("parkingFare", String.valueOf(parkingFare));
                if (fixFare) {
                    // In fixed-fare mode the same value is sent twice, under fare and under
                    // fixfare, and confirmFare replaces reqUpdateFare.
                    params.put("fixfare", String.valueOf(priceFare));
                    subscriptions.add(orderRepository.confirmFare(params)
                            .map(OrderVO::createFrom)
                            .compose(RxUtil.applySchedulers())
                            .doOnSubscribe(this::showConfirmProgress)
                            .doAfterTerminate(this::hideConfirmProgress)
                            .subscribe(orderVO -> {
                                onConfirmFareSuccess(priceFare, orderVO);
                            }, this::onConfirmFailure));
                } else {
                    subscriptions.add(orderRepository.reqUpdateFare(params)
                            .map(OrderVO::createFrom)
                            .compose(RxUtil.applySchedulers())
                            .doOnSubscribe(this::showUpdateProgress)
                            .doAfterTerminate(this::hideUpdateProgress)
                            .subscribe(orderVO -> {
                                onUpdateFareSuccess(priceFare, orderVO);
                            }, this::onUpdateFailure));
                }
                // Returning here skips the message and slide reset below, which apply only to
                // rejected input.
                return;
            }
        }
        // msg is assigned on both rejected paths above, so it is never null here.
        view.showMessage(msg);
        view.resetSlide();
    }

    private void showConfirmProgress() {
        view.setLoading(true);
    }

    private void hideConfirmProgress() {
        view.hideLoading();
    }

    private void onConfirmFareSuccess(double fare, OrderVO order) {
        view.showOrderComplete(order, fare);
    }

    /**
     * Resets the slide control and shows the error, then reloads the order detail so that
     * navigateByStatus reflects the order's state on the server.
     */
    private void onConfirmFailure(Throwable throwable) {
        view.resetSlide();
        showNetworkError(throwable, R.string.network_error, view,
                userRepository);
        loadOrderFare();
    }

    private void showUpdateProgress() {
        view.setLoading(true);
    }

    private void hideUpdateProgress() {
        view.hideLoading();
    }

    private void onUpdateFareSuccess(double fare, OrderVO order) {
        view.showOrderComplete(order, fare);
    }

    /**
     * Same recovery as onConfirmFailure, applied to the reqUpdateFare path.
     */
    private void onUpdateFailure(Throwable throwable) {
        view.resetSlide();
        showNetworkError(throwable, R.string.network_error, view,
                userRepository);
        loadOrderFare();
    }

    /**
     * Any parse failure becomes 0, including malformed text, and submitOrder then rejects it as
     * not greater than zero. Null never reaches here because submitOrder checks TextUtils.isEmpty
     * first.
     */
    private double parseFare(String fare) {
        double priceFare;
        try {
            priceFare = Double.valueOf(fare);
        } catch (Exception e) {
            priceFare = 0d;
        }
        return priceFare;
    }

    @Override
    public void loadOrderFare() {
        // Requests the order detail with the flag true, maps it to an OrderVO and lets the view
        // route by status. It is called from start(), from both submit failure handlers and from
        // matching socket pushes.
        subscriptions.add(orderRepository.reqOrderDetail(orderUuid, true)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showOrderDetail, this::onOrderDetailError));
    }

    private void showOrderDetail(OrderVO orderVO) {
        view.navigateByStatus(orderVO);
    }

    private void onOrderDetailError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view,
                userRepository);
    }

    @Override
    public void loadFareItems() {
        // Sends contToServer for the order and passes the mapped OrderVO to confirmPriceAndGoNext
        // on success; the loading hooks wrap the request as in submitOrder, but the start hook
        // calls setLoading with false.
        subscriptions.add(orderRepository.contToServer(orderUuid)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::finishContinueLoading)
                .doAfterTerminate(this::stopContinueLoading)
                .subscribe(this::onContinueSuccess, this::onContinueError));
    }

    private void finishContinueLoading() {
        view.setLoading(false);
    }

    private void stopContinueLoading() {
        view.hideLoading();
    }

    private void onContinueSuccess(OrderVO orderVO) {
        view.confirmPriceAndGoNext(orderVO);
    }

    private void onContinueError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void setRuralMode(boolean rural_mode) {
        // Stores the flag that makes submitOrder choose confirmFare over reqUpdateFare; set it
        // before the driver submits.
        this.fixFare = rural_mode;
    }

    /**
     * Runs on the main thread; event types other than 100 and 20203 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent orderEvent) {
        switch (orderEvent.type) {
            case 100:
                loadRealtimeFare();
                break;
            case 20203:
                // socket push; only reload when it concerns the current order
                if (orderEvent.data == null) {
                    return;
                }
                // For this event type data is cast to SocketPushContent without a check, so any
                // other type fails with ClassCastException.
                SocketPushContent socketPushContent = (SocketPushContent) orderEvent.data;
                // Compares the pushed orderUuid with this presenter's; a push for any other order
                // ends here.
                if (!socketPushContent.data.orderUuid.equals(orderUuid)) {
                    return;
                }
                // A matching push is still ignored between detach() and the next start().
                if (active2) {
                    loadOrderFare();
                }
                break;
        }
    }
}
