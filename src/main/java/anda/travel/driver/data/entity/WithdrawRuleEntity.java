/*
 * A withdraw rule: a title and its content text.
 */
package anda.travel.driver.data.entity;

public class WithdrawRuleEntity {

    public String title;
    public String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
