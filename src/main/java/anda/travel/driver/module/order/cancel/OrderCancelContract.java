/*
 * Pairs the cancel-order screen with its presenter. The presenter takes the order through
 * setOrder, loads reasons for showReasons and submits the chosen reason, and the view hears back
 * through onCancelSuccess.
 */
package anda.travel.driver.module.order.cancel;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.CancelReasonEntity;

import java.util.List;

/**
 * 取消订单
 */
public interface OrderCancelContract {

    interface View extends IBaseView<Presenter> {

        void showReasons(List<CancelReasonEntity> reasons);

        void onCancelSuccess();
    }

    interface Presenter extends IBasePresenter {

        void setOrder(String orderUuid, Integer subStatus);

        void loadReasons();

        void cancelOrder(String reason);
    }
}
