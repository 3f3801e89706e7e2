/*
 * Drives the order list. It requests pages of orders from OrderRepository, converts each entry to
 * an OrderSummaryVO, and tells the view to replace the rows for page 1 or append them for later
 * pages. It also fetches one order's detail while showing a loading view. Every request is added
 * to the inherited subscriptions.
 */
package anda.travel.driver.module.order.list;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.OrderSummaryVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

/**
 * 订单列表Presenter
 */
public class OrderListPresenter extends BasePresenter implements OrderListContract$Presenter {

    /**
     * Moves only in renderOrders, so a failed request leaves it unchanged. For example, with page
     * 1 loaded, a failed request for page 2 keeps it at 1, and loadNextPage asks for page 2 again.
     */
    int page = 1;
    OrderListContract$View view;
    OrderRepository orderRepository;
    UserRepository userRepository;

    @Inject
    public OrderListPresenter(OrderListContract$View view,
                              OrderRepository orderRepository,
                              UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void start2() {
        super.start2();
        loadFirstPage();
    }

    public void loadFirstPage() {
        loadOrders(1);
    }

    public void loadNextPage() {
        loadOrders(page + 1);
    }

    @Override
    public void loadOrders(int page) {
        // The page's list is flattened, each raw entry is mapped with createFrom, and the results
        // are gathered back with toList, so the view gets one list per page. doAfterTerminate
        // calls onLoadFinished after both success and error.
        subscriptions.add(
                orderRepository.reqOrderList(page)
                        .flatMapIterable(list -> list)
                        .map(OrderSummaryVO::createFrom)
                        .toList()
                        .compose(RxUtil.applySchedulers())
                        .doAfterTerminate(() -> onLoadFinished(page))
                        .subscribe(
                                orders -> renderOrders(page, orders),
                                e -> handleError(e)
                        )
        );
    }

    // 刷新结束
    private void onLoadFinished(int page) {
        // The branch follows the requested page, not this.page: a request for page 1 or lower ends
        // with showEmpty, and any higher page ends with showNoMore.
        if (page <= 1) {
            view.showEmpty();
        } else {
            view.showNoMore();
        }
    }

    private void renderOrders(int page, List<OrderSummaryVO> orders) {
        // Stored before branching so that loadNextPage continues from here; for example, a
        // successful loadOrders(3) sets page to 3 and appends.
        this.page = page;
        if (this.page <= 1) {
            view.showOrders(orders);
        } else {
            view.appendOrders(orders);
        }
    }

    private void handleError(Throwable e) {
        // List errors and detail errors both go through showNetworkError2 with the network_error
        // string, the view and userRepository.
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadOrderDetail(String orderId) {
        // doOnSubscribe shows the loading view as the request starts, and doAfterTerminate hides
        // it after either success or error.
        subscriptions.add(
                orderRepository.reqOrderDetail(orderId, true)
                        .map(OrderVO::createFrom)
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(this::showDetailLoading)
                        .doAfterTerminate(this::hideDetailLoading)
                        .subscribe(
                                this::showOrderDetail,
                                e -> handleDetailError(e)
                        )
        );


    }

    private void showDetailLoading() {
        view.showLoadingView(true);
    }

    private void hideDetailLoading() {
        view.hideLoadingView();
    }

    private void showOrderDetail(OrderVO orderVO) {
        view.showOrderDetail(orderVO);
    }

    private void handleDetailError(Throwable e) {
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }
}
