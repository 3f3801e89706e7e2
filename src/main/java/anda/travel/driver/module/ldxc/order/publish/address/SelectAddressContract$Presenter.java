/*
 * Operations the address screen asks of its presenter: loading history, reading the default city
 * and province, setting the source type, and starting a keyword search whose results come back
 * through the view.
 */
package anda.travel.driver.module.ldxc.order.publish.address;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.module.vo.AddressVO;

import java.util.List;

public interface SelectAddressContract$Presenter extends IBasePresenter {

        /**
         * 获取历史记录
         */
        List<AddressVO> getHistoryAddresses();

        /**
         * 根据关键字查找地点
         */
        void searchPoi(String city, String keyword);

        /**
         * 设置来源
         */
        void setSourceType(int type);

        /**
         * 获取城市
         */
        String getCity();

        /**
         * 获取省份
         */
        String getProvince();
    }
