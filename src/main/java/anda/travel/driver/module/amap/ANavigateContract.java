/*
 * Empty interface; the navigation contracts are the separately declared ANavigateContract$ types.
 */
package anda.travel.driver.module.amap;

public interface ANavigateContract {
}
