/*
 * Declares the two sides of the price-check screen: a presenter that loads an order, recalculates,
 * refreshes and submits fees and loads pricing rules, and a view that renders order, passenger,
 * status, time and cost data. Through IBaseView, the view is typed to this presenter.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.PassengerVO;

/**
 * 计费确认页面Contract
 */

public interface PriceCheckContract {


    interface Presenter extends IBasePresenter {
        void loadOrder(String orderUuid);

        /**
         * Takes the three extra-fee amounts as whole numbers, one each for highway, bridge and
         * parking.
         */
        void calculatePrice(int highway,int bridge, int parking);

        /**
         * 提交费用
         */
        void submitPrice();

        /**
         * 刷新费用
         */
        void refreshCost();

        /**
         * 加载计价规则
         */
        void loadPriceRules();

        String getBusinessUuid();
    }

    interface View extends IBaseView<Presenter> {
        void showOrderDetail(OrderVO order);

        void showPassengerInfo(PassengerVO passengerVO);

        void showOrderStatus(OrderVO this_order);

        void showOrderTime(OrderVO order);

        void showOrderFare(OrderVO this_order);

        /**
         * 关闭dialog
         */
        void dismissDialog();

        /**
         * 显示费用信息
         */
        void showOrderCost(OrderCostEntity cost);
    }
}
