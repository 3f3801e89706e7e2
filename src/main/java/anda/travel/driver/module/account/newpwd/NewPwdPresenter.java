/*
 * Checks the entered password, sends the reset request through the user repository, and reports
 * the outcome to the view. The checks run on the calling thread, and only when they pass does it
 * start a request, which is added to the inherited subscriptions collection. While the request
 * runs, the loading view is shown. On success, the presenter reads cached driver data to tell the
 * view whether a temporary driver exists and whether the stored driver's substitute value is 2.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class NewPwdPresenter extends BasePresenter implements NewPwdContract$Presenter {

    UserRepository userRepository;
    NewPwdContract$View view;

    @Inject
    public NewPwdPresenter(UserRepository userRepository, NewPwdContract$View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    @Override
    public void resetPwd(String plateNum, String driverCarId, String pwd, String confirmPwd) {
        if (TextUtils.isEmpty(confirmPwd)){
            view.toast("请输入密码");
            return;
        }

        // Only the fourth argument is checked: "12345" (5 characters) gets the
        // minimum-six-characters toast, while "123456" goes on to the request.
        if (confirmPwd.length() < 6){
            view.toast("密码最少6位");
            return;
        }

        // doOnSubscribe shows loading when the request starts, and doAfterTerminate hides it once
        // the stream completes or fails, so both outcomes clear the spinner.
        subscriptions.add(userRepository
                        .resetPwd(plateNum, driverCarId, pwd, confirmPwd)
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(() -> showLoading())
                        .doAfterTerminate(() -> hideLoading())
                        .subscribe(this::onResetSuccess, this::onResetError)
        );
    }

    private void showLoading() {
        view.showLoadingView(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void onResetSuccess(String s) {
        view.toast("密码修改成功");
        DriverEntity old = userRepository.getUserInfoFromLocal();
        // substitute is checked for null before the comparison; only a value of 2 sets the flag,
        // so 1 or null gives false, as does a missing local driver.
        boolean subOld = old != null && old.substitute != null && old.substitute == 2;
        DriverEntity tempDriverEntity = userRepository.getTempDriverEntity();
        view.showChangeResult(tempDriverEntity != null, subOld);
    }

    private void onResetError(Throwable e) {
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }

    @Override
    public void clearTempData() {
        userRepository.setTempDriverEntity(null);
    }
}
