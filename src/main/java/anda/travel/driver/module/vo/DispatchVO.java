package anda.travel.driver.module.vo;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

/**
 * A dispatch: the platform sends the driver to a place.
 */
public class DispatchVO implements Serializable {

    public String uuid;
    public String address;
    public double lat;
    public double lng;

    public String getUuid() {
        return uuid;
    }

    public LatLng getLatLng() {
        return new LatLng(lat, lng);
    }
}
