/*
 * Loads one withdrawal's details from UserRepository and passes them to the view. The view's
 * loading indicator is shown for the duration of the request.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class WithdrawDetailsPresenter extends BasePresenter implements WithdrawDetailsContract$Presenter {

    UserRepository userRepository;
    WithdrawDetailsContract$View view;

    @Inject
    public WithdrawDetailsPresenter(UserRepository userRepository, WithdrawDetailsContract$View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    @Override
    public void loadDetails(String cashUuid) {
        // doOnSubscribe shows the loader when the request starts, and doAfterTerminate hides it
        // after either success or error. Errors go to showNetworkError2 and never reach
        // showDetails.
        subscriptions.add(userRepository.getWithdrawalDetail(cashUuid)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> view.showLoadingView(true))
                .doAfterTerminate(view::hideLoadingView)
                .subscribe(view::showDetails,
                        e -> showNetworkError2(e, R.string.network_error, view, userRepository)));
    }
}
