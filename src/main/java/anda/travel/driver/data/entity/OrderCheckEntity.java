package anda.travel.driver.data.entity;

/**
 * Grab check: result 1 ok, 2 failed.
 */
public class OrderCheckEntity {

    public Integer result;
    public String failMsg;
    public OrderEntity orderDetail;
}
