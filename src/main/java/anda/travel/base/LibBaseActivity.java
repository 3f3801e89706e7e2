/*
 * Gives activities a shared progress dialog, toast shortcuts, fragment transaction helpers, view
 * visibility helpers and a runtime permission flow. The progress dialog is shown through a lazily
 * created Handler that posts one ProgressRunnable. That runnable builds or reuses the dialog kept
 * in package-private fields here, and dismissProgress cancels the post and hides the dialog. The
 * permission flow runs as requestPermissionsWithMessage, then onRequestPermissionsResult, then
 * onActivityResult after a trip to the settings page. It shares pendingPermissions,
 * permissionCallback and permissionMessage across those steps, so a request must be made before
 * either result handler can use them.
 */
package anda.travel.base;

import anda.travel.utils.ToastUtil;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;

public abstract class LibBaseActivity extends AppCompatActivity {
    /**
     * Permissions found ungranted by the latest request; it is reset to null at the start of each
     * request and stays null when everything was already granted.
     */
    private List<String> pendingPermissions = null;
    /**
     * Listener stored only when something must still be requested; the result handlers run it once
     * the permissions are granted.
     */
    private Action0 permissionCallback;
    /**
     * Only results carrying this code are handled in onRequestPermissionsResult; other codes go to
     * super alone.
     */
    private static final int PERMISSION_REQUEST_CODE = 1001;
    /**
     * Kept so the failure dialog can repeat the same explanation text.
     */
    private String permissionMessage;

    // Not PermissionUtil$PermissionTool's 1027, whose return from settings must not reach the
    // handler below.
    private static final int SETTINGS_REQUEST_CODE = 1028;
    /**
     * Prefixed to the package name to build the URI of this app's details page in system settings.
     */
    private static final String PACKAGE_URI_PREFIX = "package:";

    /**
     * Hook for permissions still denied after returning from settings; the default does nothing,
     * so subclasses override it to react.
     */
    protected void onPermissionsDenied(String[] deniedPermissions) {
        //do nothing
    }

    /**
     * Compares now with the previous call and then records now, so every call counts as a click.
     * Calls 250 ms apart return true and 600 ms apart return false. The first call compares
     * against 0, so it returns false.
     */
    public boolean isFastClick() {
        long time = System.currentTimeMillis() - lastClickTime;
        lastClickTime = System.currentTimeMillis();
        return Math.abs(time) <= 400;
    }

    /**
     * Created on the first showProgress call, bound to the calling thread's Looper, and reused for
     * every later post and removal.
     */
    private Handler handler;
    /**
     * A single instance, so removeCallbacks can cancel whatever post is still pending.
     */
    private Runnable progressRunnable = new ProgressRunnable(this);
    private long lastClickTime;
    /**
     * Package-private so ProgressRunnable can create the dialog once and reuse it on later shows.
     */
    SweetAlertDialog progressDialog;
    /**
     * Read by ProgressRunnable when it runs, not when it is posted, so the latest showProgress
     * call decides cancelability.
     */
    boolean cancelable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending show so the runnable cannot create a dialog for a destroyed activity.
        if (null != handler) {
            handler.removeCallbacks(progressRunnable);
        }
        if (null != progressDialog) {
            progressDialog.dismiss();
            // Cleared so that no dismissed dialog outlives the activity.
            progressDialog = null;
        }
    }

    /**
     * 显示Toast
     *
     * @param message 文字来源id
     */
    public void showToast(@StringRes int message) {
        ToastUtil.getInstance().showToast(message);
    }

    /**
     * 显示Toast
     */
    public void showToast(String message) {
        ToastUtil.getInstance().showToast(message);
    }

    /**
     * 显示等待框 - 马上显示
     *
     * @param show 是否可取消
     */
    public void showProgress(boolean show) {
        // A delay of 0 still goes through postDelayed, so the dialog appears on a later pass of
        // the message loop, not within this call.
        showProgress(show, 0);
    }

    public SweetAlertDialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * 取消显示
     */
    public void dismissProgress() {
        // Cancels a delayed show that has not fired yet, so a call within the 400 ms window means
        // the dialog never appears. The dialog object is kept for reuse.
        if (null != handler) {
            handler.removeCallbacks(progressRunnable);
        }
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }

    /**
     * 显示等待框
     *
     * @param show  是否可取消
     * @param delay 显示滞后时间
     */
    public void showProgress(boolean show, long delay) {
        // Each call posts the runnable again without removing earlier posts.
        cancelable = show;
        if (null == handler) {
            handler = new Handler();
        }
        handler.postDelayed(progressRunnable, delay);
    }

    /**
     * 显示等待框 - 一段时间后显示
     *
     * @param show 是否可取消
     */
    public void showProgressDelayed(boolean show) {
        // With a 400 ms delay, work that finishes sooner and calls dismissProgress shows no dialog
        // at all.
        showProgress(show, 400);
    }

    /**
     * 检查权限
     *
     * @param permissions 需要的权限列表
     * @param listener    权限已经取得的回调
     * @param message     权限说明文字id
     */
    public void checkAndRequestPermissions(String[] permissions, Action0 listener, @StringRes int message) {
        // Resolves the string id here, then uses the same flow as requestPermissionsWithMessage.
        requestPermissionsWithMessage(permissions, listener, getResources().getString(message));
    }

    /**
     * Each helper builds and commits its own transaction; commit schedules the change rather than
     * applying it at once.
     */
    protected void addFragment(@IdRes int containerId, Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(containerId, fragment);
        ft.commit();
    }

    protected void removeFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(fragment);
        ft.commit();
    }

    protected void replaceFragment(@IdRes int containerId, Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(containerId, fragment);
        ft.commit();
    }

    public void requestPermissionsWithMessage(String[] permissions, Action0 listener, String message) {
        // Set to 1 when at least one pending permission wants a rationale, which selects the
        // explanatory dialog before the system request.
        int askUser = 0;
        pendingPermissions = null;
        // With [A, B] where A is granted, pendingPermissions ends as [B]. With both granted it
        // stays null and the listener runs at once.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                if (pendingPermissions == null) {
                    pendingPermissions = new ArrayList<>();
                }
                pendingPermissions.add(permission);
            }
        }

        if (pendingPermissions == null) {
            // This early return leaves the callback and message from any earlier request
            // unchanged.
            listener.call();
            return;
        }

        for (String permission : pendingPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                askUser = 1;
                break;
            }
        }
        // Stored before either branch so that both the dialog path and the direct request end in
        // the same result handler.
        permissionCallback = listener;
        permissionMessage = message;
        if (askUser != 0) {
            new ExSweetAlertDialog(this, ExSweetAlertDialog.AlertDialogType.NORMAL_TYPE)
                    .setTitleText("权限申请")
                    .setContentText(message)
                    .setConfirmClickListener(dialog -> requestPermissionsAgain(dialog))
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, pendingPermissions.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }

    }

    /**
     * Confirm on the rationale dialog asks the system for the same pending list, then closes the
     * dialog.
     */
    private void requestPermissionsAgain(ExSweetAlertDialog dialog) {
        ActivityCompat.requestPermissions(this, pendingPermissions.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        dialog.close();
    }

    /**
     * 权限请求的响应
     *
     * @param requestCode  请求码
     * @param permissions  申请的权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            int allPermissionSucc = 1;
            // Every entry must be granted. An empty results array leaves the flag at 1, so the
            // listener runs.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allPermissionSucc = 0;
                }
            }
            if (allPermissionSucc != 0) {
                permissionCallback.call();
            } else {
                // On any denial, offers to open the app's settings page; confirm goes to settings,
                // and cancel only closes the dialog.
                new ExSweetAlertDialog(this, ExSweetAlertDialog.AlertDialogType.ERROR_TYPE)
                        .setTitleText("权限申请失败")
                        .setContentText(permissionMessage + "\n" + "是否前往设置？")
                        .setCancelText("取消")
                        .setConfirmText("确认")
                        .setConfirmClickListener(dialog -> openSettingsAndDismiss(dialog))
                        .setCancelClickListener(dialog -> dismissDialog(dialog))
                        .show();
            }
        }
    }

    /**
     * Settings are opened before closing, and their return arrives in onActivityResult under the
     * settings request code.
     */
    private void openSettingsAndDismiss(ExSweetAlertDialog dialog) {
        openAppSettings();
        dialog.close();
    }


    private static void dismissDialog(ExSweetAlertDialog dialog) {
        dialog.close();
    }

    /**
     * 从权限设置页面返回后重新检查权限
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs on return from the settings page opened with request code 1028. The result code is
        // not used; grants are read again for every pending permission. Any that are still denied
        // go to onPermissionsDenied, otherwise the stored listener runs.
        if (requestCode == SETTINGS_REQUEST_CODE) {
            // Collects every pending permission still denied after returning from settings, and
            // passes them as an array to the hook.
            List<String> denyList = new ArrayList<>();
            for (String permission : pendingPermissions) {
                if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
                    denyList.add(permission);
                }
            }

            if (denyList.size() > 0) {
                onPermissionsDenied(denyList.toArray(new String[denyList.size()]));
            } else {
                permissionCallback.call();
            }
        }

    }

    /**
     * Opens this app's system details page for the result, so the return triggers the re-check.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse(PACKAGE_URI_PREFIX + getPackageName());
        intent.setData(uri);
        startActivityForResult(intent, SETTINGS_REQUEST_CODE);
    }

    /**
     * Each of these helpers sets one visibility on every view passed; a null element throws
     * NullPointerException.
     */
    public void setViewsVisible(View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.VISIBLE);
        }
    }

    public void setViewsInvisible(View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.INVISIBLE);
        }
    }

    public void setViewsGone(View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.GONE);
        }
    }
}
