/*
 * Sends password-change and logout requests through UserRepository and reports each outcome to the
 * view. Both requests follow one pattern: show a loading view on subscribe, hide it after the
 * stream ends either way, then call a success or failure handler. The activity calls resetPassword
 * first. On success the view shows a dialog whose confirm calls logout, and logout's result always
 * ends in navigateToLogin.
 */
package anda.travel.driver.module.account.modify;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class PwdModifyPresenter extends BasePresenter implements PwdModifyContract$Presenter {

    UserRepository userRepository;
    PwdModifyContract$View view;

    @Inject
    public PwdModifyPresenter(UserRepository userRepository, PwdModifyContract$View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    @Override
    public void resetPassword(String newPassword, String oldPassword) {
        // The repository takes the new and then the old password, the same order as this method.
        userRepository.resetPw(newPassword, oldPassword)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showResetLoading)
                .doAfterTerminate(this::hideResetLoading)
                .subscribe(
                        this::onResetSuccess,
                        this::onResetFailure
                );
    }

    private void showResetLoading(){
        view.showLoadingView(true);
    }
    private void hideResetLoading(){
        view.hideLoadingView();
    }

    private void onResetSuccess(String s){
        view.onPasswordModified();
    }

    private void onResetFailure(Throwable e){
        // The base handler runs for every failure; a RequestError also passes its return code and
        // message to the view, which toasts the message.
        showNetworkError(e, R.string.network_error, view, userRepository);
        if (e instanceof RequestError) {
            RequestError error = (RequestError) e;
            view.showError(error.getReturnCode(), error.getMessage());
        }
    }

    @Override
    public void logout() {
        userRepository.reqLogout()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showLogoutLoading)
                .doAfterTerminate(this::hideLogoutLoading)
                .subscribe(
                        this::onLogoutSuccess,
                        this::onLogoutFailure
                );
    }

    private void showLogoutLoading(){
        view.showLoadingView(true);
    }
    private void hideLogoutLoading(){
        view.hideLoadingView();
    }

    private void onLogoutSuccess(String s){
        view.navigateToLogin();
    }

    // Go to login even when the logout request fails
    private void onLogoutFailure(Throwable e){
        view.navigateToLogin();
    }
}
