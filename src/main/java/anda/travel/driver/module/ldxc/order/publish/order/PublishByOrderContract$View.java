/*
 * Callbacks the presenter uses to hand list pages and publish results to the screen. The success
 * flag tells the view whether the list is usable, because failures pass null.
 */
package anda.travel.driver.module.ldxc.order.publish.order;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.TripInfoEntity;

import java.util.List;

public interface PublishByOrderContract$View extends IBaseView<PublishByOrderContract$Presenter> {

    /**
     * 订单列表
     */
    void showOrders(List<TripInfoEntity> list, boolean success);

    /**
     * 加载更多结果
     * @param list
     * @param success
     */
    void showMoreOrders(List<TripInfoEntity> list, boolean success);

    /**
     * 发布成功
     */
    void onPublishSuccess();
}
