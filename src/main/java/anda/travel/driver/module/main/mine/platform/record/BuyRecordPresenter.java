/*
 * Loads purchase records page by page for the record screen and reports each result to the view
 * with a success flag. refresh and loadMore share the page counter, and both show loading on
 * subscribe, hide it after termination and send errors to showNetworkError2.
 */
package anda.travel.driver.module.main.mine.platform.record;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.BuyRecordEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

public class BuyRecordPresenter extends BasePresenter implements BuyRecordContract$Presenter {

    /**
     * Next page that loadMore asks for. refresh resets it to 1 and success moves it on: refresh
     * fetches page 1 and leaves 2, then each successful loadMore fetches pages 2, 3 and so on.
     * Errors leave it unchanged, so a retry asks for the same page, and an empty page still
     * advances it.
     */
    private int page = 1;
    BuyRecordContract$View view;
    private final UserRepository userRepository;


    @Inject
    public BuyRecordPresenter(BuyRecordContract$View view, UserRepository repository) {
        this.view = view;
        this.userRepository = repository;
    }

    @Override
    public void refresh() {
        page = 1;
        subscriptions.add(userRepository.getBuyRecord(page)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showRefreshing)
                .doAfterTerminate(this::hideRefreshing)
                .subscribe(this::onRecordsRefreshed, this::handleRefreshError));
    }

    private void showRefreshing() {
        view.showLoading(true);
    }

    private void hideRefreshing() {
        view.hideLoadingView();
    }

    private void onRecordsRefreshed(List<BuyRecordEntity> list) {
        page++;
        view.showRecords(list, true);
    }

    private void handleRefreshError(Throwable e) {
        // The failure callback comes first so the view can stop its spinner and keep its old rows.
        view.showRecords(null, false);
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }


    @Override
    public void loadMore() {
        subscriptions.add(userRepository.getBuyRecord(page)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showLoadMoreLoading)
                .doAfterTerminate(this::hideLoadMoreLoading)
                .subscribe(this::onMoreRecordsLoaded, this::handleLoadMoreError));
    }

    private void showLoadMoreLoading() {
        view.showLoading(true);
    }

    private void hideLoadMoreLoading() {
        view.hideLoadingView();
    }

    private void onMoreRecordsLoaded(List<BuyRecordEntity> entityList) {
        view.showMoreRecords(entityList, true);
        page++;
    }

    private void handleLoadMoreError(Throwable e) {
        view.showMoreRecords(null, false);
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }

}
