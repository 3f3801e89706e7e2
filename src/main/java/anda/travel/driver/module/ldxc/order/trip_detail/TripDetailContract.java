/*
 * Declares an empty interface; the view and presenter contracts are separate top-level interfaces.
 */
package anda.travel.driver.module.ldxc.order.trip_detail;

public interface TripDetailContract {
}
