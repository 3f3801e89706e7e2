/*
 * Gives fragments the same progress, toast, click-throttle and visibility helpers as
 * LibBaseActivity, mostly by passing calls to the host activity when it is one. The view shown is
 * the rootView field a subclass fills in before onCreateView runs.
 */
package anda.travel.base;

import anda.travel.utils.ToastUtil;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class LibBaseFragment extends Fragment {
    /**
     * Set by subclasses; onCreateView and getView both hand it back.
     */
    protected View rootView;

    /**
     * Subclasses must assign rootView before this runs. It is returned as is, and getView returns
     * the same field, or the fragment's own view when a subclass kept it in another field.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return rootView;
    }

    @VisibleForTesting
    @Override
    public View getView() {
        // Falls back to the framework's view only when rootView was never assigned.
        return rootView != null ? rootView : super.getView();
    }

    public SweetAlertDialog getProgressDialog() {
        // Casts without a type check, so a host of another type throws ClassCastException, and a
        // detached fragment throws NullPointerException.
        return ((LibBaseActivity) getActivity()).getProgressDialog();
    }

    public boolean isFastClick() {
        // Without a LibBaseActivity host, no click is treated as fast.
        if (getActivity() instanceof LibBaseActivity) {
            return ((LibBaseActivity) getActivity()).isFastClick();
        }
        return false;
    }

    public void showProgress(boolean show) {
        showProgress(show, 0);
    }

    /**
     * 显示等待框
     *
     * @param show  是否可取消
     * @param delay 显示滞后时间
     */
    public void showProgress(boolean show, long delay) {
        // Skips the request while the fragment is not attached, so no dialog is queued for a
        // missing activity.
        if (!isAdded()) {
            return;
        }
        if (getActivity() instanceof LibBaseActivity) {
            ((LibBaseActivity) getActivity()).showProgress(show, delay);
        }
    }

    /**
     * 显示等待框 - 一段时间后显示
     *
     * @param show 是否可取消
     */
    public void showProgressDelayed(boolean show) {
        showProgress(show, 400);
    }

    /**
     * Passes the call on only to a LibBaseActivity host, which cancels a pending delayed show as
     * well as hiding the dialog.
     */
    public void dismissProgress() {
        if (getActivity() instanceof LibBaseActivity) {
            ((LibBaseActivity) getActivity()).dismissProgress();
        }
    }

    /**
     * 显示Toast
     *
     * @param message 文字
     */
    public void showToast(String message) {
        // Toasts go through the shared ToastUtil instance and need no host activity.
        ToastUtil.getInstance().showToast(message);
    }

    /**
     * 显示Toast
     *
     * @param message 文字来源id
     */
    public void showToast(@StringRes int message) {
        ToastUtil.getInstance().showToast(message);
    }

    /**
     * Same visibility helpers as the activity; a null element throws NullPointerException.
     */
    public void setViewsVisible(View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.VISIBLE);
        }
    }

    public void setViewsInvisible(View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.INVISIBLE);
        }
    }

    public void setViewsGone(View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.GONE);
        }
    }

}
