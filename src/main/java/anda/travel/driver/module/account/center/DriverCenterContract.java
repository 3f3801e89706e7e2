package anda.travel.driver.module.account.center;

//
// MVP Contract of this page.
//
public interface DriverCenterContract {
}
