/*
 * Shows one map marker and, in pick mode, returns the driver's current location to the caller.
 * onCreate injects the repository, binds views and chooses a mode from the "show" extra. View mode
 * marks the latitude, longitude and address passed in and hides the confirm button. Pick mode
 * marks the repository's current location, and the confirm button sends it back through setResult.
 * The map view receives the activity's lifecycle calls.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.LocationEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class AMapPositionActivity extends BaseActivity {

  /**
   * Set only in pick mode; it stays null in view mode or when no location is known, and then
   * returnLocation shows a toast instead of returning a result.
   */
  LocationEntity location;
  @Inject
  UserRepository userRepository;

  @BindView(R.id.head_view)
  HeadView mHeadView;
  @BindView(R.id.map_view)
  MapView mMapView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_amap_position);
    // Injection must come before the pick branch below reads userRepository.
    Application.getAppComponent().inject(this);
    ButterKnife.bind(this);
    mHeadView.getRightTextView().setOnClickListener(v -> onRightClick(v));
    // The map view needs onCreate with the saved state before showMarker calls getMap().
    mMapView.onCreate(savedInstanceState);

    if (getIntent().getBooleanExtra("show", false)) {
      mHeadView.getRightTextView().setVisibility(View.GONE);

      // Missing extras default to 0, so absent coordinates put the marker at latitude 0, longitude
      // 0.
      double lattitudeEnd = getIntent().getDoubleExtra("latitude", 0);
      double longitudeEnd = getIntent().getDoubleExtra("longitude", 0);
      String addressEnd = getIntent().getStringExtra("address");

      LatLng end = new LatLng(lattitudeEnd, longitudeEnd);

      showMarker(end, addressEnd);

    } else {
      mHeadView.getRightTextView().setVisibility(View.VISIBLE);

      // A null location leaves the map without a marker and keeps the confirm button visible, but
      // pressing it only shows the toast.
      location = userRepository.getCurrentLocation();

      if (location != null) {
        LatLng start = new LatLng(location.lat, location.lng);

        showMarker(start, location.address);
      }
    }
  }


  //点击确定
  private void onRightClick(View v) {
    returnLocation();
  }

  @Override
  protected void onResume() {
    super.onResume();
    mMapView.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mMapView.onPause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mMapView.onDestroy();
  }

  /**
   * 显示位置标记并移动镜头
   */
  private void showMarker(LatLng location, String address) {
    if (location == null) {
      return;
    }
    // The address is passed through TypeUtil.getValue before becoming the marker title.
    mMapView.getMap().addMarker(new MarkerOptions()
        .position(location)
        .title(TypeUtil.getValue(address))
        .icon(BitmapDescriptorFactory.fromBitmap(
            BitmapFactory.decodeResource(getResources(), R.drawable.map_icon_start))));

    // Centres the camera on the marker at zoom level 15.
    mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
  }

  /**
   * 返回当前位置
   */
  private void returnLocation() {
    if (location == null) {
      toast("未获取到您当前的位置");
      return;
    }
    Intent intent = new Intent();
    // The result extras use the same keys that view mode reads, "latitude", "longitude" and
    // "address".
    intent.putExtra("latitude", location.lat);
    intent.putExtra("longitude", location.lng);
    intent.putExtra("address", TypeUtil.getValue(location.address));
    setResult(Activity.RESULT_OK, intent);
    finish();
  }
}
