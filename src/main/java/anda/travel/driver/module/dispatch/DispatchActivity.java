/*
 * Hosts the dispatch screen: start() packs a DispatchVO into the "PARAMS" extra, onCreate reads it
 * back for a DispatchFragment in the order container and adds an ANavigateFragment to the map
 * container, and onAttachFragment records both. The wake lock taken in onCreate is released in
 * onDestroy.
 */
package anda.travel.driver.module.dispatch;

import anda.travel.driver.common.BaseActivityWithoutIconics;
import anda.travel.driver.module.amap.ANavigateFragment;
import anda.travel.driver.module.vo.DispatchVO;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.WindowManager;

import com.ldcx.ldcx.driver.R;

/**
 * 落地页
 */
public class DispatchActivity extends BaseActivityWithoutIconics {

    DispatchFragment dispatchFragment;

    ANavigateFragment navigateFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_dispatch);

        // Adds a fragment only when none of that type has been reported through onAttachFragment
        // yet, so an already attached instance is not replaced.
        if (dispatchFragment == null) {
            replaceFragment(R.id.order_container,
                    DispatchFragment.newInstance((DispatchVO) getIntent().getSerializableExtra("PARAMS")));
        }

        if (navigateFragment == null) {
            replaceFragment(R.id.map_container, ANavigateFragment.newInstance(true));
        }

        acquireWakeLock();
    }

    public static void start(Context context, DispatchVO dispatchVO) {
        Intent intent = new Intent(context, DispatchActivity.class);
        // The key must match the one read in onCreate; a missing extra reaches
        // DispatchFragment.newInstance as null.
        intent.putExtra("PARAMS", dispatchVO);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseWakeLock();
    }

    @Override public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof DispatchFragment) {
            dispatchFragment = (DispatchFragment) fragment;
        } else if (fragment instanceof ANavigateFragment) {
            navigateFragment = (ANavigateFragment) fragment;
        }
    }
}
