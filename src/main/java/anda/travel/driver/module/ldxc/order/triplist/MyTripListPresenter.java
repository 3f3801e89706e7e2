/*
 * Loads the driver's trips page by page and handles the code actions for the trip list screen.
 * refresh always asks for page 1 and, on success, sets the next page to 2. loadMore asks for the
 * stored page and advances it only after a success, so a failed page is requested again next time.
 * Every request shows the view's loading indicator when subscribed and hides it after the request
 * ends, and every failure also goes to the inherited network-error handler.
 */
package anda.travel.driver.module.ldxc.order.triplist;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.TripInfoEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

public class MyTripListPresenter extends BasePresenter implements MyTripListContract$Presenter {

    MyTripListContract$View view;

    private final OrderRepository orderRepository;
    private final UserRepository userRepository;
    /**
     * Next page for loadMore; it starts at 1 and is reset to 2 by each successful refresh.
     */
    private int pageIndex;

    @Inject
    public MyTripListPresenter(MyTripListContract$View view, OrderRepository orderRepository, UserRepository userRepository) {
        pageIndex = 1;
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void refresh() {
        subscriptions.add(orderRepository.getMyTripList(1)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showRefreshLoading)
                .doAfterTerminate(this::hideRefreshLoading)
                .subscribe(this::onRefreshLoaded, this::onRefreshError));
    }

    private void showRefreshLoading() {
        view.showLoadingView(true);
    }

    private void hideRefreshLoading() {
        view.hideLoadingView();
    }

    private void onRefreshLoaded(List<TripInfoEntity> list) {
        // Example: after a refresh, loadMore requests page 2, then page 3 once page 2 has arrived.
        pageIndex = 2;
        view.showTripList(list, true);

    }

    private void onRefreshError(Throwable throwable) {
        // Telling the view the data is unavailable stops its refresh spinner while keeping the
        // rows it already shows.
        view.showTripList(null, false);
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void deleteBarCode(String tripUuid) {
        subscriptions.add(orderRepository.deleteBarCode(tripUuid)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showDeleteLoading)
                .doAfterTerminate(this::hideDeleteLoading)
                .subscribe(this::onBarCodeDeleted, this::onDeleteError));
    }

    private void showDeleteLoading() {
        view.showLoadingView(true);
    }

    private void hideDeleteLoading() {
        view.hideLoadingView();
    }

    /**
     * The returned string is not used; the view is only told that the code was voided.
     */
    private void onBarCodeDeleted(String ret) {
        view.onBarCodeCancelled();
    }

    private void onDeleteError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadBarCode(String tripUuid) {
        subscriptions.add(orderRepository.getTripBarCode(tripUuid)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showBarCodeLoading)
                .doAfterTerminate(this::hideBarCodeLoading)
                .subscribe(this::onBarCodeLoaded, this::onBarCodeError));
    }

    private void showBarCodeLoading() {
        view.showLoadingView(true);
    }

    private void hideBarCodeLoading() {
        view.hideLoadingView();
    }

    /**
     * The URL is passed on as received; the view ignores null.
     */
    private void onBarCodeLoaded(String imgUrl) {
        view.showBarCodeDialog(imgUrl);
    }

    private void onBarCodeError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadMore() {
        // Uses the current pageIndex without changing it; only a successful reply moves it on.
        subscriptions.add(orderRepository.getMyTripList(pageIndex)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showLoadMoreLoading)
                .doAfterTerminate(this::hideLoadMoreLoading)
                .subscribe(this::onLoadMoreLoaded, this::onLoadMoreError));
    }

    private void showLoadMoreLoading() {
        view.showLoadingView(true);
    }

    private void hideLoadMoreLoading() {
        view.hideLoadingView();
    }

    private void onLoadMoreLoaded(List<TripInfoEntity> list) {
        // An empty page still advances pageIndex, while the view ends paging for it.
        view.appendTripList(list, true);
        pageIndex++;
    }

    private void onLoadMoreError(Throwable throwable) {
        // The false flag makes the view mark load-more as failed; pageIndex stays as it is, so the
        // same page is requested again.
        view.appendTripList(null, false);
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }
}
