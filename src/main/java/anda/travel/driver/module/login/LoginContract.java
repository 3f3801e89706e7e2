/*
 * Declares no members; it only gives the login contract a shared name.
 */
package anda.travel.driver.module.login;

public interface LoginContract {
}
