/*
 * Shows the guard information screen by inflating a fixed layout after the BaseActivity setup.
 */
package anda.travel.driver.module.guard;

import anda.travel.driver.common.BaseActivity;

import android.os.Bundle;

import com.ldcx.ldcx.driver.R;

public class GuardInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guard_info);
    }
}
