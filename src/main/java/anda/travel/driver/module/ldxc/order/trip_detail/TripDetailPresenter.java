/*
 * Loads one trip's details for the trip screen and opens an order picked from that trip. The trip
 * id is only stored by loadOrderList, and start then fetches it, so loadOrderList must run before
 * start for anything to load. Both requests are Rx streams put on schedulers by RxUtil and added
 * to the inherited subscriptions. Failures from either go to the shared network-error handler
 * along with the user repository.
 */
package anda.travel.driver.module.ldxc.order.trip_detail;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.TripInfoEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class TripDetailPresenter extends BasePresenter implements TripDetailContract$Presenter {
    private String tripId;
    TripDetailContract$View view;
    private final OrderRepository orderRepository;
    private final UserRepository userRepository;

    @Inject
    public TripDetailPresenter(TripDetailContract$View view, OrderRepository orderRepository, UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void start() {
        super.start();

        // With no stored trip id (never set, null or empty), start does nothing beyond the base
        // start.
        if (TextUtils.isEmpty(tripId)) {
            return;
        }
        loadTripInfo(tripId);
    }

    @Override
    public void loadTripInfo(String tripId) {
        // The loading view is shown when the request is subscribed and hidden after it completes
        // or fails, so it closes on both paths.
        subscriptions.add(orderRepository.getTripDetail(tripId)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(this::showTripDetail, this::handleTripDetailError));
    }

    private void showLoading() {
        view.showLoadingView(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void showTripDetail(TripInfoEntity entity) {
        // A null trip entity is dropped and the view keeps what it already shows.
        if (entity == null) {
            return;
        }
        view.showTripInfo(entity);
    }

    private void handleTripDetailError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void selectOrder(String orderId) {
        // The order detail is converted to an OrderVO before the scheduler switch, and no loading
        // view is shown for this request.
        subscriptions.add(orderRepository.reqOrderDetail(orderId, true)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showOrderDetail, this::handleOrderDetailError));
    }

    private void showOrderDetail(OrderVO order) {
        view.navigateToOrder(order);
    }

    private void handleOrderDetailError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadOrderList(String tripId) {
        // Only records the id for the next start call; it fetches nothing itself.
        this.tripId = tripId;
    }
}
