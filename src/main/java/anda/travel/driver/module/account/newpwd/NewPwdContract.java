/*
 * Empty outer type that groups this screen's Presenter and View interfaces by name.
 */
package anda.travel.driver.module.account.newpwd;

public interface NewPwdContract {
}
