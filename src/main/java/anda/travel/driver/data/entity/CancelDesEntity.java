/*
 * The cancel reason given for the order with orderUuid.
 */
package anda.travel.driver.data.entity;

public class CancelDesEntity {

    public String orderUuid;
    public String cancelReason;
}
