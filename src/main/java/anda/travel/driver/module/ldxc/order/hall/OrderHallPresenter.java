/*
 * Loads order-hall pages from OrderRepository and passes them to the view, keeping the next page
 * number in page. refresh restarts at page 1 and sends its result to addOrders; loadMore asks for
 * the current page and sends its result to showOrders. Each request shows the loading view while
 * it runs, and errors also go to showNetworkError.
 */
package anda.travel.driver.module.ldxc.order.hall;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

public class OrderHallPresenter extends BasePresenter implements OrderHallContract$Presenter {

    OrderHallContract$View view;

    /**
     * 当前页码
     */
    private int page = 1;
    private final OrderRepository orderRepository;
    private final UserRepository userRepository;

    @Inject
    public OrderHallPresenter(OrderHallContract$View view, OrderRepository orderRepository, UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void refresh() {
        // page is reset before the request, so a refresh asks for page 1 even after several
        // loadMore calls.
        page = 1;
        // doAfterTerminate runs after either success or error, so the loading view is hidden in
        // both cases.
        subscriptions.add(orderRepository.getOrderHallList(page)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::onRefreshStart)
                .doAfterTerminate(this::onRefreshEnd)
                .subscribe(this::onOrdersLoaded, this::onOrdersLoadFailed));
    }

    private void onRefreshStart() {
        view.showLoadingView(true);
    }

    private void onRefreshEnd() {
        view.hideLoadingView();
    }

    /**
     * page advances only on success. Example: refresh loads page 1 and sets page to 2, so the next
     * loadMore fetches page 2.
     */
    private void onOrdersLoaded(List orderList) {
        page++;
        view.addOrders(orderList, true);
    }

    private void onOrdersLoadFailed(Throwable throwable) {
        view.addOrders(null, false);
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadMore() {
        subscriptions.add(orderRepository.getOrderHallList(page)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::onLoadMoreStart)
                .doAfterTerminate(this::onLoadMoreEnd)
                .subscribe(this::onMoreOrdersLoaded, this::onMoreOrdersLoadFailed));
    }

    private void onLoadMoreStart() {
        view.showLoadingView(true);
    }

    private void onLoadMoreEnd() {
        view.hideLoadingView();
    }

    private void onMoreOrdersLoaded(List orderList) {
        view.showOrders(orderList, true);
        // page advances even when the page is empty. A failed call leaves page unchanged, so a
        // retried loadMore fetches the same page again.
        page++;
    }

    private void onMoreOrdersLoadFailed(Throwable throwable) {
        view.showOrders(null, false);
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

}
