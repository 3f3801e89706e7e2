/*
 * Pairs the order detail view with its presenter. The presenter holds the order id and OrderVO,
 * refreshes them and runs the detail actions (depart, hurry payment, confirm cash, cancel). The
 * view shows the order, the price and the confirm dialogs, and opens navigation or payment.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.module.vo.OrderVO;

/**
 * 订单详情
 */
public interface OrderDetailContract {

    interface View extends IBaseView<Presenter> {

        void showOrderDetail(OrderVO orderVO);

        void showPrice(double totalFee);

        void showDepartConfirm();

        void startNavigation(String lonlat, OrderVO orderVO);

        void showPayConfirm();

        void openPay(String orderId, double totalFee);

        void onCancelSuccess();
    }

    interface Presenter extends IBasePresenter {

        void setOrderUuid(String orderUuid);

        String getOrderUuid();

        void setOrderVO(OrderVO orderVO);

        OrderVO getOrderVO();

        void refreshOrderDetail();

        /**
         * showLoading only decides whether a loading view appears while the order reloads.
         */
        void refreshOrder(boolean showLoading);

        void depart();

        void hurryPay();

        void confirmReceiveCash(int isPumping);

        void cancelOrder(String reason);

        String getPassengerPhone();

        OrderCostEntity getFareItems();
    }
}
