/*
 * Empty interface that groups the message screen's contract; it declares no members.
 */
package anda.travel.driver.module.main.mine.message;

public interface MessageContract {
}
