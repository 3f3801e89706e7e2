/*
 * Row of equal-width text tabs, created from android:entries, with one tab marked selected. A user
 * tap on a different tab updates the selection and notifies OnChangeListener. setPosition changes
 * only the display. position starts at -1, so no tab is selected until one is tapped or set.
 */
package anda.travel.driver.widget.slide;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 多档切换：每档一个文字（来自 android:entries），点击切换，选中档 setSelected(true)
 */
public class SlideSwitch extends LinearLayout {
    private int position = -1;
    private OnChangeListener listener;

    public SlideSwitch(Context context) {
        this(context, null);
    }

    public SlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        // Without android:entries the view has no children, so onItemClick is never reached.
        if (entries != null) {
            for (int i = 0; i < entries.length; i++) {
                TextView item = new TextView(context);
                item.setText(entries[i]);
                item.setGravity(Gravity.CENTER);
                final int index = i;
                item.setOnClickListener(v -> onItemClick(index));
                // Zero width with weight 1 splits the width evenly among the entries.
                addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
        }
    }

    private void onItemClick(int index) {
        // Tapping the tab that is already selected is ignored, so the listener only sees real
        // changes.
        if (index == position) {
            return;
        }
        setPosition(index);
        if (listener != null) {
            listener.onChange(index);
        }
    }

    /**
     * 只改显示，不通知监听
     */
    public void setPosition(int position) {
        this.position = position;
        for (int i = 0; i < getChildCount(); i++) {
            // A position outside 0 to count-1, such as -1, clears the selected state of every tab.
            getChildAt(i).setSelected(i == position);
        }
    }

    public int getPosition() {
        return position;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }

    public interface OnChangeListener {
        void onChange(int position);
    }
}
