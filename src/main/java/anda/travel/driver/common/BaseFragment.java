package anda.travel.driver.common;

import android.support.annotation.StringRes;
import android.view.View;

import anda.travel.base.LibBaseFragment;
import anda.travel.driver.common.dagger.AppComponent;

/**
 * Base of the app's fragments: the app graph and the IBaseView members under each name the
 * presenters call. Subclasses keep their inflated view in rootView, mView or view.
 */
public class BaseFragment extends LibBaseFragment {
    protected View mView;
    protected View view;

    public AppComponent getAppComponent() {
        return Application.getAppComponent();
    }

    public void toast(String message) {
        showToast(message);
    }

    public void toast(@StringRes int message) {
        showToast(message);
    }

    public void showMessage(String message) {
        toast(message);
    }

    public void showMessage(@StringRes int message) {
        toast(message);
    }

    public void showLoadingView(boolean cancelable) {
        showProgress(cancelable);
    }

    public void showLoading(boolean cancelable) {
        showLoadingView(cancelable);
    }

    public void setLoading(boolean cancelable) {
        showLoadingView(cancelable);
    }

    public void showLoadingDialog(boolean cancelable) {
        showLoadingView(cancelable);
    }

    public void hideLoadingView() {
        dismissProgress();
    }

    public void hideLoading() {
        hideLoadingView();
    }

    public void showViews(View... views) {
        setViewsVisible(views);
    }

    public void hideViews(View... views) {
        setViewsGone(views);
    }

    /** True when the fragment consumed the back key itself. */
    public boolean isBackHandled() {
        return false;
    }
}
