package anda.travel.driver.module.account.code;

/**
 * Groups the presenter and view interfaces of the SMS code screen.
 */
public interface CodeContract {
}
