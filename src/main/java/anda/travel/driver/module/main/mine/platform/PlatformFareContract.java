/*
 * Declares nothing; the fare screen's view and presenter interfaces stand beside it.
 */
package anda.travel.driver.module.main.mine.platform;

public interface PlatformFareContract {
}
