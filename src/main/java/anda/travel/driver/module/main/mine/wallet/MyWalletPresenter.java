/*
 * Presenter for the wallet screen that reads from UserRepository and pushes results into the view.
 * updateIncomeMode answers at once from getIsDependDriver, while loadWallet and loadCashSetting
 * each start an Rx request whose subscription is kept in the inherited subscriptions collection.
 * Success calls the matching show method, failure goes to showNetworkError2, and in both cases the
 * view's refresh indicator is stopped afterwards.
 */
package anda.travel.driver.module.main.mine.wallet;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.CashSettingEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.MyWalletVO;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class MyWalletPresenter extends BasePresenter implements MyWalletContract$Presenter {

    UserRepository userRepository;

    MyWalletContract$View view;

    @Inject
    public MyWalletPresenter(UserRepository userRepository, MyWalletContract$View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    public void updateIncomeMode() {
        boolean incomeMode = userRepository.getIsDependDriver();
        view.setIncomeMode(incomeMode);
    }

    @Override
    public void start2() {
        super.start2();
        // The activity calls start2 on every resume, so the cash setting is reloaded each time the
        // screen comes back.
        loadCashSetting();
    }

    /**
     * 获取余额
     */
    @Override
    public void loadWallet() {

        // The user info is turned into a MyWalletVO inside the chain, so only that display object
        // reaches the view.
        subscriptions.add(userRepository.getUserInfo()
                .map(userInfo -> MyWalletVO.createFrom(userInfo))
                .compose(RxUtil.applySchedulers())
                .doAfterTerminate(() -> onWalletFinally())
                .subscribe(myWalletVO -> onWalletLoaded(myWalletVO),
                        e -> onWalletError(e)));
    }

    private void onWalletFinally() {
        view.hideRefreshing();
    }

    private void onWalletLoaded(MyWalletVO myWalletVO) {
        view.showWallet(myWalletVO);
    }

    private void onWalletError(Throwable e) {
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }


    @Override
    public void loadCashSetting() {

        subscriptions.add(userRepository.getCashSetting()
                .compose(RxUtil.applySchedulers())
                .doAfterTerminate(() -> onCashSettingFinally())
                .subscribe(cashSettingEntity -> onCashSettingLoaded(cashSettingEntity),
                        e -> onCashSettingError(e)));
    }

    private void onCashSettingFinally() {
        view.hideRefreshing();
    }

    private void onCashSettingLoaded(CashSettingEntity cashSettingEntity) {
        //赋值提现状态
        view.showCashSetting(cashSettingEntity);
    }

    private void onCashSettingError(Throwable e) {
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }
}
