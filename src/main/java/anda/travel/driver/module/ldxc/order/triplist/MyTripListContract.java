/*
 * Empty holder; the screen's contract is in the Presenter and View interfaces.
 */
package anda.travel.driver.module.ldxc.order.triplist;

public interface MyTripListContract {
}
