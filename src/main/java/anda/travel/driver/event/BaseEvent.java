/*
 * Immutable base for every event class here: a numeric type plus up to three optional payload
 * objects. Each constructor fills the payloads it is given and sets the rest to null, so
 * subscribers check the type before reading data, extra or extra2.
 */
package anda.travel.driver.event;

/**
 * 事件派发 基类
 */

public abstract class BaseEvent {

    public final int type;

    public final Object data;

    /**
     * Holds the constructor's third argument (data2); it is null when fewer arguments are passed.
     */
    public final Object extra;

    public final Object extra2;

    public BaseEvent(int type) {
        this.type = type;
        this.data = null;
        this.extra = null;
        this.extra2 = null;
    }

    public BaseEvent(int type, Object data) {
        this.type = type;
        this.data = data;
        this.extra = null;
        this.extra2 = null;
    }

    public BaseEvent(int type, Object data, Object data2) {
        this.type = type;
        this.data = data;
        this.extra = data2;
        this.extra2 = null;
    }

    public BaseEvent(int type, Object data, Object data2, Object data3) {
        this.type = type;
        this.data = data;
        this.extra = data2;
        this.extra2 = data3;
    }

}
