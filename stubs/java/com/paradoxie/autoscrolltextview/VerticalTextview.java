/*
 * Stand-in for com.paradoxie.autoscrolltextview.VerticalTextview (not served in a form this code
 * can use): a TextSwitcher that shows a list of lines one after another, switching every
 * STILL_TIME while auto scroll runs.
 */
package com.paradoxie.autoscrolltextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;

public class VerticalTextview extends TextSwitcher {

    private static final long STILL_TIME = 3000;

    private final ArrayList<String> textList = new ArrayList<>();
    private int currentIndex;
    private boolean scrolling;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!scrolling || textList.isEmpty()) return;
            currentIndex = (currentIndex + 1) % textList.size();
            setText(textList.get(currentIndex));
            postDelayed(this, STILL_TIME);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView t = new TextView(getContext());
            t.setGravity(Gravity.CENTER_VERTICAL);
            t.setSingleLine(true);
            return t;
        });
    }

    /** The lines to show; the first one at once. */
    public void setTextList(ArrayList<String> titles) {
        textList.clear();
        textList.addAll(titles);
        currentIndex = 0;
        setCurrentText(textList.isEmpty() ? "" : textList.get(0));
    }

    public void startAutoScroll() {
        stopAutoScroll();
        scrolling = true;
        postDelayed(next, STILL_TIME);
    }

    public void stopAutoScroll() {
        scrolling = false;
        removeCallbacks(next);
    }

    /** The position in the list of the line shown now. */
    public int getCurrentIndex() {
        return currentIndex;
    }
}
