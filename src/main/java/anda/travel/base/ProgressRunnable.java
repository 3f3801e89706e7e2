/*
 * Shows the activity's progress dialog when run, creating it on first use with the primary color
 * and an empty title. On every run it applies the activity's current cancelable flag.
 */
package anda.travel.base;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ldcx.ldcx.driver.R;

class ProgressRunnable implements Runnable {

    final LibBaseActivity activity;

    ProgressRunnable(LibBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The dialog is built only once per activity and reused until onDestroy clears it.
        if (null == activity.progressDialog) {
            activity.progressDialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
            activity.progressDialog.getProgressHelper().setBarColor(activity.getResources().getColor(R.color.colorPrimary));
            activity.progressDialog.setTitleText("");
        }
        activity.progressDialog.setCancelable(activity.cancelable);
        activity.progressDialog.show();
    }
}
