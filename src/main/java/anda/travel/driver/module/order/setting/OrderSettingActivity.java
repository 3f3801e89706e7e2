/*
 * Screen that hosts OrderSettingFragment in its fragment container and colors the status bar with
 * the order popup color.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.common.BaseActivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ldcx.ldcx.driver.R;

public class OrderSettingActivity extends BaseActivity {


    OrderSettingFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_setting);

        // When fragments are restored, onAttachFragment records the restored fragment during
        // super.onCreate, so on recreation this check sees a non-null field and does not add a
        // second copy.
        if (null == fragment) {
            addFragment(R.id.fragment_container, OrderSettingFragment.newInstance());
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof OrderSettingFragment) {
            this.fragment = (OrderSettingFragment) fragment;
        }
    }

    @Override
    public int getStatusBarColor() {
        return R.color.order_popup_color;
    }
}
