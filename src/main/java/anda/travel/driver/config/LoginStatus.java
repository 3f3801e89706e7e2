package anda.travel.driver.config;

/** DriverEntity.isFirst: the driver logs in for the first time. */
public class LoginStatus {
    public static final int IS_FIRST = 1;
}
