/*
 * Declares no members; the help center view and presenter contracts are separate interfaces.
 */
package anda.travel.driver.module.main.mine.help;

public interface HelpCenterContract {
}
