/*
 * Declares what the offline city list screen asks of its presenter: loading and refreshing the
 * open-city list, reacting to a city tap and filtering by typed text.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.data.entity.OpenCityEntity;

public interface OfflineListContract$Presenter extends IBasePresenter {
    /**
     * 加载开通城市列表
     */
    void loadCityList();

    /**
     * 刷新开通城市列表
     */
    void refreshCityList();

    /**
     * 点击某城市
     */
    void onCityClick(OpenCityEntity city);

    /**
     * 搜索城市
     * <p>
     * 根据用户输入匹配城市名
     * </p>
     */
    void searchCities(String filter);
}
