/*
 * Operations the message screen asks of its presenter: loading a page, looking up an order by UUID
 * and deleting every message.
 */
package anda.travel.driver.module.main.mine.message;

import anda.travel.driver.common.impl.IBasePresenter;

public interface MessageContract$Presenter extends IBasePresenter {
    void loadMessages(int page);

    void loadOrderDetail(String orderUuid);

    /**
     * 清除所有消息
     */
    void deleteAllMessages();
}
