/*
 * Declares nothing; the pickup view and presenter contracts are separate types beside it.
 */
package anda.travel.driver.module.ldxc.order.pickup;

public interface PickupOrderContract
{
}
