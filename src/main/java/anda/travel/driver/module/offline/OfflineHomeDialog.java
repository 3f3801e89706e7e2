/*
 * Shows a dialog about enabling offline maps for a city, with three options that all forward to
 * the same caller-supplied listener, which tells them apart by the clicked view. The text names
 * the given city, or 当前城市 when the name is null, and on show the window is resized to 70% of the
 * screen width.
 */
package anda.travel.driver.module.offline;

import anda.travel.utils.DisplayUtil;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

/**
 * 开通离线地图信息的选择框
 */

public class OfflineHomeDialog extends Dialog {

    public OfflineHomeDialog(Context context, String cityName, View.OnClickListener listener) {
        super(context, R.style.alert_dialog);
        setContentView(R.layout.dialog_offline_home);

        TextView tv_content = (TextView) findViewById(R.id.tv_content);
        tv_content.setText(context.getString(R.string.offline_home_notice_content, cityName == null ? "当前城市" : cityName));
        // The three handlers are identical; with a null listener the options do nothing, and the
        // dialog does not dismiss itself on any click.
        findViewById(R.id.tv1).setOnClickListener(v -> onFirstOptionClick(listener, v));
        findViewById(R.id.tv2).setOnClickListener(v -> onSecondOptionClick(listener, v));
        findViewById(R.id.tv3).setOnClickListener(v -> onThirdOptionClick(listener, v));
    }

    private static void onFirstOptionClick(View.OnClickListener listener, View v) {
        if (listener != null)
            listener.onClick(v);
    }

    private static void onSecondOptionClick(View.OnClickListener listener, View v) {
        if (listener != null)
            listener.onClick(v);
    }

    private static void onThirdOptionClick(View.OnClickListener listener, View v) {
        if (listener != null)
            listener.onClick(v);
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes(); //获取对话框当前的参数值
        // The cast truncates: a screen 1080 pixels wide gives 756, and one 1081 pixels wide gives
        // 756.7, cut to 756.
        params.width = (int) (DisplayUtil.getScreenWidth(getContext()) * 0.7);

        // Width is written back after super.show(), so it applies to the dialog as it is being
        // shown.
        getWindow().setAttributes(params);
    }
}
