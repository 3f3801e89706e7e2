/*
 * One order of a list: time, addresses, fare and its three statuses, each of which may be null.
 */
package anda.travel.driver.data.entity;

public class OrderSummaryEntity {

    public String uuid;
    public Long departTime;
    public String originAddress;
    public String destAddress;
    public Double fare;
    public Integer mainStatus;
    public Integer subStatus;
    public Integer payStatus;
}
