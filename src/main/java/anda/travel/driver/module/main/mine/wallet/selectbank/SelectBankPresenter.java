/*
 * Loads banks for the picker in two steps. A list kept locally by the repository is shown at once
 * if present, then a request for the list runs and replaces the display on success. Errors go to
 * the inherited network-error handler with the network_error message. The request's subscription
 * is kept in the subscriptions collection inherited from BasePresenter.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.BankEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

public class SelectBankPresenter extends BasePresenter implements SelectBankContract$Presenter {
    SelectBankContract$View view;
    UserRepository userRepository;

    @Inject
    public SelectBankPresenter(UserRepository userRepository, SelectBankContract$View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    public void loadBanks() {
        List<BankEntity> banks = userRepository.getBankListFromLocal();
        // A null local list skips the immediate display and leaves the adapter empty until the
        // request returns; the request is made either way.
        if (null != banks) {
            view.showBankList(banks);
        }
        loadBankList();
    }

    @Override
    public void loadBankList() {
        subscriptions.add(userRepository.reqBankList()
                .compose(RxUtil.applySchedulers())
                .subscribe(view::showBankList,
                        this::showError));
    }

    private void showError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }
}
