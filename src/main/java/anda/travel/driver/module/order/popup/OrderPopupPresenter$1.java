/*
 * Turns each one-second tick of the grab-result wait into remaining seconds and requests the grab
 * result when they run out.
 */
package anda.travel.driver.module.order.popup;

import rx.Observer;

class OrderPopupPresenter$1 implements Observer<Long> {
    final  OrderPopupPresenter presenter;

    OrderPopupPresenter$1(OrderPopupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onNext(Long aLong) {
        // Tick 0 shows 10 and tick 10 shows 0, which triggers the check about eleven seconds after
        // the start.
        int total = (int)(10L - aLong.longValue());
        this.presenter.view.showGrabCountdown(total);
        if (total == 0)
            this.presenter.checkGrabResult();
    }
}
