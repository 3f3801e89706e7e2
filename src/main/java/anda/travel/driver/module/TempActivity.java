/*
 * Hosts an AMap navigation view and is opened through start. Butter Knife binds mNaviView after
 * setContentView. Each lifecycle callback then forwards to the view, so the map is created,
 * resumed, paused and destroyed along with the Activity.
 */
package anda.travel.driver.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.navi.AMapNaviView;
import com.ldcx.ldcx.driver.R;

public class TempActivity extends Activity {
    @BindView(R.id.navi_view)
    AMapNaviView mNaviView;

    public static void start(Context context){
        Intent starter = new Intent(context, TempActivity.class);
        context.startActivity(starter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, or mNaviView is still null; the saved state lets the
        // map restore itself.
        mNaviView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mNaviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mNaviView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mNaviView.onDestroy();
    }
}
