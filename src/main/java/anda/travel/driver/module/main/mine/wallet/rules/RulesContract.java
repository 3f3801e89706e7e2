/*
 * Empty holder interface for the rules screen's contract, declaring no members.
 */
package anda.travel.driver.module.main.mine.wallet.rules;

public interface RulesContract {
}
