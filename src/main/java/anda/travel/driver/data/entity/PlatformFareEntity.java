/*
 * A platform fare entry: its uuid, name, total price and unit price, with the prices kept as text.
 */
package anda.travel.driver.data.entity;

public class PlatformFareEntity {

    public String uuid;
    public String name;
    public String totalPrice;
    public String unitPrice;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }
}
