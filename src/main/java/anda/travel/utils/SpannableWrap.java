/*
 * A fluent builder around one SpannableStringBuilder. append records where the new piece starts,
 * and each style call spans from that start to the current end. Styles therefore reach only the
 * last appended piece, and several style calls in a row stack on it.
 */
package anda.travel.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Builds styled text piece by piece: each style call applies to the piece appended last.
 */
public class SpannableWrap {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Always set before any style call, because the private constructor leaves setText as the only
     * way in, and setText appends.
     */
    private int start;

    private SpannableWrap() {
    }

    public static SpannableWrap setText(CharSequence text) {
        return new SpannableWrap().append(text);
    }

    public SpannableWrap append(CharSequence text) {
        start = builder.length();
        // Null adds nothing but still moves the start to the end of the text.
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpannableWrap textColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpannableWrap textSize(int size, boolean dip) {
        return span(new AbsoluteSizeSpan(size, dip));
    }

    public SpannableWrap textSize(int dp, Context context) {
        return px(TypedValue.COMPLEX_UNIT_DIP, dp, context);
    }

    public SpannableWrap textSizeSp(int sp, Context context) {
        return px(TypedValue.COMPLEX_UNIT_SP, sp, context);
    }

    public SpannableStringBuilder build() {
        // Returns the live builder rather than a copy, so appending afterwards changes text that
        // was already handed out.
        return builder;
    }

    public void into(TextView textView) {
        textView.setText(builder);
    }

    /**
     * Converts dp or sp to pixels with the current display metrics. For example, 14dp at density 2
     * gives a 28 px span.
     */
    private SpannableWrap px(int unit, int size, Context context) {
        float px = TypedValue.applyDimension(unit, size, context.getResources().getDisplayMetrics());
        return span(new AbsoluteSizeSpan(Math.round(px)));
    }

    private SpannableWrap span(Object what) {
        // EXCLUSIVE_EXCLUSIVE keeps a style from spreading onto text appended later.
        builder.setSpan(what, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
