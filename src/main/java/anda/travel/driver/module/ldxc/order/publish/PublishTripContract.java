/*
 * Empty interface naming the contract; its Presenter and View types sit beside it in this package.
 */
package anda.travel.driver.module.ldxc.order.publish;

public interface PublishTripContract {
}
