/*
 * Drives the dispatch screen from navigation data: startDispatch shows the order and the stored
 * remaining distance and time, then subscribes to EventBus, after which map events update the view
 * and feed position, remaining values and driven distance into DispatchRepository, and a dispatch
 * event closes the screen. start2 and detach switch the repository's display flag on and off.
 * unregister() must be called to stop the event delivery that startDispatch began.
 */
package anda.travel.driver.module.dispatch;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.DispatchEvent;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.vo.DispatchVO;

import android.location.Location;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 接单界面P层
 */

public class DispatchPresenter extends BasePresenter implements DispatchContract$Presenter {

    @Inject
    public DispatchPresenter(DispatchContract$View view, UserRepository userRepository,
                             DispatchRepository dispatchRepository) {
        this.view = view;
        this.userRepository = userRepository;
        this.dispatchRepository = dispatchRepository;
    }

    DispatchContract$View view;

    DispatchVO vo;

    DispatchRepository dispatchRepository;

    UserRepository userRepository;

    @Override public void onRouteReady() {

    }

    @Override public void onNaviInfoUpdate(NaviInfo naviInfo) {
        // Stores the new remaining distance and time while passing the current position and total
        // distance back unchanged.
        dispatchRepository.updateNavi(getCurrentLatLng(), naviInfo.getPathRetainDistance(),
                naviInfo.getPathRetainTime(), dispatchRepository.queryTotalDistance());
    }

    /** Keeps the position and the kilometres driven so far for the location uploads. */
    @Override public void onLocationUpdate(AMapNaviLocation aMapNaviLocation) {
        LatLng here = new LatLng(aMapNaviLocation.getCoord().getLatitude(), aMapNaviLocation.getCoord().getLongitude());
        LatLng last = getCurrentLatLng();
        double total = dispatchRepository.queryTotalDistance();
        // With no earlier position the fix is stored without adding distance. Example: a total of
        // 3.2 and a 250 m step give 3.2 + 250 / 1000 = 3.45.
        if (last != null) {
            float[] metres = new float[1];
            Location.distanceBetween(last.latitude, last.longitude, here.latitude, here.longitude, metres);
            total += metres[0] / 1000d;
        }
        // Remaining distance and time are written back as they were; only position and total
        // change.
        dispatchRepository.updateNavi(here, dispatchRepository.getRetainDistance(), dispatchRepository.getRetainTime(), total);
    }

    @Override public LatLng getCurrentLatLng() {
        return dispatchRepository.getDispatchCurrentLatLng();
    }

    @Override public boolean isEmulator() {
        return userRepository.getDebugEmulator();
    }

    public void startDispatch(DispatchVO vo) {
        this.vo = vo;
        view.showDispatch(vo);
        view.showRetain(dispatchRepository.getRetainDistance(), dispatchRepository.getRetainTime());
        // Registering last means no event handler can call showRetain before the order is shown;
        // calling startDispatch again without unregister() makes EventBus reject the second
        // registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void start2() {
        super.start2();
        dispatchRepository.setIsDispatchDisplay(true);
    }

    @Override
    public void detach() {
        super.detach();
        dispatchRepository.setIsDispatchDisplay(false);
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(MapEvent event) {
        NaviInfo info;
        // Handlers run on the main thread; type 202 and 203 events without data are dropped, and
        // unlisted types are ignored.
        switch (event.type) {
            case 202:
                if (event.data == null) {
                    return;
                }

                info = (NaviInfo) event.data;

                view.showRetain(info.getPathRetainDistance(), info.getPathRetainTime());

                onNaviInfoUpdate(info);

                break;
            case 201:

                // Passing null for both clears the remaining values on screen.
                view.showRetain(null, null);

                break;
            case 203:
                if (event.data == null) {
                    return;
                }

                onLocationUpdate((AMapNaviLocation) event.data);

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDispatchEvent(DispatchEvent event) {
        // Only type 2 is handled; it closes the screen through the view.
        switch (event.type) {
            case 2:
                view.finishDispatch();
                break;
        }
    }
}
