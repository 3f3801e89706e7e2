package anda.travel.driver.module.main.mine.platform.record;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.BuyRecordEntity;

import java.util.List;

/**
 * When success is false the list argument is null, so implementations must not read it.
 */
public interface BuyRecordContract$View extends IBaseView<BuyRecordContract$Presenter> {

    /**
     * 下拉刷新信息显示
     *
     * @param list    列表
     * @param success 是否成功
     */
    void showRecords(List<BuyRecordEntity> list, boolean success);

    /**
     * 加载更多
     *
     * @param list    列表
     * @param success 是否成功
     */
    void showMoreRecords(List<BuyRecordEntity> list, boolean success);
}
