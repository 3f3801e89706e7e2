/*
 * Callbacks the order list presenter drives: replacing rows with the first page, appending later
 * pages, empty and no-more states, and showing one order's detail.
 */
package anda.travel.driver.module.order.list;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.OrderSummaryVO;
import anda.travel.driver.module.vo.OrderVO;

import java.util.List;

public interface OrderListContract$View extends IBaseView<OrderListContract$Presenter> {
void showOrderDetail(OrderVO vo);
void showOrders(List<OrderSummaryVO> orders);
void appendOrders(List<OrderSummaryVO> orders);
void showEmpty();
void showNoMore();

}
