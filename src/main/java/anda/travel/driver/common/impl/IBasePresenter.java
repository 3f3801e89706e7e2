package anda.travel.driver.common.impl;

/**
 * The presenter lifecycle the screens call: start (also start2, attach, subscribe, onCreate) when
 * the screen shows, detach (also unsubscribe, onDestroy) when it goes.
 */
public interface IBasePresenter {
    void start();

    void start2();

    void attach();

    void subscribe();

    void onCreate();

    void detach();

    void unsubscribe();

    void onDestroy();
}
