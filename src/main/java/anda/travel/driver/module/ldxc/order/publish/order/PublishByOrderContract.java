/*
 * Declares nothing; the view and presenter contracts are separate top-level interfaces.
 */
package anda.travel.driver.module.ldxc.order.publish.order;

public interface PublishByOrderContract {

}
