/*
 * Shows a delete confirmation dialog that spans the screen width and the screen height minus the
 * status bar, and it slides in and out with the selector animations. The delete and cancel buttons
 * both dismiss the dialog first and then pass the tapped view to one shared listener, so that
 * listener must tell them apart by view id. A null listener just dismisses the dialog.
 */
package anda.travel.driver.module.offline;

import anda.travel.utils.DisplayUtil;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.content.Context;
import android.view.View;

import com.ldcx.ldcx.driver.R;

public class OfflineDeleteDialog extends ExSweetAlertDialog {
    public OfflineDeleteDialog(Context context, View.OnClickListener onClickListener) {
        super(context, R.layout.dialog_offline_delete);
        setWidth(DisplayUtil.getScreenWidth(context));
        setHeight(DisplayUtil.getScreenHeight(context) - DisplayUtil.getStatusBarHeight(context));
        setEnterAnim(R.anim.dialog_selecter_in);
        setExitAnim(R.anim.dialog_selecter_out);

        findViewById(R.id.tv_delete).setOnClickListener(view -> {
            dismissDialog();
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismissDialog();
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        });
    }

}
