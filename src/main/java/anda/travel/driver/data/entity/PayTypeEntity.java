/*
 * A pay type as text; the no-argument constructor lets JSON parsing build it.
 */
package anda.travel.driver.data.entity;

public class PayTypeEntity {

    public String payType;

    public String getPayType() {
        return payType;
    }

    public PayTypeEntity() {
    }

    public PayTypeEntity(String payType) {
        this.payType = payType;
    }
}
