/*
 * Loads pages of the order hall list and publishes an order through OrderRepository, reporting
 * results to the view. refresh resets the page counter and fetches page 1, loadMore fetches the
 * counter's current value, and each success advances it while errors leave it unchanged. Every
 * request shows loading when subscribed, hides it after it terminates and is added to
 * subscriptions. Failures go to showNetworkError together with userRepository.
 */
package anda.travel.driver.module.ldxc.order.publish.order;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.TripInfoEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

public class PublishByOrderPresenter extends BasePresenter implements PublishByOrderContract$Presenter {

    private final OrderRepository orderRepository;
    private final UserRepository userRepository;
    PublishByOrderContract$View view;

    @Inject
    public PublishByOrderPresenter(PublishByOrderContract$View view, OrderRepository orderRepository, UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    /**
     * Next page to request, 1 before any load. Example: refresh loads page 1 and sets it to 2;
     * loadMore then loads page 2 and sets it to 3; a failed loadMore keeps it at 3, so the retry
     * asks for page 3 again.
     */
    private int pageIndex = 1;

    @Override
    public void refresh() {

        // Reset before the request, so a refresh after several pages starts over at page 1.
        pageIndex = 1;
        subscriptions.add(orderRepository.getMyOrderHallList(pageIndex)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showRefreshLoading)
                .doAfterTerminate(this::hideRefreshLoading)
                .subscribe(this::handleRefreshSuccess, this::handleRefreshError));
    }

    private void showRefreshLoading() {
        view.showLoading(true);
    }

    private void hideRefreshLoading() {
        view.hideLoading();
    }

    private void handleRefreshSuccess(List<TripInfoEntity> cars) {
        pageIndex++;
        view.showOrders(cars, true);
    }

    private void handleRefreshError(Throwable err) {
        // Passes false so the view stops its refresh spinner without replacing the rows it already
        // shows.
        view.showOrders(null, false);
        showNetworkError(err, R.string.network_error, view, userRepository);
    }

    @Override
    public void publishOrder(String orderId) {
        // The returned string is ignored; any successful response triggers onPublishSuccess.
        subscriptions.add(orderRepository.publishByOrder(orderId)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showPublishLoading)
                .doAfterTerminate(this::hidePublishLoading)
                .subscribe(this::handlePublishSuccess, this::handlePublishError));
    }

    private void showPublishLoading() {
        view.showLoading(true);
    }

    private void hidePublishLoading() {
        view.hideLoading();
    }

    private void handlePublishSuccess(String str) {
        view.onPublishSuccess();
    }

    private void handlePublishError(Throwable err) {
        showNetworkError(err, R.string.network_error, view, userRepository);
    }


    @Override
    public void loadMore() {
        subscriptions.add(orderRepository.getMyOrderHallList(pageIndex)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showLoadMoreLoading)
                .doAfterTerminate(this::hideLoadMoreLoading)
                .subscribe(this::handleLoadMoreSuccess, this::handleLoadMoreError));
    }

    private void showLoadMoreLoading() {
        view.showLoading(true);
    }

    private void hideLoadMoreLoading() {
        view.hideLoading();
    }

    private void handleLoadMoreSuccess(List<TripInfoEntity> cars) {
        view.showMoreOrders(cars, true);
        // Incremented after the view is updated, even when the page was empty and load-more was
        // ended.
        pageIndex++;
    }

    private void handleLoadMoreError(Throwable err) {
        view.showMoreOrders(null, false);
        showNetworkError(err, R.string.network_error, view, userRepository);
    }
}
