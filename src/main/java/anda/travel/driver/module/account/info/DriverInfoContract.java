/*
 * An empty interface that declares no members.
 */
package anda.travel.driver.module.account.info;

public interface DriverInfoContract {
}
