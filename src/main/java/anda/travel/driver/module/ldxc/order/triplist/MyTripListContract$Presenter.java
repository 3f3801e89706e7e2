/*
 * Actions the trip list screen sends its presenter: refresh, paging, and showing or voiding a
 * trip's code.
 */
package anda.travel.driver.module.ldxc.order.triplist;

import anda.travel.driver.common.impl.IBasePresenter;

public interface MyTripListContract$Presenter extends IBasePresenter {
    void deleteBarCode(String tripUuid);

    void refresh();

    void loadMore();

    void loadBarCode(String tripUuid);
}
