/*
 * Helpers for drawing under the status bar: one moves a view down by the status bar height, and
 * one switches the colour of the status-bar icons.
 */
package anda.travel.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class BarUtils {
    /**
     * Adds to the existing top margin, so calling this twice moves the view down twice. Views
     * whose layout params carry no margins are left unchanged.
     */
    public static void addMarginTopEqualStatusBarHeight(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += DisplayUtil.getStatusBarHeight(view.getContext());
            view.setLayoutParams(lp);
        }
    }

    /** Dark status-bar icons when light, light icons otherwise. */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        // The light status-bar flag exists only from API 23, so older versions keep their icons.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only this one bit changes; the other flags read just above are kept.
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
