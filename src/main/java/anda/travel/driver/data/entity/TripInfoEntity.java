/*
 * Serializable data holder for one trip: an origin and a destination, each as address text,
 * detail, city, area code and longitude/latitude, plus passenger details, seat price, departure
 * time and a list of sub-order entries. Every field is private and reached only through a plain
 * getter and setter pair with no checks or copying, so callers read back exactly the references
 * and values they set. Serializing an instance also serializes the sub-order list, so the list set
 * into it must itself be a serializable implementation.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;
import java.util.List;

public class TripInfoEntity implements Serializable{

    private int codeStatus;       //状态码
    private String travelCodePic;  //行程码 图片
    private String remark;     //备注
    private String uuid;      //uuid
    private String originAddress; //出发地址
    private String destAddress;     //目的地址
    private String passMobile;     //乘客手机号
    /**
     * Price is kept as text, so no arithmetic or rounding happens here and formatting is up to
     * whoever reads it.
     */
    private String seatPrice;   //座位价格
    private String passAvatar;   //乘客头像
    /**
     * Trip-level count that nothing here keeps in step with the per-order counts in the sub-order
     * list; it reads 0 if never set.
     */
    private int passNum;      //乘客人数
    /**
     * Primitive long, so an unset departure time reads as 0 rather than null.
     */
    private long departTime;  //出发时间
    private String originAddressDetail;
    private String originCity;
    private String originAdcode;
    /**
     * Coordinates are primitive doubles, so a missing coordinate reads as 0.0 and cannot be told
     * apart from a real zero.
     */
    private double originLng;
    private double originLat;
    private String destAddressDetail;
    private String destCity;
    private String destAdcode;
    private double destLng;
    private double destLat;

    /**
     * Holds the sub-orders of this trip and stays null until the setter is called, so readers must
     * handle null as well as empty.
     */
    private List<TripOrderListEntity> orderTravelList;   //子订单列表

    /**
     * Returns the stored list itself, so changes made through the returned list also change this
     * entity.
     */
    public List<TripOrderListEntity> getOrderTravelList() {
        return orderTravelList;
    }

    /**
     * Stores the caller's list reference without copying; later edits by the caller show up here.
     */
    public void setOrderTravelList(List<TripOrderListEntity> orderTravelList) {
        this.orderTravelList = orderTravelList;
    }

    public int getCodeStatus() {
        return codeStatus;
    }

    public void setCodeStatus(int codeStatus) {
        this.codeStatus = codeStatus;
    }

    public String getTravelCodePic() {
        return travelCodePic;
    }

    public void setTravelCodePic(String travelCodePic) {
        this.travelCodePic = travelCodePic;
    }

    public String getRemark() {
            return remark;
        }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public String getPassMobile() {
        return passMobile;
    }

    public void setPassMobile(String passMobile) {
        this.passMobile = passMobile;
    }

    public int getPassNum() {
        return passNum;
    }

    public void setPassNum(int passNum) {
        this.passNum = passNum;
    }

    public long getDepartTime() {
        return departTime;
    }

    public void setDepartTime(long departTime) {
        this.departTime = departTime;
    }

    public String getPassAvatar() {
            return passAvatar;
        }

    public void setPassAvatar(String passAvatar) {
            this.passAvatar = passAvatar;
        }

    public String getOriginAddressDetail() {
        return originAddressDetail;
    }

    public void setOriginAddressDetail(String originAddressDetail) {
        this.originAddressDetail = originAddressDetail;
    }

    public String getOriginCity() {
        return originCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public String getOriginAdcode() {
        return originAdcode;
    }

    public void setOriginAdcode(String originAdcode) {
        this.originAdcode = originAdcode;
    }

    public double getOriginLng() {
        return originLng;
    }

    public void setOriginLng(double originLng) {
        this.originLng = originLng;
    }

    public double getOriginLat() {
        return originLat;
    }

    public void setOriginLat(double originLat) {
        this.originLat = originLat;
    }

    public String getDestAddressDetail() {
        return destAddressDetail;
    }

    public void setDestAddressDetail(String destAddressDetail) {
        this.destAddressDetail = destAddressDetail;
    }

    public String getDestCity() {
        return destCity;
    }

    public void setDestCity(String destCity) {
        this.destCity = destCity;
    }

    public String getDestAdcode() {
        return destAdcode;
    }

    public void setDestAdcode(String destAdcode) {
        this.destAdcode = destAdcode;
    }

    public double getDestLng() {
        return destLng;
    }

    public void setDestLng(double destLng) {
        this.destLng = destLng;
    }

    public double getDestLat() {
        return destLat;
    }

    public void setDestLat(double destLat) {
        this.destLat = destLat;
    }

    public String getSeatPrice() {
        return seatPrice;
    }

    public void setSeatPrice(String seatPrice) {
        this.seatPrice = seatPrice;
    }
}
