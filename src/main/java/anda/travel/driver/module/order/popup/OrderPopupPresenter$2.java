/*
 * Drives the popup's one-second countdown on the presenter's handler. Each run decrements the
 * shared counter and, on reaching zero, acts on the presenter's status. It then shows the value
 * and posts itself again a second later unless the presenter is destroyed.
 */
package anda.travel.driver.module.order.popup;

class OrderPopupPresenter$2 implements Runnable {

    OrderPopupPresenter$2(OrderPopupPresenter presenter) {
        this.presenter = presenter;
    }

    final  OrderPopupPresenter presenter;

    @Override
    public void run() {
        // Removing any pending copy first keeps at most one run queued, even when showFailure or
        // init has also posted it.
        this.presenter.handler.removeCallbacks(this.presenter.countdownRunnable);
        this.presenter.countdown--;
        if (this.presenter.countdown <= 0)
            switch (this.presenter.status) {
                // The short opening count has run out, so the 15-second phase begins; a grab popup
                // shows 3, 2, 1, then 15, 14 and so on.
                case OrderPopupPresenter.STATE_IDLE:
                    this.presenter.countdown = 15;
                    this.presenter.status = OrderPopupPresenter.STATE_DISPATCH;
                    break;
                case OrderPopupPresenter.STATE_DISPATCH:
                    this.presenter.countdown = 0;
                    // While a grab or accept request is in flight, the count stays at 0 and keeps
                    // ticking each second until requesting clears.
                    if (this.presenter.requesting)
                        break;
                    this.presenter.view.showCountdown(0, false, this.presenter.dispatch);
                    if (!this.presenter.dispatch) {
                        this.presenter.view.dismissPopup(false);
                        return;
                    }
                    // a dispatched order is accepted automatically, only once
                    if (this.presenter.retried)
                        break;
                    this.presenter.retried = true;
                    this.presenter.onAccept(false);
                    break;
                // This is STATE_FAILED, where the failure display has run out, so the popup closes
                // and the loop stops without posting again.
                default:
                    this.presenter.countdown = 0;
                    this.presenter.view.showCountdown(0, false, this.presenter.dispatch);
                    this.presenter.view.closePopup();
                    return;
            }
        boolean bool = (this.presenter.status == OrderPopupPresenter.STATE_DISPATCH);
        this.presenter.view.showCountdown(this.presenter.countdown, bool, this.presenter.dispatch);
        // Stops the loop even when this run was already executing as onDestroy removed the pending
        // callbacks.
        if (this.presenter.destroyed)
            return;
        this.presenter.handler.postDelayed(this.presenter.countdownRunnable, 1000L);
    }
}
