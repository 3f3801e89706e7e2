/*
 * An order's total fare and its cost items, Serializable together with its item type.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;
import java.util.List;

public class OrderCostEntity implements Serializable {

    public Double totalFare;
    public List<OrderCostItemEntity> costItemBean;

    public OrderCostEntity() {
    }

    /**
     * Arguments come in the order items first, then total.
     */
    public OrderCostEntity(List<OrderCostItemEntity> costItemBean, Double totalFare) {
        this.costItemBean = costItemBean;
        this.totalFare = totalFare;
    }
}
