package anda.travel.driver.socket.message.base;

/**
 * One socket frame: a JSON object whose "type" names its MessageType.
 */
public class Message {

    private MessageType type;

    public MessageType getType() {
        return type;
    }

    public void setType(MessageType type) {
        this.type = type;
    }
}
