/*
 * Horizontal row made of an optional label, a minus button, a value text and a plus button,
 * holding a non-negative integer. Both buttons go through setCurrentValue, which clamps the value,
 * redraws it, enables minus only above zero and notifies the change listener. Taps on the value
 * text go to a separate listener set with setCenterListener.
 */
package anda.travel.driver.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 费用加减控件：“-” 数值 “+”，数值不小于0；点击数值另行处理（如弹出输入框）
 */
public class PlusMinusView extends LinearLayout {
    private final TextView tvMinus;
    private final TextView tvValue;
    private final TextView tvPlus;
    private int currentValue;
    private OnChangeListener changeListener;

    public PlusMinusView(Context context) {
        this(context, null);
    }

    public PlusMinusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 左侧标题取自 android:text，如“高速费”
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence label = a.getText(0);
        a.recycle();
        if (label != null) {
            // Zero width with weight 1 lets the label take the leftover space, which pushes the
            // controls to the right.
            addText(label.toString()).setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        tvMinus = addText("-");
        tvValue = addText("0");
        tvPlus = addText("+");
        tvMinus.setOnClickListener(v -> setCurrentValue(currentValue - 1));
        // Every tap calls setCurrentValue, which notifies the listener even when clamping leaves
        // the value unchanged.
        tvPlus.setOnClickListener(v -> setCurrentValue(currentValue + 1));
    }

    private TextView addText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        // 8 dp converted to pixels; vertical padding is half of that.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        addView(textView);
        return textView;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    /**
     * 设置数值并通知监听
     */
    public void setCurrentValue(int value) {
        // Negative input clamps to 0, so setCurrentValue(-3) shows 0. There is no upper limit.
        currentValue = Math.max(value, 0);
        tvValue.setText(String.valueOf(currentValue));
        tvMinus.setEnabled(currentValue > 0);
        if (changeListener != null) {
            changeListener.onChange(currentValue);
        }
    }

    public void setCenterListener(OnClickListener listener) {
        tvValue.setOnClickListener(listener);
    }

    public void setChangeListener(OnChangeListener listener) {
        changeListener = listener;
    }

    public interface OnChangeListener {
        void onChange(int value);
    }
}
