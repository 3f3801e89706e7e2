/*
 * Pairs the withdrawal-record view and presenter. The presenter's two calls fetch pages, and the
 * view receives the results through two callbacks, each with a success flag.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.WithdrawaleRecordEntity;

import java.util.List;

/**
 * 提现记录
 */
public interface WithdrawalRecordContract {

    interface View extends IBaseView<Presenter> {
        /**
         * 第一页；失败时 list 为 null
         */
        void showRecords(List<WithdrawaleRecordEntity> list, boolean success);

        /**
         * 后续页；失败时 list 为 null
         */
        void showMoreRecords(List<WithdrawaleRecordEntity> list, boolean success);
    }

    interface Presenter extends IBasePresenter {
        /**
         * The presenter's implementation resets to page 1 here. loadMore continues from the page
         * it stored.
         */
        void refresh();

        void loadMore();
    }
}
