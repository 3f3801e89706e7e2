package anda.travel.driver.module.main.mine.wallet.withdrawal;

/**
 * WithdrawalActivity MVP契约类
 */

public interface WithdrawalContract {
}
