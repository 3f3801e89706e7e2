/*
 * Fetches bills from the user repository, converts each response to a BillVO and hands it to the
 * view, showing the view's loading indicator while the request runs.
 */
package anda.travel.driver.module.main.mine.wallet.bill;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.BillVO;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class BillPresenter extends BasePresenter implements BillContract.Presenter {
    UserRepository userRepository;
    BillContract.View view;

    @Inject
    public BillPresenter(UserRepository userRepository, BillContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }


    @Override
    public void loadBills(int page, int periodMode, String startDate, String endDate, String billType) {
        // The loading view appears on subscription and is hidden after success or error. Errors go
        // to showNetworkError2 with the network error message, together with the view and the
        // repository.
        userRepository.reqBills(page, periodMode, startDate, endDate, billType)
                .map(BillVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(this::showBills, this::showError);
    }

    private void showLoading() {
        view.showLoadingView(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void showBills(BillVO bills) {
        view.showBills(bills);
    }

    private void showError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }
}
