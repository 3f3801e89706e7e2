/*
 * Carries only the uuid of a new order.
 */
package anda.travel.driver.data.entity;

public class NewOrderEntity {

    public String orderUuid;
}
