/*
 * A Dialog with two ways of building. The layout constructor inflates a caller's layout and wires
 * clicks by view id. The type constructor builds a white vertical panel in code: title, content,
 * and a right-aligned cancel/confirm row, 80% of the screen wide. The title, content and button
 * setters need the type constructor, because the layout constructor leaves those views unset. The
 * size and animation setters only store values, which onStart applies on each show. dismissDialog
 * plays the exit animation before dismissing, while close dismisses at once.
 */
package anda.travel.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.AnimRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

/**
 * A dialog either over a layout of its own (size and enter/exit animation set by the caller) or as
 * a typed alert with title, content and cancel/confirm buttons.
 */
public class ExSweetAlertDialog extends Dialog {

    public enum AlertDialogType {
        NORMAL_TYPE, ERROR_TYPE
    }

    public interface OnSweetClickListener {
        void onClick(ExSweetAlertDialog dialog);
    }

    /**
     * Root of the dialog's content in either mode; the enter and exit animations run on it.
     */
    private View contentView;
    /**
     * Window size that onStart applies; it stays WRAP_CONTENT unless a setter or the type
     * constructor changes it.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Animation resource ids, where 0 means no animation.
     */
    private int enterAnim;
    private int exitAnim;
    /**
     * Set while an exit animation runs, so repeated dismissDialog calls start it only once.
     */
    private boolean closing;
    private TextView titleView;
    private TextView contentTextView;
    private TextView cancelButton;
    private TextView confirmButton;

    public ExSweetAlertDialog(Context context, @LayoutRes int layoutId) {
        super(context, R.style.select_image_dialog);
        // The feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflating with no parent drops the layout root's own layout params, so the window size
        // comes from width and height instead.
        contentView = getLayoutInflater().inflate(layoutId, null);
        setContentView(contentView);
    }

    public ExSweetAlertDialog(Context context, AlertDialogType type) {
        super(context, R.style.select_image_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16dp in pixels, for example 48 at density 3.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        // ERROR_TYPE changes only the title colour, to red.
        titleView = addText(root, 18, type == AlertDialogType.ERROR_TYPE ? Color.RED : Color.BLACK);
        contentTextView = addText(root, 15, Color.DKGRAY);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        root.addView(buttons);
        cancelButton = addText(buttons, 16, Color.GRAY);
        cancelButton.setPadding(pad, pad, pad, 0);
        cancelButton.setText(R.string.dialog_cancel);
        // Cancel starts hidden; setCancelText or setCancelClickListener shows it.
        cancelButton.setVisibility(View.GONE);
        // The default clicks dismiss at once. A listener set later replaces this, so that listener
        // has to close the dialog itself.
        cancelButton.setOnClickListener(v -> close());
        confirmButton = addText(buttons, 16, context.getResources().getColor(R.color.colorPrimary));
        confirmButton.setPadding(pad, pad, 0, 0);
        confirmButton.setText(R.string.dialog_ok);
        confirmButton.setOnClickListener(v -> close());
        contentView = root;
        setContentView(root);
        // 80% of the screen width, for example 864 px on a 1080 px screen.
        width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
    }

    /**
     * setTextSize(float) takes scaled pixels, so sp values go straight in.
     */
    private static TextView addText(LinearLayout parent, int sp, int color) {
        TextView view = new TextView(parent.getContext());
        view.setTextSize(sp);
        view.setTextColor(color);
        parent.addView(view);
        return view;
    }

    public ExSweetAlertDialog setTitleText(String text) {
        titleView.setText(text);
        // Null or empty text hides the title so it takes no space.
        titleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public ExSweetAlertDialog setContentText(String text) {
        contentTextView.setText(text);
        contentTextView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public ExSweetAlertDialog setCancelText(String text) {
        cancelButton.setText(text);
        cancelButton.setVisibility(View.VISIBLE);
        return this;
    }

    public ExSweetAlertDialog setConfirmText(String text) {
        confirmButton.setText(text);
        return this;
    }

    public ExSweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        // The listener receives this dialog so it can close it.
        confirmButton.setOnClickListener(v -> listener.onClick(this));
        return this;
    }

    public ExSweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setOnClickListener(v -> listener.onClick(this));
        return this;
    }

    /** Calls the listener with this dialog when the view of that id in the layout is clicked. */
    public ExSweetAlertDialog setClickListener(@IdRes int viewId, OnSweetClickListener listener) {
        // Needs a view with that id in the current content.
        findViewById(viewId).setOnClickListener(v -> listener.onClick(this));
        return this;
    }

    public ExSweetAlertDialog setDialogWidth(int width) {
        this.width = width;
        return this;
    }

    public ExSweetAlertDialog setDialogHeight(int height) {
        this.height = height;
        return this;
    }

    public ExSweetAlertDialog setEnterAnimation(@AnimRes int anim) {
        enterAnim = anim;
        return this;
    }

    public ExSweetAlertDialog setExitAnimation(@AnimRes int anim) {
        exitAnim = anim;
        return this;
    }

    /**
     * setWidth, setHeight, setEnterAnim and setExitAnim are aliases of the longer setters.
     */
    public ExSweetAlertDialog setWidth(int width) {
        return setDialogWidth(width);
    }

    public ExSweetAlertDialog setHeight(int height) {
        return setDialogHeight(height);
    }

    public ExSweetAlertDialog setEnterAnim(@AnimRes int anim) {
        return setEnterAnimation(anim);
    }

    public ExSweetAlertDialog setExitAnim(@AnimRes int anim) {
        return setExitAnimation(anim);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cleared on each show, so a dialog shown again after an exit animation can animate out
        // again.
        closing = false;
        Window window = getWindow();
        if (window != null) {
            // A transparent window background means only the content's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Applied on every start, so size changes made before show take effect; changes made
            // while showing wait for the next show.
            window.setLayout(width, height);
        }
        if (enterAnim != 0) {
            contentView.startAnimation(AnimationUtils.loadAnimation(getContext(), enterAnim));
        }
    }

    /** Closes at once. */
    public void close() {
        dismiss();
    }

    /** Closes after the exit animation, if one is set. */
    public void dismissDialog() {
        // With no exit animation, this is the same as close.
        if (exitAnim == 0) {
            dismiss();
            return;
        }
        // A second call while the animation runs is ignored.
        if (closing) {
            return;
        }
        closing = true;
        Animation animation = AnimationUtils.loadAnimation(getContext(), exitAnim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // Posting runs dismiss on the view's thread after the animation callback has
                // returned.
                contentView.post(ExSweetAlertDialog.this::dismiss);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        contentView.startAnimation(animation);
    }
}
