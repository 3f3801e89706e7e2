/*
 * A payment-method picker: it shows the amount due, lists WeChat and Alipay rows, keeps exactly
 * one row marked as selected, and on confirm reports the chosen PayType and closes. The
 * constructor fills in the amount and sizes the window, then wires the buttons, then builds the
 * rows. Rows and items share one order, which is how selection finds the view for each method.
 * Cancel closes the dialog without calling the listener.
 */
package anda.travel.driver.widget.dialog;

import anda.travel.driver.config.PayType;
import anda.travel.utils.DisplayUtil;
import anda.travel.utils.SpannableWrap;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;
import java.util.List;

public class PayDialog extends ExSweetAlertDialog {
    private PayDialogListener listener;
    /**
     * Starting choice; renderPayItems selects the first row, which is also WECHAT.
     */
    private PayType selectedType = PayType.WECHAT;
    private Context context;

    private TextView payingMoneyView;

    private TextView confirmButton;

    private ViewGroup container;
    private List<PayItem> items;
    private final String amount;

    public PayDialog(final Context context, String money, PayDialogListener listener) {
        super(context,R.layout.dialog_bus_pay);

        // The amount must be stored before initViews, which writes it into the total text.
        this.amount= money;
        this.listener = listener;
        this.context = context;
        initViews(context);
        bindButtons();
        renderPayItems();
    }

    private void renderPayItems() {
        items = new ArrayList<>();

        items.clear();

        items.add(new PayItem(R.drawable.zhifu_icon_weixin_round,getContext().getString(R.string.order_pay_wechat), PayType.WECHAT));
        items.add(new PayItem(R.drawable.zhifu_icon_zhifubao_round,getContext().getString(R.string.order_pay_alipay), PayType.ALIPAY));

        // Any existing children are removed first, so child index i always matches items index i,
        // which selectPayType depends on.
        container = (ViewGroup) findViewById(R.id.ll_pay_type_container);
        container.removeAllViews();
        for (int i = 0; i < items.size(); ++i) {
            final PayItem item = items.get(i);
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_pay_type_round, container, false);
            ((ImageView) view.findViewById(R.id.iv_pay_type_icon)).setImageResource(item.iconRes);
            ((TextView) view.findViewById(R.id.tv_pay_type_name)).setText(item.label);
            ((TextView) view.findViewById(R.id.tv_pay_type_name)).setTextColor(ContextCompat.getColor(getContext(),R.color.text_primary));


            // A click on anywhere in the row selects that method.
            view.setOnClickListener(v -> onItemClicked(item, v));
            container.addView(view);
        }

        // The first row starts checked, so confirming right away reports WECHAT.
        selectPayType(items.get(0));
    }

    private void onItemClicked(PayItem item, View view) {
        selectPayType(item);
    }



    /**
     * Records the method, then updates every row's check mark, so exactly one row is selected at a
     * time.
     */
    private void selectPayType(PayItem item) {
        selectedType = item.type;
        for (int i = 0; i < items.size(); ++i) {
            View view = container.getChildAt(i);
            boolean isSelected = selectedType == items.get(i).type;
            view.findViewById(R.id.cb_pay_type_check).setSelected(isSelected);
        }
    }

    private void initViews(Context context) {
        int width = DisplayUtil.getScreenWidth(context);
        setDialogWidth(width);
        // Takes the whole screen height minus the status bar.
        setDialogHeight(DisplayUtil.getScreenHeight(context) - DisplayUtil.getStatusBarHeight(context));
        setEnterAnimation(R.anim.dialog_selecter_in);
        setExitAnimation(R.anim.dialog_selecter_out);

        payingMoneyView = (TextView) findViewById(R.id.tv_paying_money);
        confirmButton = (TextView) findViewById(R.id.tv_confirm_pay);

        // Builds a total text reading "共", the amount, then "元", with the amount at size 25 and
        // the surrounding words at 13.
        SpannableWrap.setText("共")
                .textSize(13, context)
                .append(amount)
                .textSize(25, context)
                .append("元")
                .textSize(13, context)
                .into(payingMoneyView);

    }

    private void bindButtons() {
       // Cancel only dismisses; the listener hears nothing.
       setClickListener(R.id.tv_dialog_pay_cancel, dialog -> {
           dialog.dismissDialog();
        });

        setClickListener(R.id.tv_confirm_pay, dialog -> onConfirmClicked(dialog));
    }

    /**
     * Reports the current choice, then dismisses; with no listener it only dismisses.
     */
    private void onConfirmClicked(ExSweetAlertDialog dialog) {
        if (listener != null) {
            listener.onPaySelected(selectedType);
        }
        dialog.dismissDialog();
    }

    public interface PayDialogListener {
        void onPaySelected(PayType selectedType);
    }

    /**
     * One payment row: its icon resource, display name, and the PayType it selects.
     */
    public class PayItem {
        int iconRes;
        String label;
        PayType type;

        PayItem(int iconRes, String label, PayType type) {
            this.iconRes = iconRes;
            this.label = label;
            this.type = type;
        }
    }
}
