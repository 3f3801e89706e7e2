/*
 * Declares no members; the view and presenter contracts are separate interfaces in this package.
 */
package anda.travel.driver.module.account.modify;

public interface PwdModifyContract {

}
