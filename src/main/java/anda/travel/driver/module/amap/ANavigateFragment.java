/*
 * Runs navigation through the AMap navigation singleton, with a text view in place of a map. Every
 * route request goes through showRoute, whether it comes from the dispatch at start-up, a MapEvent
 * or a view call. When calculation succeeds, navigation starts and the driver's own fix is pushed
 * into the navigator every five seconds. The pushes stop on a new route, on arrival or when the
 * view is destroyed. Failures, missing endpoints and navigation updates go out over EventBus, and
 * the registrations made in onCreateView are undone in onDestroyView.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.entity.LocationEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.vo.DispatchVO;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;
import java.util.Locale;

/**
 * 导航：从司机当前位置导航到目标点，把剩余距离和时间（MapEvent 202）、导航位置（203）发给订单界面。
 * dispatch 为 true 时目标是当前调度的地点（落地页）。
 */
public class ANavigateFragment extends BaseFragment implements ANavigateContract$View, AMapNaviListener {

    private static final long FEED_INTERVAL = 5000;

    AMapNavi aMapNavi;
    UserRepository userRepository;
    DispatchRepository dispatchRepository;
    TextView mTvNavi;
    boolean dispatch;
    /**
     * handler and feed form one repeating task that showRoute, onCalculateRouteSuccess,
     * onArriveDestination and onDestroyView start or stop.
     */
    private final Handler handler = new Handler();
    private final Runnable feed = new Runnable() {
        @Override
        public void run() {
            feedLocation();
            // Reschedules itself, so the loop keeps going until the callbacks are removed.
            handler.postDelayed(this, FEED_INTERVAL);
        }
    };

    public static ANavigateFragment newInstance(boolean dispatch) {
        Bundle args = new Bundle();
        args.putBoolean("DISPATCH", dispatch);
        ANavigateFragment fragment = new ANavigateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mTvNavi = new TextView(getContext());
        mTvNavi.setGravity(Gravity.CENTER);
        mView = mTvNavi;
        userRepository = getAppComponent().userRepository();
        dispatchRepository = getAppComponent().dispatchRepository();
        dispatch = getArguments() != null && getArguments().getBoolean("DISPATCH");
        aMapNavi = AMapNavi.getInstance(getContext());
        aMapNavi.addAMapNaviListener(this);
        EventBus.getDefault().register(this);
        DispatchVO vo = dispatchRepository.getDispatch();
        // Only dispatch mode routes at once; if no start position is saved, showRoute posts a
        // TYPE_201 event instead.
        if (dispatch && vo != null) {
            showRoute(userRepository.getLatLng(), vo.getLatLng());
        }
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(feed);
        EventBus.getDefault().unregister(this);
        // Stops navigation and removes this listener so the singleton navigator no longer calls
        // into a destroyed view.
        aMapNavi.stopNavi();
        aMapNavi.removeAMapNaviListener(this);
    }

    /** 把司机的最新定位交给导航 */
    void feedLocation() {
        LocationEntity fix = userRepository.getCurrentLocation();
        Location location = new Location("gps");
        // A fix counts as usable only when both coordinates are non-zero; then its speed, bearing
        // and accuracy are copied as well.
        if (fix != null && fix.lat != 0 && fix.lng != 0) {
            location.setLatitude(fix.lat);
            location.setLongitude(fix.lng);
            location.setSpeed(fix.speed);
            location.setBearing(fix.angle);
            location.setAccuracy(fix.accuracy);
        } else {
            // 还没有定位时用保存的位置
            LatLng latLng = userRepository.getLatLng();
            // With neither a fix nor a saved position nothing is pushed this round, though the
            // loop keeps running.
            if (latLng == null) return;
            location.setLatitude(latLng.latitude);
            location.setLongitude(latLng.longitude);
        }
        // The current time is stamped on both paths, so the saved fallback position is also
        // presented as fresh.
        location.setTime(System.currentTimeMillis());
        aMapNavi.setExtraGPSData(2, location);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(MapEvent event) {
        // 103 pushes the current position now, 105 routes from the saved position to event.data,
        // and 106 routes from event.data to event.extra. Other types, and data of the wrong type,
        // are ignored.
        switch (event.type) {
            case MapEvent.TYPE_103:
                showCurrentPosition(userRepository.getLatLng());
                break;
            case MapEvent.TYPE_105:
                if (event.data instanceof LatLng) showRoute(userRepository.getLatLng(), (LatLng) event.data);
                break;
            case MapEvent.TYPE_106:
                if (event.data instanceof LatLng && event.extra instanceof LatLng) {
                    showRoute((LatLng) event.data, (LatLng) event.extra);
                }
                break;
        }
    }

    @Override
    public void showCameraPadding(int x, int y) {
        mTvNavi.setPadding(x, y, x, y);
    }

    @Override
    public void showCurrentPosition(LatLng locationLatLng) {
        // The given point only gates the call; feedLocation reads the repository itself.
        if (locationLatLng != null) feedLocation();
    }

    /** 算路并开始导航；没有起点时不导航 */
    @Override
    public void showRoute(LatLng startLatLng, LatLng endLatLng) {
        // Stops the previous route's loop first, so it does not keep pushing positions while the
        // new route is calculated.
        handler.removeCallbacks(feed);
        if (startLatLng == null || endLatLng == null) {
            // A missing endpoint posts the same TYPE_201 event as a failed calculation.
            EventBus.getDefault().post(new MapEvent(MapEvent.TYPE_201));
            return;
        }
        aMapNavi.calculateDriveRoute(
                Collections.singletonList(new NaviLatLng(startLatLng.latitude, startLatLng.longitude)),
                Collections.singletonList(new NaviLatLng(endLatLng.latitude, endLatLng.longitude)),
                null, 0);
    }

    @Override
    public void showNaviInfo(NaviInfo naviInfo) {
        // Treats distance as metres and time as seconds, rounding minutes up: 12300 m and 61 s
        // read as 12.3 km and about 2 minutes, and 120 s also reads as 2 minutes.
        mTvNavi.setText(String.format(Locale.CHINA, "剩余%.1f公里 约%d分钟",
                naviInfo.getPathRetainDistance() / 1000f, (naviInfo.getPathRetainTime() + 59) / 60));
    }

    @Override
    public void drawRouteLine(LatLng start, LatLng end) {
        showRoute(start, end);
    }

    @Override
    public void moveCameraTo(LatLng location, LatLng end) {
        showCurrentPosition(location);
    }

    @Override
    public void setAutoZoom(boolean zoom) {
    }

    @Override
    public void setVoiceEnabled(boolean enabled) {
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
        // Starts navigation and the position loop together; the first push runs on a later turn of
        // the handler, and later ones every five seconds.
        aMapNavi.startNavi(1);
        handler.post(feed);
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        // The feed loop was already stopped by showRoute, so only the event needs posting.
        EventBus.getDefault().post(new MapEvent(MapEvent.TYPE_201));
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
        EventBus.getDefault().post(new MapEvent(MapEvent.TYPE_203, location));
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        showNaviInfo(naviInfo);
        // Updates the on-screen text first, then posts the same NaviInfo as TYPE_202 for other
        // screens.
        EventBus.getDefault().post(new MapEvent(MapEvent.TYPE_202, naviInfo));
    }

    @Override
    public void onArriveDestination() {
        // Stops pushing positions at the destination; navigation itself is only stopped in
        // onDestroyView.
        handler.removeCallbacks(feed);
    }
}
