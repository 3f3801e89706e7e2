package anda.travel.driver.data.entity;

/**
 * The server's listen info: whether the driver is on duty there and his listen setting.
 */
public class CheckStatusEntity {

    public Integer isWork;
    public Integer remindType;
    public String appointTimeStart;
    public String appointTimeEnd;
}
