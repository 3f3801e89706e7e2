/*
 * Personal center screen that hosts a single DriverCenterFragment in fragment_container.
 */
package anda.travel.driver.module.account.center;

import anda.travel.driver.common.BaseActivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ldcx.ldcx.driver.R;

/**
 * <p>
 * 描述：个人中心
 * </p>
 *
 */

public class DriverCenterActivity extends BaseActivity {

    DriverCenterFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_center);
        // On a fresh start fragment is null, so the fragment is added. When a restored fragment
        // attaches during super.onCreate, onAttachFragment sets the field first and the add is
        // skipped.
        if (fragment == null) {
            addFragment(R.id.fragment_container, DriverCenterFragment.newInstance());
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof DriverCenterFragment) {
            this.fragment = (DriverCenterFragment) fragment;
        }
    }

}
