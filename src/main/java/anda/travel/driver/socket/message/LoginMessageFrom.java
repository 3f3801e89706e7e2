/*
 * Names the side that sends a LoginMessage, as stored in its from field.
 */
package anda.travel.driver.socket.message;

public enum  LoginMessageFrom {
    PASSENGER,
    DRIVER,
    SERVER
}
