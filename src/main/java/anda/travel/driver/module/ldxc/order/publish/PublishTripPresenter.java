/*
 * Collects a trip's depart time, origin and destination through setters, then on publishTrip
 * checks them together with the seat price read from the view. It builds a string parameter map
 * and sends it through OrderRepository.publishOrder. The setters must run before publishTrip,
 * since the fields start null and any missing value stops publishing with a toast. The request
 * runs on the schedulers from RxUtil and shows the view's loading indicator while it runs. Success
 * or failure is reported back to the view, and the subscription is added to the inherited
 * subscriptions.
 */
package anda.travel.driver.module.ldxc.order.publish;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import com.ldcx.ldcx.driver.R;

import java.util.HashMap;

import javax.inject.Inject;

public class PublishTripPresenter extends BasePresenter implements PublishTripContract$Presenter {
    private final OrderRepository orderRepository;
    private final UserRepository userRepository;

    PublishTripContract$View view;

    /**
     * Boxed so that null can mean no time chosen yet; publishTrip checks this first.
     */
    private Long departTime; //发车时间
    private AddressVO origin, destination; //起点，终点

    @Inject
    public PublishTripPresenter(PublishTripContract$View view, OrderRepository orderRepository, UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    /**
     * 设置出发时间
     */
    @Override
    public void setDepartTime(long mills) {
        departTime = mills;
    }

    /**
     * 设置起点地址
     */
    @Override
    public void setOrigin(AddressVO vo) {
        origin = vo;
    }

    /**
     * 设置终点地址
     */
    @Override
    public void setDestination(AddressVO vo) {
        destination = vo;
    }

    /**
     * 发布
     */
    @Override
    public void publishTrip() {
        // Checks run in a fixed order and only the first failing one is toasted, e.g. with neither
        // a time nor a price only the time prompt shows.
        if (departTime == null) {
            view.toast("请选择出发时间");
        } else if (TextUtils.isEmpty(view.getSeatPrice()) || ".".equals(view.getSeatPrice())) {
            view.toast("请输入价格");
        } else if (origin == null) {
            view.toast("请选择起点地址");
        } else if (destination == null) {
            view.toast("请选择终点地址");
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("origin", origin.getAddressDetail());
            params.put("originTitle", origin.getAddress());
            params.put("originCity", origin.getCity());
            // Numeric fields are turned into strings by concatenating with "", so the map holds
            // only strings.
            params.put("originLng", origin.getLng() + "");
            params.put("originLat", origin.getLat() + "");
            params.put("originAdcode", origin.getAdcode() + "");
            params.put("dest", destination.getAddressDetail());
            params.put("destTitle", destination.getAddress());
            params.put("destCity", destination.getCity());
            params.put("destLng", destination.getLng() + "");
            params.put("destLat", destination.getLat() + "");
            params.put("destAdcode", destination.getAdcode() + "");
            params.put("seatPrice", view.getSeatPrice());
            // The millisecond value given to setDepartTime is sent as its decimal string.
            params.put("departTime", departTime + "");
            // Loading shows on subscribe and hides after either success or error, so the indicator
            // is cleared on both paths.
            subscriptions.add(orderRepository.publishOrder(params)
                    .compose(RxUtil.applySchedulers())
                    .doOnSubscribe(PublishTripPresenter.this::showLoading)
                    .doAfterTerminate(PublishTripPresenter.this::hideLoading)
                    .subscribe(result -> {
                                // publish succeed
                                showErrorMessage(result);
                            },
                            throwable -> {
                                // publish failed
                                handleError(throwable);
                            })
            );
        }
    }

    /**
     * 显示加载提示框
     */
    private void showLoading() {
        view.showLoadingView(true);
    }

    /**
     * 隐藏加载提示框
     */
    private void hideLoading() {
        view.hideLoadingView();
    }

    /**
     * 发布成功后通知界面
     */
    private void showErrorMessage(String message) {
        // Ignores the result string and only tells the view that publishing succeeded.
        view.onPublishSuccess();
    }

    /**
     * 统一处理异常
     */
    private void handleError(Throwable throwable) {
        // Delegates to the inherited network-error handler with the generic network_error message,
        // passing the view and the user repository.
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }
}
