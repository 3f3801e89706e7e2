/*
 * Bottom-anchored dialog with a header of cancel, title and confirm, above a row of equal-width
 * wheels whose count and title come from WheelConfig. The caller fills each column with
 * setWheelItems. When the user scrolls, the column and index go to SelectorListener.onWheelChanged
 * together with this dialog, so the listener can refill other columns. Confirm reports every
 * column's current index and then dismisses the dialog. The settingItems flag silences change
 * callbacks while items are being set from code.
 */
package anda.travel.driver.widget.dialog;

import anda.travel.view.wheel.adapter.ArrayWheelAdapter;
import anda.travel.view.wheel.hh.WheelView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

import java.util.List;

/**
 * 底部多列滚轮选择框：每列一个 WheelView，滚动时回调 onWheelChanged，确定时回调各列位置
 */
public class SelectorDialog {
    private final Dialog dialog;
    private final WheelView[] wheels;
    private final SelectorListener listener;
    /**
     * 代码设置选项时不回调 onWheelChanged，只回调用户的滚动
     */
    private boolean settingItems;

    public SelectorDialog(Context context, WheelConfig config, SelectorListener listener) {
        this.listener = listener;
        dialog = new Dialog(context, R.style.select_image_dialog);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = headerText(context, context.getString(android.R.string.cancel), 0);
        TextView title = headerText(context, config.title, 1);
        title.setGravity(Gravity.CENTER);
        TextView confirm = headerText(context, context.getString(android.R.string.ok), 0);
        header.addView(cancel);
        header.addView(title);
        header.addView(confirm);
        root.addView(header);

        LinearLayout wheelRow = new LinearLayout(context);
        // One wheel per column, and setWheelItems indexes into this array by column. A negative
        // wheelCount throws here.
        wheels = new WheelView[config.wheelCount];
        for (int i = 0; i < wheels.length; i++) {
            // An effectively final copy of i, so each lambda reports its own column index.
            final int component = i;
            wheels[i] = new WheelView(context);
            // Five rows are visible, and the wheel is not cyclic, so scrolling stops at the first
            // and last item.
            wheels[i].setVisibleItems(5);
            wheels[i].setCyclic(false);
            // oldValue is ignored; only the new index is passed on.
            wheels[i].addChangingListener((wheel, oldValue, newValue) -> onWheelChanged(component, newValue));
            wheelRow.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheelRow);

        cancel.setOnClickListener(this::onCancelClick);
        confirm.setOnClickListener(this::onConfirmClick);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // Full width and bottom gravity place the dialog as a sheet along the bottom edge of the
        // screen.
        window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        // Touching outside dismisses the dialog without calling onCancel, because only the cancel
        // button reports onCancel.
        dialog.setCanceledOnTouchOutside(true);
    }

    private static TextView headerText(Context context, String text, float weight) {
        TextView textView = new TextView(context);
        textView.setText(text);
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        // Weight 0 means wrap content. Weight 1 with zero width gives the title the space between
        // the two buttons.
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return textView;
    }

    private void onWheelChanged(int component, int index) {
        // Drops change events that occur while setWheelItems is running.
        if (listener != null && !settingItems) {
            listener.onWheelChanged(component, index, this);
        }
    }

    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onCancel();
        }
        dialog.dismiss();
    }

    private void onConfirmClick(View v) {
        // Each position is an index into the list last passed to setWheelItems for that column, in
        // column order.
        int[] positions = new int[wheels.length];
        for (int i = 0; i < wheels.length; i++) {
            positions[i] = wheels[i].getCurrentItem();
        }
        if (listener != null) {
            listener.onConfirm(positions);
        }
        dialog.dismiss();
    }

    /**
     * 设置某列的选项与选中位置
     */
    public void setWheelItems(int component, List<String> items, int selected) {
        WheelView wheel = wheels[component];
        // Raised before the adapter and the position change, so any changing event they fire is
        // ignored by onWheelChanged.
        settingItems = true;
        // toArray copies the list into a new array, so later edits to the list do not reach the
        // wheel.
        wheel.setViewAdapter(new ArrayWheelAdapter<>(dialog.getContext(), items.toArray(new String[0])));
        // Clamps selected into [0, size-1]. For example, selected 30 with 24 items selects 23, and
        // an empty list uses 0.
        wheel.setCurrentItem(Math.min(Math.max(selected, 0), Math.max(items.size() - 1, 0)));
        settingItems = false;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Holds the wheel count and the header title; from outside this package it is created through
     * Builder.
     */
    public static class WheelConfig {
        final int wheelCount;
        final String title;

        WheelConfig(Builder builder) {
            this.wheelCount = builder.wheelCount;
            this.title = builder.title;
        }

        public static class Builder {
            private final int wheelCount;
            private final String title;

            public Builder(int wheelCount, String title) {
                this.wheelCount = wheelCount;
                this.title = title;
            }

            public WheelConfig build() {
                return new WheelConfig(this);
            }
        }
    }

    /**
     * onWheelChanged fires only for user scrolling, onCancel only for the cancel button, and
     * onConfirm receives one index per column.
     */
    public interface SelectorListener {
        void onCancel();

        void onWheelChanged(int component, int index, SelectorDialog selector);

        void onConfirm(int[] positions);
    }
}
