package anda.travel.driver.data.entity;

import com.amap.api.maps.model.LatLng;
import org.litepal.crud.DataSupport;

/**
 * A location upload of an order; mileage in km, isNavigation 1 navigation, 2 location. currentPoint is not stored.
 */
public class UploadOrderEntity extends DataSupport {

    public long timeStamp;
    public LatLng currentPoint;
    public float angle;
    public String orderUuid;
    public String passengerUuid;
    public double mileage;
    public long uploadTime;
    public Integer orderStatus;
    public float speed;
    public int isNavigation;
}
