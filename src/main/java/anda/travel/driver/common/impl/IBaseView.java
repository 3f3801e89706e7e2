package anda.travel.driver.common.impl;

import android.support.annotation.StringRes;

/**
 * What every screen offers its presenter: the loading dialog and short messages, under each name
 * the presenters call. BaseActivity and BaseFragment implement all of them.
 */
public interface IBaseView<P> {
    void showLoadingView(boolean cancelable);

    void showLoading(boolean cancelable);

    void setLoading(boolean cancelable);

    void showLoadingDialog(boolean cancelable);

    void hideLoadingView();

    void hideLoading();

    void toast(String message);

    void toast(@StringRes int message);

    void showMessage(String message);

    void showMessage(@StringRes int message);
}
