/*
 * Declares what the offline city list presenter can call on its screen: showing the full list or
 * search results, announcing an offline-map change and supplying a Context.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.OpenCityEntity;

import android.content.Context;

import java.util.List;

public interface OfflineListContract$View extends IBaseView<OfflineListContract$Presenter> {
    /**
     * 显示开通城市列表
     */
    void showCityList(List<OpenCityEntity> list);

    /**
     * 显示搜索结果
     */
    void showSearchResult(List<OpenCityEntity> list);

    /**
     * 通知离线地图数据更新了
     */
    void notifyOfflineChanged();

    /**
     * 返回Context
     */
    Context getContext();
}
