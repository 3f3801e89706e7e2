/*
 * Fetches an order's fare breakdown from OrderRepository and pushes it to the price-detail view.
 * loadOrderCost only records the order uuid, so it has to run before loadCostItems, refreshCost or
 * loadPriceRules; otherwise those pass null to the repository. Each loader runs its request
 * through RxUtil.applySchedulers and keeps the subscription in the inherited subscriptions
 * collection. On success it hands the OrderCostEntity to view.showOrderCost, and every failure
 * goes to showNetworkError2 with the network_error string.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class PriceDetailPresenter extends BasePresenter implements PriceDetailContract.Presenter {

    PriceDetailContract.View view;

    OrderRepository orderRepository;
    UserRepository userRepository;

    /**
     * Set only by loadOrderCost and read by all three loaders.
     */
    String orderUuid;

    @Inject
    public PriceDetailPresenter(PriceDetailContract.View view,
                                OrderRepository orderRepository, UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void loadOrderCost(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    @Override
    public String getBusinessUuid() {
        return orderUuid;
    }

    @Override
    public void loadCostItems() {
        // Uses the real-time fare request; the three loaders differ only in which repository call
        // they make.
        subscriptions.add(orderRepository.getRealtimeFare(orderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showRealtimeFare, this::showRealtimeFareError));
    }

    private void showRealtimeFare(OrderCostEntity costItems) {
        view.showOrderCost(costItems);
    }

    private void showRealtimeFareError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void refreshCost() {
        // Goes through getBusinessUuid, which returns the same orderUuid that the other loaders
        // read directly.
        subscriptions.add(orderRepository.orderFare(getBusinessUuid())
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showOrderFare, this::showOrderFareError));
    }

    private void showOrderFare(OrderCostEntity costItems) {
        view.showOrderCost(costItems);
    }

    private void showOrderFareError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadPriceRules() {
        subscriptions.add(orderRepository.reqFareItems(orderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showFareItems, this::showFareItemsError));
    }

    private void showFareItems(OrderCostEntity costItems) {
        view.showOrderCost(costItems);
    }

    private void showFareItemsError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }
}
