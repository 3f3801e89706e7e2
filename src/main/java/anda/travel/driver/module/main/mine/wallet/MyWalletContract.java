/*
 * Declares no members; the wallet contract lives in MyWalletContract$View and
 * MyWalletContract$Presenter.
 */
package anda.travel.driver.module.main.mine.wallet;

public interface MyWalletContract {
}
