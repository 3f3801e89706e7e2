/*
 * Builds a titled dialog in code with a numeric field and cancel and confirm buttons, pre-filled
 * with the current fare. Confirm parses the field as a whole amount, with empty meaning 0, passes
 * it to OnFareListener and closes the dialog; cancel only closes it.
 */
package anda.travel.driver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

/**
 * 费用输入框：输入整数金额（元），确定后回调
 */
public class FareEditDialog extends Dialog {
    /**
     * Four digits cap the entry at 9999, well inside int range, so Integer.parseInt in
     * onConfirmClick cannot overflow.
     */
    private static final int MAX_LENGTH = 4;

    private final EditText etFare;
    private final OnFareListener listener;

    public FareEditDialog(Context context, String title, int fare, OnFareListener listener) {
        super(context, R.style.select_image_dialog);
        this.listener = listener;
        // Converts 16 dp to pixels; for example, with density 2.0 the padding is 32 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(padding, padding, padding, padding);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setGravity(Gravity.CENTER);
        root.addView(tvTitle);

        etFare = new EditText(context);
        etFare.setInputType(InputType.TYPE_CLASS_NUMBER);
        etFare.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // A fare of 0 or below shows an empty field rather than "0", and the cursor is then moved
        // to the end of any pre-filled text.
        etFare.setText(fare > 0 ? String.valueOf(fare) : "");
        etFare.setSelection(etFare.getText().length());
        root.addView(etFare);

        LinearLayout buttons = new LinearLayout(context);
        TextView tvCancel = button(context, context.getString(android.R.string.cancel));
        TextView tvConfirm = button(context, context.getString(android.R.string.ok));
        buttons.addView(tvCancel);
        buttons.addView(tvConfirm);
        root.addView(buttons);

        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(this::onConfirmClick);
        setContentView(root);
    }

    private static TextView button(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        // Width 0 with weight 1 gives both buttons equal halves of the row.
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return textView;
    }

    private void onConfirmClick(View v) {
        String text = etFare.getText().toString().trim();
        // An empty or blank field yields 0, so confirming without typing reports a fare of 0.
        int fare = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
        // A null listener is allowed; the dialog still closes.
        if (listener != null) {
            listener.onFare(fare);
        }
        dismiss();
    }

    public interface OnFareListener {
        void onFare(int fare);
    }
}
