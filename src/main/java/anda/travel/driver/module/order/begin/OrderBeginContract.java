/*
 * Defines the view and presenter contract for the screen that shows one order and lets the driver
 * pick up the passenger or cancel. The presenter loads and changes the order through requests,
 * then reports back through the View callbacks, such as showOrder, showPickUpSuccess, showNotice
 * and close.
 */
package anda.travel.driver.module.order.begin;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.OrderVO;

public interface OrderBeginContract {

    interface View extends IBaseView<Presenter> {

        /**
         * 显示当前无订单
         */
        void showEmptyOrder();

        /**
         * 显示订单信息
         */
        void showOrder(OrderVO order);

        /**
         * 显示成功接上乘客
         */
        void showPickUpSuccess(String orderId, OrderVO order);

        /**
         * 隐藏加载中
         */
        void hideLoading();

        /**
         * 显示订单通知
         */
        void showNotice(String notice);

        /**
         * 关闭界面
         */
        void close();
    }

    interface Presenter extends IBasePresenter {

        /**
         * 处理请求错误
         */
        void onRequestError(Throwable throwable);

        /**
         * Returns true at most once per order id when the held order's isVrPhoneNum flag is 1, so
         * a prompt can be shown once for that order; the order must already be loaded.
         */
        boolean checkAnonymousOrder();

        /**
         * 加载数据
         */
        void loadOrder(boolean fromNetwork);

        /**
         * 获取乘客电话
         */
        String getPassengerPhone();

        /**
         * 获取订单
         */
        OrderVO getOrder();

        /**
         * 接上乘客
         */
        void pickUpPassenger();

        /**
         * 取消订单
         */
        void cancelOrder();
    }
}
