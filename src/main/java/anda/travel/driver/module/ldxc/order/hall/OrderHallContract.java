/*
 * An empty interface; the hall's contract methods are in OrderHallContract$View and
 * OrderHallContract$Presenter.
 */
package anda.travel.driver.module.ldxc.order.hall;

public interface OrderHallContract {
}
