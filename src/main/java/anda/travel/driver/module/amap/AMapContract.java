/*
 * Empty interface; the map contracts are the separately declared AMapContract$ types.
 */
package anda.travel.driver.module.amap;

public interface AMapContract {
}
