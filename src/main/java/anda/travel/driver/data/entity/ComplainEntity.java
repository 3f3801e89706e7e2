/*
 * A complaint tag; the no-argument constructor lets JSON parsing build it.
 */
package anda.travel.driver.data.entity;

public class ComplainEntity {

    public String tagName;

    public ComplainEntity() {
    }

    public ComplainEntity(String tagName) {
        this.tagName = tagName;
    }
}
