/*
 * Hosts the login screen in a single LoginFragment and controls leaving it: one back press only
 * shows a notice, and a second press within a second stops the SocketService and closes the
 * activity.
 */
package anda.travel.driver.module.login;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.socket.SocketService;
import anda.travel.utils.ToastUtil;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ldcx.ldcx.driver.R;

public class LoginActivity extends BaseActivity {

    LoginFragment fragment;
    private long lastBackPressTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // After a restore, super.onCreate re-attaches the old LoginFragment and onAttachFragment
        // sets this field, so a second fragment is not added.
        if (fragment == null) {
            fragment = LoginFragment.newInstance();
            addFragment(R.id.fragment_container, fragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof LoginFragment) {
            this.fragment = (LoginFragment) fragment;
        }
    }

    @Override
    public void onBackPressed() {
        // For example, presses at 10,000 ms and 10,600 ms differ by 600, so the second press
        // exits; thanks to Math.abs, a large backward clock jump also counts as a gap.
        if (Math.abs(System.currentTimeMillis() - lastBackPressTime) > 1000) {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.getInstance().showToast(R.string.back_press_notice);
            return;
        }
        SocketService.getInstance().stopSelf();
        super.onBackPressed();
    }

    @Override
    public int getStatusBarColor() {
        return android.R.color.transparent;
    }

    @Override
    protected boolean isTranslucent() {
        return false;
    }
}
