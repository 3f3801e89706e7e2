/*
 * Hosts the driver info screen: it inflates the container layout and adds a DriverInfoFragment to
 * it.
 */
package anda.travel.driver.module.account.info;

import anda.travel.driver.common.BaseActivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ldcx.ldcx.driver.R;

public class DriverInfoActivity extends BaseActivity {

    DriverInfoFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_info);
        // When fragments are restored during super.onCreate, onAttachFragment has already filled
        // this field, so a second fragment is not added over the restored one.
        if (fragment == null) {
            addFragment(R.id.fragment_container, DriverInfoFragment.newInstance());
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only a DriverInfoFragment is recorded. Other fragment types pass through unrecorded.
        if (fragment instanceof DriverInfoFragment) {
            this.fragment = (DriverInfoFragment) fragment;
        }
    }
}
