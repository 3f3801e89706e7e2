/*
 * One cost line: its name and its amount, which may be null.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class OrderCostItemEntity implements Serializable {

    public String item;
    public Double cost;
}
