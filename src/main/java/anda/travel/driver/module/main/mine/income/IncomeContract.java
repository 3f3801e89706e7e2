/*
 * Empty interface that groups the income screen's contract; it declares no members.
 */
package anda.travel.driver.module.main.mine.income;

public interface IncomeContract {
}
