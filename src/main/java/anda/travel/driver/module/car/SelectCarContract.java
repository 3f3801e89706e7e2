/*
 * Pairs the car-selection view, which can show loading and close its page, with a presenter that
 * reads driver info and submits the chosen car. Each side reaches the other only through these
 * interfaces.
 */
package anda.travel.driver.module.car;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.DriverEntity;

public interface SelectCarContract {

    /**
     * View层操作
     * */
    interface View extends IBaseView<Presenter> {


        /**
         * 显示加载中进度框
         * */
        void showLoading();


        /**
         * 结束当前页面
         * */
        void finishPage();
    }

    /**
     * 事件处理
     * */
    interface Presenter extends IBasePresenter {


        /**
         * 获取司机信息等信息
         * */
        DriverEntity getDriverInfo();

        /**
         * The presenter implementation treats this text as the car id it sends to the repository.
         */
        void bindCar(String text);
    }

}
