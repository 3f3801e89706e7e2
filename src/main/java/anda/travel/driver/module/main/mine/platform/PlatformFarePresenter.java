/*
 * Drives the platform fare purchase screen: it loads driver info from local storage or the remote
 * repository, loads the purchasable fares, and requests WeChat or Alipay order data, forwarding
 * each result to the view. Each remote call is added to subscriptions, shows the loading view on
 * subscribe, hides it after termination and sends errors to showNetworkError2 with the
 * network_error string. Payment success or failure does not come from these calls; it arrives as a
 * PayEvent, which this presenter only receives between start2 and detach.
 */
package anda.travel.driver.module.main.mine.platform;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.PlatformFareEntity;
import anda.travel.driver.data.entity.WxpayInfo;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.PayEvent;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlatformFarePresenter extends BasePresenter implements PlatformFareContract$Presenter {

    private final PlatformFareContract$View view;
    UserRepository userRepository;

    @Inject
    public PlatformFarePresenter(UserRepository repository, PlatformFareContract$View view) {
        this.userRepository = repository;
        this.view = view;
    }

    @Override
    public void loadLocalUserInfo() {
        DriverEntity info = userRepository.getUserInfoFromLocal();
        // No stored driver means nothing is shown; there is no remote fallback here.
        if (info == null) return;
        showUserInfo(info);
    }

    @Override
    public void start2() {
        // Registering lets onPayEvent receive payment results, and detach must run to unregister,
        // or the bus keeps this presenter referenced. Calling start2 twice without detach in
        // between makes EventBus throw, since a subscriber can be registered only once.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detach() {
        super.detach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadFareList() {
        // Loading shows when the request is subscribed and hides after success or error; the list
        // goes to the view as received.
        subscriptions.add(userRepository.getPlatformFareList()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showFareLoading)
                .doAfterTerminate(this::hideFareLoading)
                .subscribe(this::showFareList, this::handleFareError));
    }

    private void showFareLoading() {
        view.showLoadingView(true);
    }

    private void hideFareLoading() {
        view.hideLoadingView();
    }

    private void showFareList(List<PlatformFareEntity> entityList) {
        view.showFareList(entityList);
    }

    private void handleFareError(Throwable e) {
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }

    @Override
    public void payByWechat(String fareUuid, String driverUuid) {
        // Requests WeChat pay parameters for this fare and driver. This call reports no pay
        // result; showPaySuccess and showPayFailure are reached only from onPayEvent.
        subscriptions.add(userRepository.platformWechatPay(fareUuid, driverUuid)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showWechatLoading)
                .doAfterTerminate(this::hideWechatLoading)
                .subscribe(this::showWxpayInfo, this::handleWechatError));
    }

    private void showWechatLoading() {
        view.showLoadingView(true);
    }

    private void hideWechatLoading() {
        view.hideLoadingView();
    }

    private void showWxpayInfo(WxpayInfo wxpayInfo) {
        view.showWxpayInfo(wxpayInfo);
    }

    private void handleWechatError(Throwable e) {
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }

    /**
     * Only the fare uuid is sent. The returned Alipay order string goes to view.showAlipayInfo.
     */
    @Override
    public void payByAlipay(String fareUuid) {
        // Loading and error handling work the same way as in loadFareList.
        subscriptions.add(userRepository.platformAlipay(fareUuid)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showAlipayLoading)
                .doAfterTerminate(this::hideAlipayLoading)
                .subscribe(this::showPayError, this::handleAlipayError));
    }

    private void showAlipayLoading() {
        view.showLoadingView(true);
    }

    private void hideAlipayLoading() {
        view.hideLoadingView();
    }

    private void showPayError(String alipayInfo) {
        view.showAlipayInfo(alipayInfo);
    }

    private void handleAlipayError(Throwable e) {
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadRemoteUserInfo() {
        // The result reaches the view two seconds after the repository emits, and the loading view
        // stays up for that whole wait, since it is shown on subscribe and hidden only after
        // termination.
        subscriptions.add(userRepository.getUserInfoFromRemote()
                .delay(2, TimeUnit.SECONDS)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showUserInfoLoading)
                .doAfterTerminate(this::hideUserInfoLoading)
                .subscribe(this::showUserInfo, this::handleUserInfoError));
    }

    private void showUserInfoLoading() {
        view.showLoadingView(true);
    }

    private void hideUserInfoLoading() {
        view.hideLoadingView();
    }

    private void showUserInfo(DriverEntity entity) {
        view.showUserInfo(entity);
    }

    private void handleUserInfoError(Throwable e) {
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // Type 1 shows payment success and 2 shows failure; any other type is ignored.
        // ThreadMode.MAIN delivers this on the main thread, whichever thread posted the event.
        switch (event.type) {
            case 1:
                view.showPaySuccess();
                break;
            case 2:
                view.showPayFailure();
                break;

            default:
                break;
        }

    }
}
