/*
 * Server settings: the navigation retry threshold and interval, and the service phone.
 */
package anda.travel.driver.data.entity;

public class SysConfigEntity {

    public Integer naviRetryFailThreshold;
    public Integer naviRetryInterval;
    public String servicePhone;
}
