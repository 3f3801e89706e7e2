/*
 * Actions the record screen asks of its presenter: reload the first page, or fetch the next one.
 */
package anda.travel.driver.module.main.mine.platform.record;

import anda.travel.driver.common.impl.IBasePresenter;

public interface BuyRecordContract$Presenter extends IBasePresenter {

    /**
     * 下拉刷新
     */
    void refresh();

    /**
     * 加载更多
     */
    void loadMore();

}
