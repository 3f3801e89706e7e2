/*
 * Plain data holder with four public, nullable fields, all left null until a caller assigns them.
 */
package anda.travel.driver.data.entity;

public class OrderHomeStatusEntity {
    public Integer typeTrip;
    public String entBusiUuid;
    public Integer status;
    public String orderUuid;
}
