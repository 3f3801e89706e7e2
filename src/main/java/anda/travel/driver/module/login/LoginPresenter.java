/*
 * Drives the login screen: login validates input, sends device parameters with the credentials
 * through UserRepository, and routes the outcome to the first-login, substitute or error view
 * paths. Rx subscriptions go into the inherited subscriptions. register subscribes to EventBus for
 * UI and user events and also resets navigation and duty state, so each register call needs a
 * matching unregister.
 */
package anda.travel.driver.module.login;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.config.LoginStatus;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.AnalyzeDutyTime;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.UIEvent;
import anda.travel.driver.event.UserEvent;
import anda.travel.driver.util.DeviceUtil;
import anda.travel.network.RequestError;
import anda.travel.network.RequestParams$Builder;
import anda.travel.utils.RegUtil;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

/**
 * 登录页面的 Presenter
 */
public class LoginPresenter extends BasePresenter implements LoginContract$Presenter {

    private LoginContract$View view;
    private UserRepository userRepository;
    private DispatchRepository dispatchRepository;
    private DutyRepository dutyRepository;

    @Inject
    public LoginPresenter(LoginContract$View view,
                          UserRepository repository, DispatchRepository dispatchRepository, DutyRepository dutyRepository) {
        this.view = view;
        this.userRepository = repository;
        this.dispatchRepository = dispatchRepository;
        this.dutyRepository = dutyRepository;
    }

    /**
     * Shows loading when the request is subscribed and hides it after the request terminates, on
     * success or error alike; the phone is captured for the success handler.
     */
    @Override
    public void login(String phone, String pwd, boolean isAggredTrust) {
        // Checks stop at the first failure and show one toast, in this order: empty phone, phone
        // rejected by RegUtil, empty password, agreement flag not set; no request is sent in any
        // of these cases.
        if(TextUtils.isEmpty(phone)) {
            view.toast(R.string.login_empty_phone);
            return;
        }

        if(!RegUtil.isPhoneNumber(phone)) {
            view.toast(R.string.login_error_phone);
            return;
        }

        if(TextUtils.isEmpty(pwd)) {
            view.toast(R.string.login_empty_pwd);
            return;
        }

        if(!isAggredTrust) {
            view.toast(R.string.login_not_agree);
            return;
        }

        // 获取手机平台信息
        final RequestParams$Builder builder = DeviceUtil.getDeviceParams(view.getContext());

        // 设置请求参数
        builder.putParam("mobile", phone);
        builder.putParam("password", pwd);

        // 请求网络
        subscriptions.add(userRepository.reqLogin(builder.build())
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate((this::hideLoading))
                .subscribe(entity -> onLoginSuccess(phone, entity),
                        this::onLoginError));
    }

    /***********************登录************************/

    // 显示进度
    private void showLoading() {
        view.showLoading(true);
    }

    // 隐藏进度
    private void hideLoading() {
        view.hideLoading();
    }

    // 登录成功
    private void onLoginSuccess(String phone, DriverEntity entity) {
        // An isFirst equal to LoginStatus.IS_FIRST sends the phone to the first-login view;
        // otherwise the view is told whether substitute equals 2, and a null substitute gives
        // false.
        if(entity.isFirst == LoginStatus.IS_FIRST) {
            // 首次登录
            view.showFirstLogin(phone);
        } else {
            view.showSubstitute(entity != null
                    && entity.substitute != null
                    && entity.substitute == 2);
        }
        // The account is saved on both paths, after the view has been updated.
        saveAccount(phone);
    }

    // 登录失败
    private void onLoginError(Throwable throwable) {
        if(throwable instanceof RequestError) {
            RequestError requestError = ((RequestError)throwable);
            // Only a RequestError with return code 20001 shows its server message directly; any
            // other throwable, including other codes, goes to showNetworkError2 with the
            // network_error string.
            if(requestError.getReturnCode() == 20001) {
                // 错误码 20001 时直接显示返回的提示信息
                view.showErrorMessage(requestError.getMsg());
                return;
            }
        }
        /* 其它错误 */
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void saveAccount(String account) {
        userRepository.saveAccount(account);
    }

    @Override
    public String getAccount() {
        return userRepository.getAccount();
    }


    /***********************检测更新************************/

    // 检测更新
    @Override
    public void checkUpgrade(String version) {
        // Failures are only printed, so the view hears nothing when the check fails; each result
        // is passed straight to the upgrade dialog.
        subscriptions.add(userRepository.getUpgradeInfo(version)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showUpgrade, (Action1<Throwable>) Throwable::printStackTrace));
    }

    // 显示更新对话框
    private void showUpgrade(UpgradeEntity upgradeInfo) {
        view.showUpgradeDialog(upgradeInfo);
    }

    // 注册事件订阅，并重置导航与上班计时
    public void register() {
        // Besides subscribing, each call destroys navigation and overwrites the duty time with a
        // false flag, the current time and 0L, then updates the duty log with true and 0.
        EventBus.getDefault().register(this);
        // 销毁当前导航
        dispatchRepository.destoryNavi();
        // 重置上班计时
        dutyRepository.updateDutyTime(new AnalyzeDutyTime(
                false,
                System.currentTimeMillis(),
                0L
        ));
        // 更新上班记录
        dutyRepository.updateDutyLog(true,0);
    }

    // 取消事件订阅
    public void unregister() {
        // Removes this presenter from the default EventBus, which stops delivery to onUIEvent and
        // onUserEvent.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 界面事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEvent(UIEvent event) {
        // Delivered on the main thread; only type 1 reaches the view, and other types are ignored.
        if (event.type == 1) {
            view.handleUIEvent();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        // Type 4 shows the logged-out view and UserEvent.KICKED_OUT shows the kicked-out view; any
        // other type is ignored.
        switch (event.type) {
            case 4:
                view.showLoggedOut();
                break;
            case UserEvent.KICKED_OUT:
                view.showKickedOut();
                break;
            default:
                break;
        }
    }
}
