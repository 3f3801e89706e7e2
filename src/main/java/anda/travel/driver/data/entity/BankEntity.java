/*
 * A bank for display: its name and the address of its logo image.
 */
package anda.travel.driver.data.entity;

public class BankEntity {

    public String bankName;
    public String logoUrl;

    public String getBankName() {
        return bankName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
