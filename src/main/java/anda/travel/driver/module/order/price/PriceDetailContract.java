/*
 * Declares the fare-detail screen's presenter, which loads an order's cost, its cost items and the
 * pricing rules. It also declares the view, which only has to render a cost entity.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.OrderCostEntity;

/**
 * 费用明细 Contract
 */


public interface PriceDetailContract {


    interface Presenter extends IBasePresenter {
        void loadOrderCost(String uuid);

        String getBusinessUuid();


        /**
         * 加载费用项目列表
         */
        void loadCostItems();

        /**
         * 刷新费用
         */
        void refreshCost();

        /**
         * 加载计价规则
         */
        void loadPriceRules();
    }

    interface View extends IBaseView<Presenter> {
        void showOrderCost(OrderCostEntity costEntity);
    }
}
