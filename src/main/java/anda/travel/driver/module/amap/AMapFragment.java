/*
 * Shows a map and forwards each fragment lifecycle step to the TextureMapView: create with the
 * saved state, resume, pause, state saving and destroy. The view is bound by ButterKnife in
 * onCreateView and unbound in onDestroyView.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.common.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.maps.TextureMapView;
import com.ldcx.ldcx.driver.R;

/**
 * 地图：只显示地图，不导航
 */
public class AMapFragment extends BaseFragment implements AMapContract$View {

    TextureMapView mMapView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_amap, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Receives the bundle filled by onSaveInstanceState, so the map can restore its state.
        mMapView.onCreate(savedInstanceState);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must come before unbind, which clears the bound field.
        mMapView.onDestroy();
        unbinder.unbind();
    }
}
