/*
 * Withdraw settings: a remark, the balance and whether a withdrawal is allowed.
 */
package anda.travel.driver.data.entity;

public class CashSettingEntity {

    public String remark;
    public Double balance;
    public boolean withdrawable;

    public String getRemark() {
        return remark;
    }

    public boolean isWithdrawClickable() {
        return withdrawable;
    }

    public String getStrBalance() {
        // A null balance shows as "0.00"; otherwise two decimals are shown, so 12.5 gives "12.50".
        return balance == null ? "0.00" : String.format(java.util.Locale.CHINA, "%.2f", balance);
    }
}
