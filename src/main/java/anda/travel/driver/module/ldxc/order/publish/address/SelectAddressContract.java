/*
 * Empty interface that groups the address screen's presenter and view contracts.
 */
package anda.travel.driver.module.ldxc.order.publish.address;

public interface SelectAddressContract {
}
