/*
 * Declares no members; the presenter and view contracts are standalone types.
 */
package anda.travel.driver.module.order.price;

public interface PriceInputContract {
}
