/*
 * Singleton that takes AMap location fixes about every 5 seconds. Each usable fix updates the
 * cached point, time, bearing and area code. It also passes the province, city and a full
 * LocationEntity on to UserRepository, and caches the area code in SP. buildUploadMessage later
 * reads that cached state, or a current trip set through setOrder, to build an
 * UploadLocationMessage. Each build reports the distance from the last saved point and then saves
 * the new point. init must run before fixes arrive or a message is built, because both paths use
 * userRepository and sp without null checks.
 */
package anda.travel.driver.socket.utils;

import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.LocationEntity;
import anda.travel.driver.data.entity.UploadOrderEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.socket.message.UploadLocationMessage;
import anda.travel.utils.BackgroundUtil;
import anda.travel.utils.Logger;
import anda.travel.utils.SP;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

public class LocUtils implements AMapLocationListener {

    /**
     * Stays true until the first fix with nonzero coordinates arrives; that fix's point is saved
     * as the starting LatLng, so the first upload measures its distance from it; reset sets it
     * back to true.
     */
    boolean firstFix = true;

    private static LocUtils instance;


    public UserRepository userRepository;
    public SP sp;
    public AMapLocationClientOption locationOption;
    public AMapLocationClient locationClient;

    public void init(SP sp, UserRepository userRepository) {
        this.userRepository = userRepository;
        this.sp = sp;
    }

    /**
     * Returns the instance to its just-constructed state, dropping the repositories and the client
     * references without stopping the client, so init is needed again before the next fix or
     * upload.
     */
    public void reset(){
        userRepository=null;
        sp=null;
        locationOption=null;
        locationClient=null;

        firstFix = true;
        adcode=null;
        lastTime=0;
        currentPoint=null;
        angle=0;
        order=null;
    }

    String adcode;// 当前地区编码
    long lastTime=0;// 上次定位时间
    LatLng currentPoint;// 上次定位结果
    double angle;//上次定位角度
    UploadOrderEntity order;//当前行程



    /**
     * A non-null trip overwrites the cached time, point and angle with the trip's own values;
     * passing null clears only the trip and keeps the last fix's values.
     */
    public void setOrder(UploadOrderEntity order){
        this.order=order;
        if(this.order!=null){
            lastTime=order.timeStamp;
            currentPoint=order.currentPoint;
            angle=order.angle;
        }
    }
    public UploadOrderEntity getOrder(){
        return order;
    }
    public LatLng getCurrentPoint(){
        return currentPoint;
    }
    public long getLastTime(){
        return lastTime;
    }
    public double getAngle(){
        return angle;
    }
    public String getAdcode(){
        return adcode;
    }

    private LocUtils(){
    }
    /**
     * Lazily creates the single shared instance; the private constructor leaves this as the only
     * way to get one.
     */
    public static LocUtils getInstance(){
        if(instance==null){
            synchronized (LocUtils.class){
                if(instance==null){
                    instance=new LocUtils();
                }
            }
        }
        return instance;
    }


    /**
     * 开始定位
     * @param context
     */
    public void startLocation(Context context) {

        // Each call builds a new client and option, registers this object as listener and starts
        // requests.
        locationClient = new AMapLocationClient(context);
        locationOption = new AMapLocationClientOption();
        locationClient.setLocationListener(this);

        // 高精度定位模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        // 每5秒定位一次
        locationOption.setInterval(5000);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }
    public void stopLocation(){
        if (locationClient != null) {
            locationClient.stopLocation(); // 停止定位
        }
        // Dropping the references makes a second stopLocation a no-op and makes the next
        // startLocation build a fresh client.
        locationClient = null;
        locationOption = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // A fix with zero latitude or longitude changes nothing: no cached field, repository
            // or SP value is touched.
            if (aMapLocation.getLatitude() != 0 && aMapLocation.getLongitude() != 0) {
                lastTime=System.currentTimeMillis();
                currentPoint=new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude());
                if (firstFix && currentPoint.latitude!=0&&currentPoint.longitude!=0) {
                    //第一次定位时转移到当前定位点
                    firstFix = false;
                    userRepository.saveLatLng(currentPoint);
                }
                userRepository.saveProvince(aMapLocation.getProvince());

                String city= aMapLocation.getCity();
                // Strips a trailing 市, so 杭州市 is saved as 杭州; other names are saved unchanged and
                // null stays null.
                if(city!=null&&city.endsWith("市") ){
                    city=city.substring(0,city.length()-1);
                }
                userRepository.saveCity(city);

                angle =aMapLocation.getBearing();

                String adCode= aMapLocation.getAdCode();
                // An empty area code falls back to the last one stored in SP under ADCODE, or "0"
                // if none was ever stored; a non-empty code is cached and stored for later
                // fallbacks.
                if(TextUtils.isEmpty(adCode)){
                    adcode=sp.getString("ADCODE","0");
                }else{
                    adcode=adCode;
                    sp.putString("ADCODE",adCode);
                }

                LocationEntity lastLocation=new LocationEntity();
                lastLocation.lat= aMapLocation.getLatitude();
                lastLocation.lng= aMapLocation.getLongitude();
                lastLocation.adcode=adcode;
                lastLocation.timeStmap=System.currentTimeMillis();
                lastLocation.angle= aMapLocation.getBearing();
                lastLocation.speed= aMapLocation.getSpeed();
                // The POI name is preferred as the address; the full address is used only when the
                // POI name is empty.
                lastLocation.address= TextUtils.isEmpty(aMapLocation.getPoiName())? aMapLocation.getAddress(): aMapLocation.getPoiName();
                lastLocation.accuracy= aMapLocation.getAccuracy();
                userRepository.setCurrentLocation(lastLocation);

                Logger.debug(
                        "－－－－－ 高德定位 －－－－－\n"
                        +"触发时间："+ lastTime +"\n"
                        +"位置："+currentPoint.toString()+"\n"
                        +"角度："+ angle +"\n"
                        +"行政区域编码："+adcode+"\n"
                        +"省："+ aMapLocation.getProvince()+"\n"
                        +"市："+ aMapLocation.getCity()+"\n"
                        +"行政编码："+ aMapLocation.getAdCode()+"\n"
                        +"PoiName："+ aMapLocation.getPoiName()+"\n"
                        +"Address："+ aMapLocation.getAddress()
                );
            } else {
                // 定位失败
            }
        } else {
            // 定位失败
        }
    }




    // region 消息事件
    /**
     * 构建消息体
     * @return
     */
    public UploadLocationMessage buildUploadMessage(Context context, DutyRepository dutyRepository, DispatchRepository dispatchRepository){
        // State is read through getInstance, which is this same singleton object.
        LatLng point = LocUtils.getInstance().getCurrentPoint();
        String clientUuid = InfoUtils.getInstance().getClientUuid();
        // Returns null unless a client uuid exists and the cached point has strictly positive
        // latitude and longitude.
        if (clientUuid != null && point != null && point.latitude > 0 && point.longitude > 0) {
            long lastTime = LocUtils.getInstance().getLastTime();
            UploadOrderEntity order = LocUtils.getInstance().getOrder();
            double angle = LocUtils.getInstance().getAngle();
            String adCode = LocUtils.getInstance().getAdcode();
            String userUuid = InfoUtils.getInstance().getUserUuid();
            String phone = InfoUtils.getInstance().getPhone();
            int policy = InfoUtils.getInstance().getPolicy();
            int billingType = InfoUtils.getInstance().getBillingType();

            String time = "" + lastTime;
            LatLng lastPoint = userRepository.getLatLng();
            // When a trip is set, its point is reported and measured instead of the latest fix.
            LatLng newPoint=order!=null?order.currentPoint:point;
            // Distance is in kilometres from the previously saved point, for example 1500 m gives
            // 1.5; it is 0 when no point was saved yet.
            double distance = 0;
            if (lastPoint != null) {
                float meters = AMapUtils.calculateLineDistance(newPoint,lastPoint);
                distance = meters / 1000;
            }
            // Saving here means the next call measures only the movement since this message.
            userRepository.saveLatLng(newPoint);

            Double lat = newPoint.latitude;
            Double lng = newPoint.longitude;
            Double theta = angle;
            // 获取GPS状态
            int locationStatus = BackgroundUtil.getGpsStatus(context);
            int tag_id = 2;

            UploadLocationMessage message = new UploadLocationMessage(time, clientUuid, userUuid, phone, distance,
                    lat, lng, theta, 0d, TextUtils.isEmpty(adCode) ? "0" : adCode, policy, billingType, locationStatus, tag_id);
            message.setIsListen(dutyRepository.getIsOnDuty());
            // The upload time defaults to the last fix time; a trip replaces it with its own
            // uploadTime.
            message.setUploadTime(lastTime);
            if(order!=null) {
            	message.setOrderUuid(order.orderUuid);
            	message.setPassengerUuid(order.passengerUuid);
            	message.setMileage(order.mileage);
            	message.setUploadTime(order.uploadTime);
                message.setOrderStatus(order.orderStatus);
                message.setSpeed(order.speed);        
               message.setIsNavigation(order.isNavigation);                 
            }
            else if(dispatchRepository.getDispatch()!=null){
                message.setDispatchUuid( dispatchRepository.getDispatch().getUuid());
                message.setMileage(dispatchRepository.queryTotalDistance());
                LatLng gdLatLng= dispatchRepository.getDispatchCurrentLatLng();
                if(gdLatLng!=null){
                    message.setLat(gdLatLng.latitude);
                    message.setLng(gdLatLng.longitude);
                    message.setIsNavigation(1);
                }
            }
            message.setClientUuid(clientUuid);

            return message;
        }
        return null;
    }


    // endregion
}
