/*
 * Callbacks the message presenter uses to drive the screen: replacing or appending rows, stopping
 * the refresh or load-more spinner, showing errors and opening an order.
 */
package anda.travel.driver.module.main.mine.message;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.module.vo.OrderVO;

import java.util.List;

public interface MessageContract$View extends IBaseView<MessageContract$Presenter> {
    void showError(int code, String errorMessage);

    void onMessageClick(AndaMessageEntity message);

    void showOrderDetail(OrderVO order);

    void showMessages(List<AndaMessageEntity> messages);

    void appendMessages(List<AndaMessageEntity> messages);

    /**
     * The implementation calls stopRefresh for page zero or below and stopLoadMore for higher
     * pages.
     */
    void stopRefresh();

    void stopLoadMore();

    /**
     * 所有消息删除后回调
     */
    void onDeleteSuccess();
}
