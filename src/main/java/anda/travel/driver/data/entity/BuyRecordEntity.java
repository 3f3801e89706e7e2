/*
 * One purchase record: when it was made and the name of what was bought.
 */
package anda.travel.driver.data.entity;

public class BuyRecordEntity {

    public long createTime;
    public String name;

    public long getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }
}
