package anda.travel.driver.module.amap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import anda.travel.driver.common.Application;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.socket.utils.LocUtils;
import anda.travel.network.RequestParams$Builder;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.ldcx.ldcx.driver.R;

import anda.travel.view.HeadView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class AMapPositionJobsTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start(StubServer.DEFAULT_PORT);
    }

    @Before
    public void login() {
        UserRepository userRepository = Application.getAppComponent().userRepository();
        userRepository.reqLogin(new RequestParams$Builder().putParam("mobile", "13800000001")
                .putParam("password", "123456").build()).toBlocking().single();
    }

    @Test
    public void explore() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AMapPositionActivity.class)
                .putExtra("show", true).putExtra("latitude", 30.27).putExtra("longitude", 120.16)
                .putExtra("address", "西湖");
        ActivityController<AMapPositionActivity> c = Robolectric.buildActivity(AMapPositionActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AMapPositionActivity a = c.get();
        System.out.println("DEBUG1 " + a.mHeadView.getRightTextView().getVisibility() + " " + a.mMapView.getMap().getMapScreenMarkers() + " " + a.mMapView.getMap().getCameraPosition());
        for (Marker m : a.mMapView.getMap().getMapScreenMarkers()) System.out.println("DEBUG2 " + m.getPosition() + " " + m.getTitle());
        c.pause().stop().destroy();
    }
}
