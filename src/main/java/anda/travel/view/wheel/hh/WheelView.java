/*
 * Adapts the platform NumberPicker to a wheel API: setViewAdapter turns an adapter's items into
 * labels over indexes 0 to count minus one, and user scrolls and setCurrentItem both reach one
 * listener list through notifyChanged.
 */
package anda.travel.view.wheel.hh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import anda.travel.view.wheel.adapter.ArrayWheelAdapter;

/**
 * A scrolling picker over an {@link ArrayWheelAdapter}. Every change of the current item, by the
 * user or by {@link #setCurrentItem(int)}, is reported to the registered listeners.
 */
public class WheelView extends NumberPicker {
    private final List<OnWheelChangedListener> listeners = new ArrayList<>();
    private boolean cyclic;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> notifyChanged(oldVal, newVal));
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // At least one label is made, so a null or empty adapter leaves one blank row over the
        // range 0 to 0.
        String[] labels = new String[Math.max(1, count)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            labels[i] = adapter.getItemText(i).toString();
        }
        // The old labels are cleared before the range moves, so the picker never indexes the
        // previous, possibly shorter array.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setWrapSelectorWheel(cyclic);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        // setValue does not fire the picker's own change listener, so the change is reported here,
        // and only when the clamped or wrapped value really differs.
        int old = getValue();
        setValue(index);
        if (getValue() != old) {
            notifyChanged(old, getValue());
        }
    }

    /** The platform picker always shows three rows. */
    public void setVisibleItems(int count) {
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    /**
     * This and addChangedListener add to one list, so each listener hears every change.
     */
    public void addChangingListener(OnWheelChangedListener listener) {
        listeners.add(listener);
    }

    public void addChangedListener(OnWheelChangedListener listener) {
        listeners.add(listener);
    }

    private void notifyChanged(int oldValue, int newValue) {
        // Iterates a copy so a listener may register another during the callback.
        for (OnWheelChangedListener listener : new ArrayList<>(listeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }
}
