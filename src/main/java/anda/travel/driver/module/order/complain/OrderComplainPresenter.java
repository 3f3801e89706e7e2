/*
 * Drives the complaint screen. It keeps the order id set by the activity, checks on each start2()
 * whether the order already has a complaint, and loads the reason list only when active. Results,
 * reason lists and submissions arrive through RxJava streams added to subscriptions, each mapped
 * to a view call, with network errors passed to showNetworkError2. A submission goes out only with
 * a non-empty reason, and on success the view is told which reason was sent.
 */
package anda.travel.driver.module.order.complain;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.ComplainEntity;
import anda.travel.driver.data.entity.ComplainResultEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;
import anda.travel.utils.TypeUtil;

import android.text.TextUtils;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

/**
 * 订单投诉-控制器
 */
public class OrderComplainPresenter extends BasePresenter implements OrderComplainContract.Presenter {

    OrderComplainContract.View view;
    UserRepository userRepository;
    OrderRepository orderRepository;

    String orderUuid;

    @Inject
    public OrderComplainPresenter(OrderComplainContract.View view,
                                  OrderRepository orderRepository,
                                  UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    public void loadCachedComplainList() {
        // Reads the locally held reason list; a null or empty list leaves the view as it is.
        List<ComplainEntity> list = userRepository.getComplainMsgList();
        if (list == null || list.isEmpty()) return;
        view.showComplainList(list);
    }

    @Override
    public void start2() {
        super.start2();

        // 无论是否激活，都先查询投诉情况
        loadComplainResult();

        if (!active) return; // 未激活，返回

        // 激活，加载投诉列表
        loadComplainList();
    }

    @Override
    public void setOrderUuid(String uuid) {
        this.orderUuid = uuid;
    }

    @Override
    public String getOrderUuid() {
        return orderUuid;
    }

    // 查询订单投诉情况
    @Override
    public void loadComplainResult() {
        // Loading is shown on subscribe and hidden after the stream ends, whether by success or by
        // error.
        subscriptions.add(
                orderRepository.isComplain(orderUuid)
                        .compose(RxUtil.<ComplainResultEntity>applySchedulers())
                        .doOnSubscribe(this::showLoading)
                        .doAfterTerminate(this::hideLoading)
                        .subscribe(this::showComplainResult, this::onLoadResultError)
        );
    }

    private void showLoading() {
        view.showLoadingView(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void showComplainResult(ComplainResultEntity res) {
        if (res == null) return;

        // Status 1 or 2 shows the result as still processing, 3 shows it as finished, and 0 or any
        // other value leaves the screen unchanged; for example, status 3 calls showResult with
        // processing false.
        int status = TypeUtil.getInt(res.status);
        switch (status) {
            case 1:
            case 2:
            case 3:
                // 显示投诉结果，状态为3时不再处于处理中
                view.showResult(orderUuid, TypeUtil.getValue(res.contents), TypeUtil.getValue(res.result), status != 3);
                break;
            case 0:
            default:
                break;
        }
    }

    private void onLoadResultError(Throwable t) {
        showNetworkError2(t, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadComplainList() {
        subscriptions.add(
                userRepository.reqComplainMsg()
                        .compose(RxUtil.<List<ComplainEntity>>applySchedulers())
                        .subscribe(this::showComplainList, this::onLoadListError)
        );
    }

    /**
     * Forwards the fetched list to the view without the null or empty check that
     * loadCachedComplainList applies.
     */
    private void showComplainList(List list) {
        view.showComplainList(list);
    }

    private void onLoadListError(Throwable t) {
        showNetworkError2(t, R.string.network_error, view, userRepository);
    }

    @Override
    public void submitComplain(String tag) {
        // 如果没有选择投诉原因，提示用户
        if (TextUtils.isEmpty(tag)) {
            // No request is sent without a reason, which is how an unselected list arrives from
            // the adapter.
            view.toast("请选择投诉原因");
            return;
        }
        subscriptions.add(
                orderRepository.reqComplainOrder(orderUuid, tag, "")
                        .compose(RxUtil.<String>applySchedulers())
                        .doOnSubscribe(this::showSubmitLoading)
                        .doAfterTerminate(this::hideSubmitLoading)
                        .subscribe(r -> onSubmitSuccess(tag, r), this::onSubmitError)
        );
    }

    private void showSubmitLoading() {
        view.showLoadingView(true);
    }

    private void hideSubmitLoading() {
        view.hideLoadingView();
    }

    /**
     * The server's reply r is not used; the submitted tag becomes the contents shown as the
     * complaint.
     */
    private void onSubmitSuccess(String tag, String r) {
        view.showSubmitSuccess(orderUuid, tag);
    }

    private void onSubmitError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

}
