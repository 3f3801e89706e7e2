/*
 * One withdrawal record: uuid, amount, status and creation time.
 */
package anda.travel.driver.data.entity;

public class WithdrawaleRecordEntity {

    public String uuid;
    public Double cash;
    public Integer status;
    public Long createTime;
}
