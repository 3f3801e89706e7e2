/*
 * Has no members and serves only as the shared contract name.
 */
package anda.travel.driver.module.main.duty;

public interface DutyContract {
}
