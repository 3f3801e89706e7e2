/*
 * Fetches withdrawal records from UserRepository one page at a time and forwards each result to
 * the view. refresh restarts from page 1, while loadMore continues from the stored page. Each
 * request is added to the subscriptions collection inherited from BasePresenter.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.WithdrawaleRecordEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

/**
 * page is the next page to request; it advances only after a successful load.
 */
public class WithdrawalRecordPresenter extends BasePresenter implements WithdrawalRecordContract.Presenter {

    private int page = 1;
    private final WithdrawalRecordContract.View view;
    private final UserRepository userRepository;

    @Inject
    public WithdrawalRecordPresenter(UserRepository userRepository, WithdrawalRecordContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    @Override
    public void refresh() {
        // page is reset before the request, so a refresh after several loads asks for page 1
        // again.
        page = 1;
        subscriptions.add(userRepository.getWithdrawalRecords(page)
                .compose(RxUtil.applySchedulers())
                .subscribe(list -> {
                    // For example, a successful refresh moves page to 2, and a successful loadMore
                    // then moves it to 3. A failed loadMore leaves it at 3 for the retry.
                    page++;
                    view.showRecords(list, true);
                }, e -> {
                    view.showRecords(null, false);
                    // The view hears of the failure first so its spinner stops. Only then does the
                    // shared handler report the network error.
                    showNetworkError2(e, R.string.network_error, view, userRepository);
                }));
    }

    @Override
    public void loadMore() {
        subscriptions.add(userRepository.getWithdrawalRecords(page)
                .compose(RxUtil.applySchedulers())
                .subscribe(list -> {
                    // An empty successful page still advances page. The view ends paging in that
                    // case.
                    view.showMoreRecords(list, true);
                    page++;
                }, e -> {
                    // null with false makes the view switch its load-more footer to the failed
                    // state.
                    view.showMoreRecords(null, false);
                    showNetworkError2(e, R.string.network_error, view, userRepository);
                }));
    }
}
