package anda.travel.driver.socket.message.base;

/**
 * The kind of a socket frame, sent as its "type" field by name.
 */
public enum MessageType {
    LOGIN,
    UPLOAD_LOCATION,
    GET_LOCATION_ORDER,
    GET_LOCATION_ORDER_RESPONSE,
    PUSH
}
