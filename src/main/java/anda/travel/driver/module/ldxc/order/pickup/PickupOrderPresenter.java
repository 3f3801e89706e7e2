/*
 * Sends an order-accept request for the driver and hands the result to the view. grabOrder passes
 * the price and order id to the order repository, maps the reply to an OrderVO and shows a loading
 * view while the request runs. The subscription goes into the subscriptions container inherited
 * from BasePresenter. Errors pass through the shared network-error helper, which may also close
 * the view.
 */
package anda.travel.driver.module.ldxc.order.pickup;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class PickupOrderPresenter extends BasePresenter implements PickupOrderContract$Presenter {
    private final OrderRepository orderRepository;
    private final UserRepository userRepository;
    PickupOrderContract$View view;

    @Inject
    public PickupOrderPresenter(PickupOrderContract$View view, OrderRepository orderRepository
            , UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void grabOrder(double originPrice, String orderId) {
        // Loading is shown on subscribe and hidden after the stream ends with success or error, so
        // the loading view does not stay up after a failed request.
        subscriptions.add(orderRepository.pickUpOrder(originPrice, orderId)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(this::onOrderAccepted, this::handleError));
    }

    private void showLoading() {
        view.showLoadingView(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void onOrderAccepted(OrderVO orderVO) {
        view.onOrderAccepted(orderVO);
    }

    private void handleError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
        // After the error is shown, a RequestError with a non-null message closes the view. Any
        // other throwable, or a RequestError whose message is null, leaves the screen open.
        if(throwable instanceof RequestError){
            if(((RequestError) throwable).getMessage() != null)
                view.close();
        }
    }
}
