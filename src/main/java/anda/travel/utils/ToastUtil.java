/*
 * One shared instance shows toasts with a custom layout, inflated on each call from the
 * application context. The previous toast is cancelled first, so rapid calls replace each other
 * instead of queuing. Calls made with no application context or with a null message do nothing.
 */
package anda.travel.utils;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ldcx.ldcx.driver.R;

import anda.travel.driver.common.Application;

/**
 * Shows short toasts in the base_lay_toast layout, over the app's context.
 */
public class ToastUtil {
    private static final ToastUtil INSTANCE = new ToastUtil();
    /**
     * The last toast shown, kept only so the next call can cancel it.
     */
    private Toast toast;

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Resolves the text, then takes the same path as the String overload.
     */
    public void showToast(@StringRes int resId) {
        Context context = Application.getContext();
        if (context != null) {
            showToast(context.getString(resId));
        }
    }

    public void showToast(String message) {
        Context context = Application.getContext();
        if (context == null || message == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.base_lay_toast, null);
        ((TextView) view.findViewById(R.id.tv_toast)).setText(message);
        toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
