/*
 * Clickable row that shows a chosen value, or the android:hint from the XML when it is empty, with
 * a × button on the right. setText decides whether the × is visible, so code that changes the text
 * must go through it. Taps on the row and taps on the × reach SelectView$ActionListener as
 * separate events.
 */
package anda.travel.driver.widget.select;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 选择项：显示已选文字（未选时显示 android:hint），有内容时显示清除按钮
 */
public class SelectView extends LinearLayout {
    private final TextView tvText;
    private final TextView tvClear;
    private SelectView$ActionListener listener;

    public SelectView(Context context) {
        this(context, null);
    }

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvText = new TextView(context);
        // Only android:hint is read from the XML, so the row's own text always starts empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        tvText.setHint(a.getText(0));
        a.recycle();
        addView(tvText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvClear = new TextView(context);
        tvClear.setText("×");
        // The × stays hidden until setText receives non-empty text.
        tvClear.setVisibility(GONE);
        addView(tvClear, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The listener is on the whole row. The × handles its own clicks, so those go to onClear
        // instead of onClick.
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this);
            }
        });
        tvClear.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClear(this);
            }
        });
    }

    public void setText(String text) {
        tvText.setText(text);
        // Tapping × only reports onClear; the text and the × stay until setText is called again.
        tvClear.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public String getText() {
        // Returns only the shown text; the hint is never included.
        return tvText.getText().toString();
    }

    public void setOnActionListener(SelectView$ActionListener listener) {
        this.listener = listener;
    }
}
