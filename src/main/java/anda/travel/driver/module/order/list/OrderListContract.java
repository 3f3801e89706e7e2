/*
 * Declares no members; the presenter and view contracts are separate top-level interfaces.
 */
package anda.travel.driver.module.order.list;

public interface OrderListContract {
}
