/*
 * Loads cancel reasons from UserRepository and submits a cancellation through OrderRepository,
 * using the order id and sub-status kept by setOrder. Both requests are added to subscriptions and
 * report failures through showNetworkError with the network_error text.
 */
package anda.travel.driver.module.order.cancel;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

/**
 * 取消订单：原因来自服务端的列表
 */
public class OrderCancelPresenter extends BasePresenter implements OrderCancelContract.Presenter {

    UserRepository userRepository;
    OrderCancelContract.View view;
    OrderRepository orderRepository;
    String orderUuid;
    Integer subStatus;

    @Inject
    public OrderCancelPresenter(UserRepository userRepository, OrderCancelContract.View view, OrderRepository orderRepository) {
        this.userRepository = userRepository;
        this.view = view;
        this.orderRepository = orderRepository;
    }

    @Override
    public void setOrder(String orderUuid, Integer subStatus) {
        this.orderUuid = orderUuid;
        this.subStatus = subStatus;
    }

    @Override
    public void loadReasons() {
        subscriptions.add(userRepository.getCancelReasonList()
                .compose(RxUtil.applySchedulers())
                .subscribe(view::showReasons, e -> showNetworkError(e, R.string.network_error, view, userRepository)));
    }

    @Override
    public void cancelOrder(String reason) {
        // An empty reason, which the activity sends when no row is chosen, stops here with a
        // toast, and no request goes out.
        if (TextUtils.isEmpty(reason)) {
            view.toast("请选择取消原因");
            return;
        }
        // A null sub-status is sent as 0. The loading view opens on subscribe and closes after
        // either success or error.
        subscriptions.add(orderRepository.reqCancelOrder(orderUuid, subStatus == null ? 0 : subStatus, reason)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> view.showLoadingView(true))
                .doAfterTerminate(view::hideLoadingView)
                .subscribe(s -> view.onCancelSuccess(), e -> showNetworkError(e, R.string.network_error, view, userRepository)));
    }
}
