/*
 * Declares no members; the bank picker's view and presenter contracts are separate interfaces.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank;

public interface SelectBankContract {
}
