/*
 * Drives the withdrawal screen through two Rx requests on the user repository. loadUserInfo asks
 * for a refresh and then maps the user info to a WithdrawalVO for the view. withdraw packs the
 * form values into request parameters and reports success or failure. Each request shows the
 * view's loading state when subscribed and hides it once the request completes or fails, and each
 * subscription is added to the inherited subscriptions collection.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.WithdrawalVO;
import anda.travel.network.RequestError;
import anda.travel.network.RequestParams;
import anda.travel.network.RequestParams$Builder;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

/**
 * WithdrawalActivity Presenter
 */
public class WithdrawalPresenter extends BasePresenter implements WithdrawalContract$Presenter {

    UserRepository userRepository;
    WithdrawalContract$View view;

    @Inject
    public WithdrawalPresenter(UserRepository userRepository, WithdrawalContract$View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    @Override
    public void loadUserInfo() {
        userRepository.refreshUserInfo();
        subscriptions.add(userRepository
                .getUserInfo()
                .map(WithdrawalVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showUserInfoLoading)
                .doAfterTerminate(this::hideUserInfoLoading)
                .subscribe(this::showUserInfo, this::handleUserInfoError));
    }


    private void showUserInfoLoading() {
        // Passes false here, while the withdraw request passes true.
        view.showLoadingView(false);
    }

    private void hideUserInfoLoading() {
        view.hideLoadingView();
    }

    private void showUserInfo(WithdrawalVO vo) {
        view.showUserInfo(vo);
    }

    private void handleUserInfoError(Throwable e) {
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }

    @Override
    public void withdraw(double cash, String collectAccount, int collectType, String password, String accountBank, String accountProvince, String accountCity) {
        // The keys are sent exactly as written, so renaming one changes the request. Values are
        // passed through without any checks here.
        RequestParams params = new RequestParams$Builder()
                .putParam("cash", cash)
                .putParam("collectAccount", collectAccount)
                .putParam("collectType", collectType)
                .putParam("password", password)
                .putParam("accountBank", accountBank)
                .putParam("accountProvince", accountProvince)
                .putParam("accountCity", accountCity)
                .build();
        subscriptions.add(userRepository.withdrawal(params)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showWithdrawLoading)
                .doAfterTerminate(this::hideWithdrawLoading)
                .subscribe(this::handleWithdrawSuccess, this::handleWithdrawError));
    }

    private void showWithdrawLoading() {
        view.showLoadingView(true);
    }

    private void hideWithdrawLoading() {
        view.hideLoadingView();
    }

    /**
     * The returned string is not read; any successful emission counts as a completed withdrawal.
     */
    private void handleWithdrawSuccess(String result) {
        view.showWithdrawalSuccess();
    }

    private void handleWithdrawError(Throwable e) {
        showNetworkError2(e, R.string.network_error, view, userRepository);
        // A RequestError is reported twice: first through the shared network-error handling above,
        // then with its return code and message through showError.
        if (e instanceof RequestError) {
            RequestError requestError = (RequestError) e;
            view.showError(requestError.getReturnCode(), requestError.getMessage());
        }
    }
}
