/*
 * Decides where the app starts. After injection it reads the FIRST_INSTALL flag: if set, it
 * requests phone-state, location and storage permissions and, whatever the outcome, initialises
 * the config with the server URL and starts the socket service. The socket service's callback
 * schedules a one-second delay before opening the main or login screen. If the flag is not set, it
 * opens ProtocolActivity and finishes at once. onDestroy drops any pending delayed navigation and
 * releases the socket service.
 */
package anda.travel.driver.module.launch;

import anda.travel.driver.api.ApiConfig;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.configurl.ConfigManager;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.login.protocol.ProtocolActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.socket.SocketService;
import anda.travel.driver.util.PermissionUtil;
import anda.travel.driver.util.PermissionUtil$PermissionTool;
import anda.travel.utils.SP;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

/**
 * 闪屏页
 */
public class LaunchActivity extends BaseActivity {

    @Inject
    UserRepository userRepository;
    @Inject
    SP sp;
    private PermissionUtil$PermissionTool permissionTool;
    private Handler delayHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        // Must run before the sp read below, which would otherwise hit a null field.
        Application.getAppComponent().inject(this);
        if (sp.getBoolean("FIRST_INSTALL")) {
            permissionTool = PermissionUtil.createTool(new LaunchActivity$1(this));
            permissionTool.requestPermissions(this, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            startActivity(new Intent(this, ProtocolActivity.class));
            finish();
        }
    }

    @Override
    protected boolean shouldHandleGlobalEvents() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.launch_title_color;
    }

    /**
     * Package-private so the permission listener can call it; navigation begins only when
     * SocketService invokes the callback passed here.
     */
    final void initConfigAndSocket() {
        ConfigManager.getInstance().init(ApiConfig.getServerUrl());
        SocketService.start(this, this::navigateAfterDelay);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this a pending navigateToNext would still fire after destroy and start an
        // activity from a finished one.
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        SocketService.release();
    }

    private void navigateAfterDelay() {
        // new Handler() uses the calling thread's Looper, so this callback must arrive on a thread
        // that has one.
        delayHandler = new Handler();
        delayHandler.postDelayed(this::navigateToNext, 1 * 1000);
    }

    private void navigateToNext() {
        Class nextActivity = userRepository.isLogin() ? MainActivity.class : LoginActivity.class;
        startActivity(new Intent(this, nextActivity));
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands results to the tool so it can settle the request and call the listener.
        permissionTool.onActivityResult(this, requestCode, resultCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionTool.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
