/*
 * Callbacks the presenter uses to drive the address screen: showing history or search results,
 * refreshing the city label, reporting a chosen address, and supplying a Context for search
 * requests.
 */
package anda.travel.driver.module.ldxc.order.publish.address;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.AddressVO;

import android.content.Context;

import java.util.List;

public interface SelectAddressContract$View extends IBaseView<SelectAddressContract$Presenter> {

        /**
         * 显示历史记录
         */
        void showHistory();

        /**
         * 显示城市名
         */
        void showCity();

        /**
         * 显示搜索结果
         */
        void showSearchResults(List<AddressVO> addressVOList);

        /**
         * 地点被选中后的回调
         */
        void onAddressSelected(AddressVO addressVO);

        /**
         * 获取上下文
         */
        Context getContext();

    }
