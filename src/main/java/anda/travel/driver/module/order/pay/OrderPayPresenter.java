/*
 * Runs the order payment screen. onStart registers on the EventBus, shows a local or fallback list
 * of payment types at once and then refreshes it from the repository; onStop unregisters, so the
 * two must be called in pairs. Each pay method sends the order number to OrderRepository, shows a
 * loading view on subscribe, hides it when the stream ends, and reports errors through
 * showNetworkError. Balance payment reports success directly, while WeChat and Alipay only pass
 * payment data to the view and learn the outcome from OrderEvent or PayEvent. Every subscription
 * is added to the inherited subscriptions set.
 */
package anda.travel.driver.module.order.pay;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.PayTypeEntity;
import anda.travel.driver.data.entity.WxpayInfo;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.event.PayEvent;
import anda.travel.utils.RxUtil;

import android.content.res.Resources;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPayPresenter extends BasePresenter implements OrderPayContract.Presenter {

    OrderPayContract.View view;
    OrderRepository orderRepository;
    UserRepository userRepository;
    /**
     * Stays null until setPayType is called; the WeChat request sends it with the order number.
     */
    String payType;

    @Inject
    public OrderPayPresenter(OrderPayContract.View view, OrderRepository
            orderRepository, UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    public void onStart() {
        // Registering before any loading starts means a payment result posted in the meantime
        // still reaches this presenter. EventBus throws on a second register, so onStart must not
        // run twice without onStop in between.
        EventBus.getDefault().register(this);

        List<PayTypeEntity> typeList = userRepository.getLocalPayTypeList();
        // Fallback when nothing is stored locally. For example, a driver who is not dependent sees
        // balance then Alipay, and a dependent driver sees only Alipay.
        if (typeList == null || typeList.isEmpty()) typeList = buildPayTypes(userRepository.getIsDependDriver());
        this.view.showPayTypes(typeList);//显示支付方式

        // The list shown above is replaced when the remote list arrives; if that request fails,
        // the earlier list stays on screen.
        loadPayTypes();
    }

    public void onStop() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // Other event types match no case and are ignored.
        switch (event.type) {
            case 3://支付成功
                this.view.onPaySuccess();
                break;
        }
    }

    /**
     * 支付完成事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // Types other than 1 and 2 are ignored, so the view gets no callback for them.
        switch (event.type) {
            case 1://支付成功
                this.view.onPaySuccess();
                break;
            case 2://支付失败
                this.view.onPayFailure();
                break;
        }
    }

    @Override
    public boolean isDependDriver() {
        return userRepository.getIsDependDriver();
    }

    @Override
    public void setPayType(String payType) {
        this.payType = payType;
    }

    @Override
    public String getPayType() {
        return payType;
    }

    @Override
    public void payByWechat(final String orderNo) {
        // payType is read when the call is made, so setPayType has to come first; if it was never
        // called, null goes into the request.
        subscriptions.add(orderRepository.payByWechat(orderNo, payType)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> showWechatLoading())
                .doAfterTerminate(() -> hideWechatLoading())
                .subscribe(wxpayEntity -> showWxpayInfo(wxpayEntity)
                        , throwable -> handleWechatError(throwable)));
    }

    private void showWechatLoading() {
        this.view.showLoadingView(true);
    }

    private void hideWechatLoading() {
        this.view.hideLoadingView();
    }

    private void showWxpayInfo(WxpayInfo wxpayEntity) {
        this.view.showWxpayInfo(wxpayEntity);
    }

    private void handleWechatError(Throwable throwable) {
        // The same BasePresenter error path is used by every request in this presenter, with
        // network_error as the message resource.
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void payByAlipay(String orderNo) {
        subscriptions.add(orderRepository.payByAlipay(orderNo)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> showAlipayLoading())
                .doAfterTerminate(() -> hideAlipayLoading())
                .subscribe(result -> showAlipayResult(result)
                        , throwable -> handleAlipayError(throwable)));
    }

    private void showAlipayLoading() {
        this.view.showLoadingView(true);
    }

    private void hideAlipayLoading() {
        this.view.hideLoadingView();
    }

    /**
     * The Alipay order string goes to the Alipay app. In this presenter, onPaySuccess comes from the
     * event handlers or from balance payment, never from here.
     */
    private void showAlipayResult(String result) {
        this.view.showAlipayInfo(result);
    }

    private void handleAlipayError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void payByBalance(String orderNo) {
        // Balance payment is settled by this request itself, so a delivered result is treated as
        // success without waiting for an event.
        subscriptions.add(orderRepository.payByBalance(orderNo)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> showBalanceLoading())
                .doAfterTerminate(() -> hideBalanceLoading())
                .subscribe(result -> onBalanceSuccess(result)
                        , throwable -> handleBalanceError(throwable)));
    }

    private void showBalanceLoading() {
        this.view.showLoadingView(true);
    }

    private void hideBalanceLoading() {
        this.view.hideLoadingView();
    }

    /**
     * The response string is not inspected; reaching this callback counts as paid.
     */
    private void onBalanceSuccess(String result) {
        this.view.onPaySuccess();
    }

    private void handleBalanceError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadPayTypes() {
        // No loading view is shown for this refresh, and errors go through the shared network
        // error path.
        subscriptions.add(userRepository.getPayTypeList()
                .compose(RxUtil.applySchedulers())
                .subscribe(payTypeEntityList -> showPayTypes(payTypeEntityList)
                        , throwable -> handleLoadError(throwable)));
    }

    private void showPayTypes(List<PayTypeEntity> payTypeEntityList) {
        // A null or empty remote list is replaced by the built list, which always contains Alipay,
        // so the view never gets an empty list from this path.
        if (payTypeEntityList == null || payTypeEntityList.isEmpty())
            payTypeEntityList = buildPayTypes(userRepository.getIsDependDriver());
        this.view.showPayTypes(payTypeEntityList);//显示支付方式
    }

    private void handleLoadError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    /**
     * Labels come from string resources through the view's Context, so the view must still be
     * attached. Balance is added only for drivers who are not dependent, Alipay always comes last,
     * and WeChat is never part of this fallback.
     */
    public List<PayTypeEntity> buildPayTypes(boolean isDependDriver) {
        Resources resources = view.getContext().getResources();
        List<PayTypeEntity> payTypeEntityList = new ArrayList<>();

        if (!isDependDriver)
            payTypeEntityList.add(new PayTypeEntity(resources.getString(R.string.order_pay_balance)));

        payTypeEntityList.add(new PayTypeEntity(resources.getString(R.string.order_pay_alipay)));
        return payTypeEntityList;
    }
}
