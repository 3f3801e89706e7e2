package anda.travel.driver.module.permissionpage;

import anda.travel.driver.api.ApiConfig;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.configurl.ConfigManager;
import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.socket.SocketService;
import anda.travel.driver.util.PermissionUtil;
import anda.travel.driver.util.PermissionUtil$PermissionTool;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.ldcx.ldcx.driver.R;

/**
 * 权限获取界面（runtime permission）
 */
public class PermissionPageActivity extends BaseActivity {

    /**
     * Created in onCreate and used by both result callbacks, so those callbacks rely on onCreate
     * having run first.
     */
    private PermissionUtil$PermissionTool permissionTool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_page);
        // The adapter calls startServices once the request is settled, whether or not the
        // permissions were granted.
        permissionTool = PermissionUtil.createTool(new PermissionListenerAdapter(this));
        permissionTool.requestPermissions(this,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Sets the API config before starting the socket, and opens the login screen only after
     * SocketService calls back.
     */
    final void startServices() {
        ConfigManager.getInstance().setConfig(ApiConfig.getConfig());
        // 启动SocketService
        SocketService.start(this, this::scheduleLogin);
    }

    private void scheduleLogin() {
        // Delays the login screen by 1000 ms. The Handler binds to the Looper of the thread
        // running the SocketService callback.
        new Handler().postDelayed(this::navigateToLogin, 1000);
    }

    private void navigateToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing removes this page from the back stack, so back from login cannot return to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Blocks leaving the page with back while permissions are pending.
     */
    @Override
    protected boolean isBackEnabled() {
        return false;
    }


    @Override
    public int getTitleBarColor() {
        return R.color.launch_title_color;
    }

    /**
     * Forwarded so the tool can finish a request that sent the user to another screen and came
     * back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        permissionTool.onActivityResult(this, requestCode, resultCode);
    }

    /**
     * Passes the system's answer to the tool, which then calls the granted or denied callback.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionTool.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
