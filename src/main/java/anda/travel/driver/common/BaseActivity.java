/*
 * Base screen on top of LibBaseActivity. onCreate tints the status bar from getStatusBarColor, and
 * onBackPressed is gated by isBackEnabled. The many view methods funnel into a few library calls:
 * showToast, showProgress, dismissProgress, setViewsVisible, setViewsGone and isFastClick. Because
 * the aliases call each other, overriding toast(String) also changes toastShowShort and
 * showMessage(String). Overriding showLoadingView also changes showLoading, setLoading and
 * showLoadingDialog.
 */
package anda.travel.driver.common;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.ldcx.ldcx.driver.R;

import anda.travel.base.LibBaseActivity;
import anda.travel.driver.common.dagger.AppComponent;

/**
 * Base of the app's screens: the app graph, the IBaseView members under each name the presenters
 * call, the status-bar colour, and the hooks the screens override.
 */
public class BaseActivity extends LibBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window.setStatusBarColor exists only from Lollipop (API 21); older devices keep the
        // theme's bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // getStatusBarColor returns a colour resource id, which is resolved to a colour value
            // here. Subclasses override it to change the tint.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
        }
    }

    @Override
    public void onBackPressed() {
        if (isBackEnabled()) {
            super.onBackPressed();
        }
    }

    /**
     * Every screen gets the same graph; it is null until Application.onCreate has run.
     */
    public AppComponent getAppComponent() {
        return Application.getAppComponent();
    }

    public void toast(String message) {
        showToast(message);
    }

    public void toast(@StringRes int message) {
        showToast(message);
    }

    public void toastShowShort(String message) {
        toast(message);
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

    /**
     * Both hide names end in the library's dismissProgress.
     */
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

    /**
     * Reports the library's fast-click check for the current click.
     */
    public boolean isClickBlocked() {
        return isFastClick();
    }

    /** Colour resource the status bar is tinted with. */
    public int getStatusBarColor() {
        return R.color.colorPrimary;
    }

    /** False keeps the screen open on the back key. */
    protected boolean isBackEnabled() {
        return true;
    }

    // Hooks the screens override; this base reads none of them.

    protected boolean isTranslucent() {
        return true;
    }

    protected boolean shouldHandleGlobalEvents() {
        return true;
    }

    public int getTitleBarColor() {
        return R.color.white;
    }

    public int getBackgroundColor() {
        return R.color.main_bg;
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    public boolean isSwipeEnabled() {
        return true;
    }

    public boolean isActive() {
        return true;
    }

    public boolean isEventBusEnabled() {
        return true;
    }

    public boolean isRegisteredForEvents() {
        return true;
    }

    public boolean isLoadingEnabled() {
        return true;
    }

    public boolean isLoading() {
        return false;
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    public boolean isToolbarEnabled() {
        return true;
    }

    public boolean isDetached() {
        return false;
    }

    public boolean isBaseFeatureEnabled() {
        return true;
    }

    public boolean isEmptyAllowed() {
        return true;
    }

    public boolean isFlagEnabled() {
        return true;
    }

    public boolean isImmersiveStatusBar() {
        return true;
    }

    public boolean isShowingDialog() {
        return false;
    }

    public boolean isLoadingVisible() {
        return false;
    }

    public boolean isRefreshEnabled() {
        return true;
    }
}
