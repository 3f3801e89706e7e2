/*
 * A permission notice dialog 80% of the screen wide that cannot be cancelled; its confirm button
 * dismisses it and then calls the given callback, which must not be null.
 */
package anda.travel.driver.widget.dialog;

import anda.travel.utils.DisplayUtil;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.content.Context;
import android.view.View;

import com.ldcx.ldcx.driver.R;

public class PermissionNoticeDialog extends ExSweetAlertDialog {

    public PermissionNoticeDialog(Context context,ClickListener clickListener) {
        super(context,R.layout.dialog_permission);

        int width =  DisplayUtil.getScreenWidth(context);
        // On a 1080-pixel-wide screen the dialog is 864 pixels wide.
        setDialogWidth((int) (width * 0.8));
        setCancelable(false);

        findViewById(R.id.dialog_confirm_button).setOnClickListener(v -> onConfirmClicked(clickListener,v));
    }

    private void onConfirmClicked(ClickListener clickListener,View v) {
        dismiss();
        clickListener.onClick();
    }

    public interface ClickListener {
        void onClick();
    }
}
