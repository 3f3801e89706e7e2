/*
 * Runs the code screen's two network requests through the user repository, showing loading while
 * each runs and reporting the outcome to the view. Each subscription is added to the subscriptions
 * collection inherited from BasePresenter.
 */
package anda.travel.driver.module.account.code;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class CodePresenter extends BasePresenter implements CodeContract$Presenter {
    CodeContract$View view;
    UserRepository userRepository;

    @Inject
    public CodePresenter(CodeContract$View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void sendCode(String phone) {
        // Loading shows on subscribe and hides after success or error alike; errors go to
        // showNetworkError2 together with the generic network message resource.
        subscriptions.add(userRepository.sendIdentifyCode(phone)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> view.showLoading(true))
                .doAfterTerminate(() -> view.hideLoading())
                .subscribe(s -> view.showCodeSent(),
                        e -> showNetworkError2(e, R.string.network_error, view, userRepository)));
    }

    @Override
    public void checkCode(String phone, String code) {
        // Null or empty codes are rejected locally with a toast, and no request is sent.
        if (TextUtils.isEmpty(code)) {
            view.toast(R.string.empty_code);
            return;
        }
        // On success the same code is passed to navigateToNewPwd, because the next screen passes
        // it on to resetPwd.
        subscriptions.add(userRepository.checkIdentifyCode(phone, code)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> view.showLoading(true))
                .doAfterTerminate(() -> view.hideLoading())
                .subscribe(s -> view.navigateToNewPwd(code),
                        e -> showNetworkError2(e, R.string.network_error, view, userRepository)));
    }
}
