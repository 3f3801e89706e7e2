package anda.travel.driver.config;

/** The driver's duty state as DutyRepository.getIsOnDuty() reports it. */
public class DutyStatus {
    public static final int ON_DUTY_INT = 1;
}
