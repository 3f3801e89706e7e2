/*
 * A dialog that loads an image from the given source into its code image view with Glide and
 * closes from its close button.
 */
package anda.travel.driver.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ldcx.ldcx.driver.R;

public class BarCodeDialog extends Dialog {
    public BarCodeDialog(Context context, String qrContent) {
        super(context, R.style.alert_dialog);
        setContentView(R.layout.dialog_cert);
        // With a null source nothing is loaded and the image view keeps whatever the layout gives
        // it.
        if (qrContent != null) {
            Glide.with(getContext()).load(qrContent).into(((ImageView) findViewById(R.id.iv_code)));
        }

        findViewById(R.id.tv_close).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        this.dismiss();
    }
}
