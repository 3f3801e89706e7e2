package anda.travel.driver.common;

import android.support.annotation.StringRes;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.UserEvent;
import anda.travel.network.RequestError;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the presenter's subscriptions (cancelled on detach) and the shared handling of a failed
 * request. active is true until the first detach.
 */
public class BasePresenter implements IBasePresenter {
    /** The server's code for an expired or replaced token. */
    public static final int TOKEN_EXPIRED = 401;

    protected CompositeSubscription subscriptions = new CompositeSubscription();
    protected boolean active = true;

    @Override
    public void start() {
    }

    @Override
    public void start2() {
        start();
    }

    @Override
    public void attach() {
        start2();
    }

    @Override
    public void subscribe() {
        start2();
    }

    @Override
    public void onCreate() {
        start2();
    }

    @Override
    public void detach() {
        subscriptions.clear();
        active = false;
    }

    @Override
    public void unsubscribe() {
        detach();
    }

    @Override
    public void onDestroy() {
        detach();
    }

    /**
     * An expired token logs the driver out and posts UserEvent 5; any other failure shows the
     * server's message, or the given text when there is none.
     */
    protected void showNetworkError(Throwable e, @StringRes int defaultMsg, IBaseView view, UserRepository userRepository) {
        if (e instanceof RequestError) {
            RequestError error = (RequestError) e;
            if (error.getReturnCode() == TOKEN_EXPIRED) {
                userRepository.logout();
                EventBus.getDefault().post(new UserEvent(UserEvent.KICKED_OUT));
                return;
            }
            if (!TextUtils.isEmpty(error.getMsg())) {
                view.toast(error.getMsg());
                return;
            }
        }
        view.toast(defaultMsg);
    }

    protected void showNetworkError2(Throwable e, @StringRes int defaultMsg, IBaseView view, UserRepository userRepository) {
        showNetworkError(e, defaultMsg, view, userRepository);
    }
}
