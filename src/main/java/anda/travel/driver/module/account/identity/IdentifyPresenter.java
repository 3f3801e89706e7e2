/*
 * Validates the phone and id from the identity screen locally, then asks UserRepository to
 * validate them remotely. On success it tells the view to move on to the code screen. Checks run
 * in order and stop at the first failure, showing its message without any request. The request is
 * added to the base class's subscriptions, with the loading indicator shown on subscribe and
 * hidden when it ends.
 */
package anda.travel.driver.module.account.identity;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RegUtil;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class IdentifyPresenter extends BasePresenter implements IdentifyContract$Presenter {
    UserRepository userRepository;
    IdentifyContract$View view;

    @Inject
    public IdentifyPresenter(UserRepository userRepository, IdentifyContract$View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    @Override
    public void verifyIdentity(String phone, String id) {
        if (TextUtils.isEmpty(phone)) {
            view.showMessage(R.string.login_empty_phone);
            return;
        }
        if (!RegUtil.isPhone(phone)) {
            view.showMessage(R.string.login_error_phone);
            return;
        }
        if (TextUtils.isEmpty(id)) {
            view.showMessage(R.string.empty_id_card);
            return;
        }
        // Only lengths 7 and 18 pass. For example, a 17-character id shows error_id_card and sends
        // no request.
        if (id.length() != 7 && id.length() != 18) {
            view.showMessage(R.string.error_id_card);
            return;
        }

        subscriptions.add(userRepository.validate(phone, id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> showLoading())
                .doAfterTerminate(() -> hideLoading())
                .subscribe(api -> onIdentifySuccess(phone, id, api),
                        e -> onIdentifyError(e)));
    }

    private void showLoading() {
        view.showLoading(true);
    }

    private void hideLoading() {
        view.hideLoading();
    }

    /**
     * The api value is not used; any successful emission counts as a pass.
     */
    private void onIdentifySuccess(String phone, String id, String api) {
        view.navigateToCode(phone, id);
    }

    private void onIdentifyError(Throwable e) {
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }
}
