package anda.travel.driver.config;

/** Which orders the driver hears about; getType() is the server's remindType. */
public enum RemindType {
    REALTIME(1), APPOINT(2), ALL(3);

    private final int type;

    RemindType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
