/*
 * A title bar that inflates anda_head_view into this FrameLayout and keeps its left view, title
 * and right text. Layout attributes set the starting title, right text and left visibility, and
 * the right text is hidden when it is empty. Callers get the left view and right text through the
 * getters to set their own listeners.
 */
package anda.travel.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

/**
 * Title bar: a back button on the left (finishes the screen unless replaced), the title and an
 * optional text button on the right, set from the layout (title_text, right_text,
 * left_visible) or in code.
 */
public class HeadView extends FrameLayout {
    private final View leftView;
    private final TextView titleView;
    private final TextView rightView;

    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated children become part of this view and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.anda_head_view, this, true);
        leftView = findViewById(R.id.head_left);
        titleView = (TextView) findViewById(R.id.head_title);
        rightView = (TextView) findViewById(R.id.head_right);
        // attrs is null when the one-argument constructor is used; every attribute then takes its
        // default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeadView);
        titleView.setText(a.getString(R.styleable.HeadView_title_text));
        String right = a.getString(R.styleable.HeadView_right_text);
        rightView.setText(right);
        rightView.setVisibility(TextUtils.isEmpty(right) ? GONE : VISIBLE);
        // The left view is shown when left_visible is absent.
        setLeftVisibility(a.getBoolean(R.styleable.HeadView_left_visible, true));
        a.recycle();
        leftView.setOnClickListener(v -> {
            // When the view's context is not an Activity, for example a wrapper, the click does
            // nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    public View getLeftView() {
        return leftView;
    }

    public TextView getRightTextView() {
        return rightView;
    }

    public void setLeftVisibility(boolean visible) {
        // INVISIBLE rather than GONE keeps the left view's space in the layout.
        leftView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
