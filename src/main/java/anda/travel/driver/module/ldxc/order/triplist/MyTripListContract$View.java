/*
 * Callbacks the trip list presenter uses to show the first page, append further pages, open a code
 * dialog and report a voided code.
 */
package anda.travel.driver.module.ldxc.order.triplist;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.TripInfoEntity;

import java.util.List;

public interface MyTripListContract$View extends IBaseView<MyTripListContract$Presenter> {
    void showTripList(List<TripInfoEntity> list, boolean isDataAvail);

    void showBarCodeDialog(String qrCodeUrl);

    void appendTripList(List<TripInfoEntity> list, boolean canLoadMore);

    void onBarCodeCancelled();
}
