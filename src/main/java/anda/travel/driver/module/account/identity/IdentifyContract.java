/*
 * Empty interface; the presenter and view contracts for the identity screen are declared as
 * separate types beside it.
 */
package anda.travel.driver.module.account.identity;

public interface IdentifyContract {
}
