/*
 * Empty holder interface; the presenter and view contracts are separate top-level types.
 */
package anda.travel.driver.module.offline;

public interface OfflineListContract {
}
