/*
 * Address record with text, detail, city, adcode and coordinates. As a LitePal DataSupport
 * subclass it can be stored in and loaded from the local database, and getLatLng turns the stored
 * pair into a map LatLng.
 */
package anda.travel.driver.module.vo;

import com.amap.api.maps.model.LatLng;

import org.litepal.crud.DataSupport;

import java.io.Serializable;

/**
 * An address the driver picked (saved as history).
 */
public class AddressVO extends DataSupport implements Serializable {

    private String address;
    private String addressDetail;
    private String city;
    private String adcode;
    /**
     * Defaults to 0 until set; see getLatLng for how 0 is read.
     */
    private double lat;
    private double lng;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /** null while the address has no coordinates. */
    public LatLng getLatLng() {
        // Only the pair (0, 0), which is also the default of unset fields, yields null; lat 0 with
        // lng 113.2 still gives a LatLng.
        return (lat == 0 && lng == 0) ? null : new LatLng(lat, lng);
    }
}
