/*
 * Opens full-screen driving navigation between two points. start packs each LatLng into a
 * two-element double array, latitude first, under the FROM and TO extras; onCreate unpacks them,
 * registers this activity as a listener on the AMapNavi instance and asks for a drive route with
 * one start and one end point. The listener callbacks drive the rest: success starts navigation,
 * failure shows a toast and closes the screen, and arrival at the destination also closes it. Each
 * lifecycle call is forwarded to the AMapNaviView so the map view follows the activity.
 */
package anda.travel.driver.module.amap.navi;

import anda.travel.driver.common.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.ldcx.ldcx.driver.R;

import java.util.Collections;

/**
 * 导航：算出一条驾车路线并开始导航
 */
public class SingleRouteCalculateActivity extends BaseActivity implements AMapNaviListener {

    AMapNaviView mNaviView;
    AMapNavi aMapNavi;

    public static void start(Context context, LatLng from, LatLng to) {
        Intent intent = new Intent(context, SingleRouteCalculateActivity.class);
        // Index 0 is latitude and index 1 is longitude; onCreate reads them back in the same
        // order, so both sides must change together.
        intent.putExtra("FROM", new double[]{from.latitude, from.longitude});
        intent.putExtra("TO", new double[]{to.latitude, to.longitude});
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi);
        mNaviView = findViewById(R.id.navi_view);
        mNaviView.onCreate(savedInstanceState);
        double[] from = getIntent().getDoubleArrayExtra("FROM");
        double[] to = getIntent().getDoubleArrayExtra("TO");
        aMapNavi = AMapNavi.getInstance(getApplicationContext());
        // The listener must be registered before calculateDriveRoute, because only the success or
        // failure callback moves the screen forward.
        aMapNavi.addAMapNaviListener(this);
        aMapNavi.calculateDriveRoute(Collections.singletonList(new NaviLatLng(from[0], from[1])),
                Collections.singletonList(new NaviLatLng(to[0], to[1])), null, 0);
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
        // Removes this activity from the navigation listeners so callbacks no longer reach it
        // after it is destroyed.
        aMapNavi.removeAMapNaviListener(this);
        mNaviView.onDestroy();
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
        aMapNavi.startNavi(1);
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        toast("路线规划失败");
        finish();
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override
    public void onArriveDestination() {
        finish();
    }
}
