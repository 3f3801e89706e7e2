/*
 * Slide-to-confirm bar: a 48 dp thumb over a centred label inside a FrameLayout, moved through
 * translationX as the finger drags. onTouchEvent starts a drag only when the press lands at or
 * left of the thumb's right edge, and keeps the thumb within [0, width − thumb width]. On release
 * the thumb either snaps to the end, locks the bar and calls onSlide, or springs back to 0. While
 * locked or disabled, every touch is refused until reset().
 */
package anda.travel.driver.widget.slide;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 滑动确认条：拖动滑块超过 80% 宽度后松手即确认，确认后锁定直到 reset()
 */
public class SlideView extends FrameLayout {
    private static final float CONFIRM_RATIO = 0.8f;

    private final TextView tvContent;
    private final View thumb;
    private OnSlideListener listener;
    private float downX;
    private boolean dragging;
    private boolean locked;

    public SlideView(Context context) {
        this(context, null);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A background given in XML is kept; only a missing one gets the grey default.
        if (getBackground() == null) {
            setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
        }
        tvContent = new TextView(context);
        tvContent.setGravity(Gravity.CENTER);
        addView(tvContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumb = new View(context);
        thumb.setBackgroundColor(Color.rgb(0x33, 0x99, 0xFF));
        // 48 dp converted to pixels; the thumb fills the full height.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        addView(thumb, new LayoutParams(size, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public void setOnSlideListener(OnSlideListener listener) {
        this.listener = listener;
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    /**
     * 滑块回到起点，可再次滑动
     */
    public void reset() {
        locked = false;
        dragging = false;
        thumb.setTranslationX(0);
    }

    /**
     * 页面销毁时释放监听
     */
    public void release() {
        listener = null;
        // Also cancels any running property animation on the thumb.
        thumb.animate().cancel();
    }

    private float maxOffset() {
        // Never negative, so a thumb as wide as the bar or wider gives 0, and the check below then
        // never confirms.
        return Math.max(getWidth() - thumb.getWidth(), 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 只有按在滑块上才开始拖动
                dragging = event.getX() <= thumb.getTranslationX() + thumb.getWidth();
                downX = event.getX();
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // The offset is measured from the press point, not the view edge, and then
                    // clamped. For example, with width 500 and thumb 100 the maximum is 400, and a
                    // drag of 350 passes the 320 threshold.
                    thumb.setTranslationX(Math.min(Math.max(event.getX() - downX, 0), maxOffset()));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                // Only ACTION_UP can confirm; ACTION_CANCEL always springs back.
                if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && maxOffset() > 0 && thumb.getTranslationX() >= maxOffset() * CONFIRM_RATIO) {
                    // Locks before calling the listener, so touches after onSlide are refused
                    // until reset().
                    locked = true;
                    thumb.setTranslationX(maxOffset());
                    if (listener != null) {
                        listener.onSlide();
                    }
                } else {
                    thumb.setTranslationX(0);
                }
                return true;
            default:
                // Other actions, such as extra pointers, are consumed only while a drag is in
                // progress.
                return dragging;
        }
    }

    public interface OnSlideListener {
        void onSlide();
    }
}
