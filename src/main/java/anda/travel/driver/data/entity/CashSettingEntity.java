package anda.travel.driver.data.entity;

public class CashSettingEntity {

    public String remark;
    public Double balance;
    public boolean withdrawClickable;

    public String getRemark() {
        return remark;
    }

    public boolean isWithdrawClickable() {
        return withdrawClickable;
    }

    public String getStrBalance() {
        return balance == null ? "0.00" : String.format(java.util.Locale.CHINA, "%.2f", balance);
    }
}
