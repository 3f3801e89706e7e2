/*
 * One withdrawal's details: amount, status, time, remark, account and bank.
 */
package anda.travel.driver.data.entity;

public class WithdrawalDetailsEntity {

    public String uuid;
    public Double cash;
    public Integer status;
    public Long createTime;
    public String remark;
    public String collectAccount;
    public String accountBank;
}
