/*
 * Keeps orders in an in-memory map and serves order-detail lookups from it, acting as the cache
 * half of the order repository. cacheOrder fills the map, keyed by each order's uuid, and
 * reqOrderDetail reads it back by the given string. The pull variant of the detail read emits
 * nothing at all. Its working logic lies in these three methods.
 */
package anda.travel.driver.data.order.local;

import anda.travel.driver.data.entity.CancelDesEntity;
import anda.travel.driver.data.entity.ComplainResultEntity;
import anda.travel.driver.data.entity.NewOrderEntity;
import anda.travel.driver.data.entity.OrderCheckEntity;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.driver.data.entity.OrderHomeStatusEntity;
import anda.travel.driver.data.entity.OrderSummaryEntity;
import anda.travel.driver.data.entity.TripInfoEntity;
import anda.travel.driver.data.entity.WxpayInfo;
import anda.travel.driver.data.order.OrderSource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * 本地
 */
public class OrderLocalSource implements OrderSource {

    /**
     * Maps a uuid to the last order cached under it. A later put with the same uuid replaces the
     * earlier one, and this class never removes entries, so the map grows with each distinct order
     * cached.
     */
    private Map<String,OrderEntity> mOrders = new HashMap<>();

    /**
     * Takes no dependencies, so injection builds it with an empty map.
     */
    @Inject
    public OrderLocalSource() {

    }

    @Override
    public Observable<OrderHomeStatusEntity> reqHomeStatus() {
        return null;
    }

    @Override
    public Observable<List<OrderSummaryEntity>> reqOrderList(int page) {
        return null;
    }

    @Override
    public Observable<NewOrderEntity> reqNewOrder() {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqGrab(HashMap<String, String> parames) {
        return null;
    }

    @Override
    public Observable<OrderCheckEntity> reqGrabCheck(String orderSn) {
        return null;
    }

    @Override
    public Observable<OrderEntity> acceptOrder(HashMap<String, String> parames) {
        return null;
    }

    @Override
    public Observable<String> refuseOrder(HashMap<String, String> parames) {
        return null;
    }

    @Override
    public Observable<OrderEntity> acceptRedistributeOrder(HashMap<String, String> parames) {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqOrderDetail(final String orderSn) {
        // A missing key yields null, which Observable.just emits as one null item (RxJava 1 allows
        // null items) rather than completing empty; the repository filters that item out. Because
        // the map is read at call time, an order cached after the call but before subscription is
        // not seen.
        return Observable.just(mOrders.get(orderSn));
    }

    @Override
    public Observable<OrderEntity> reqOrderDetail(String orderSn, boolean isPull) {
        // With isPull true the result completes at once with no item, so a concat with a server
        // call would yield only the server copy. With false it behaves like the one-argument read.
        if (isPull) {
            return Observable.empty();
        } else {
            return reqOrderDetail(orderSn);
        }
    }

    @Override
    public Observable<OrderEntity> reqPickUpPas(String orderSn) {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqDepart(String orderSn) {
        return null;
    }

    @Override
    public Observable<OrderEntity> lateBilling(String orderSn) {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqGeton(String orderSn) {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqArrive(String orderSn, double distance, int mediaType) {
        return null;
    }

    @Override
    public Observable<String> reqSpecialArrive(String orderSn, double distance) {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqUpdateFare(HashMap<String, String> param) {
        return null;
    }

    @Override
    public Observable<String> reqFinish(String orderSn) {
        return null;
    }

    @Override
    public Observable<String> reqCancelOrder(String orderSn, int reasonType, String reason) {
        return null;
    }

    @Override
    public Observable<String> reqComplainOrder(String orderSn, String complainType, String complain) {
        return null;
    }

    @Override
    public Observable<String> rushFare(String orderSn) {
        return null;
    }

    @Override
    public Observable<ComplainResultEntity> isComplain(String orderSn) {
        return null;
    }

    @Override
    public Observable<CancelDesEntity> cancelDescription(String orderSn) {
        return null;
    }

    @Override
    public Observable<WxpayInfo> payByWechat(String orderSn, String payType) {
        return null;
    }

    @Override
    public Observable<String> payByAlipay(String orderSn) {
        return null;
    }

    @Override
    public Observable<String> payByBalance(String orderSn) {
        return null;
    }

    @Override
    public Observable<OrderCostEntity> reqFareItems(String orderSn) {
        return null;
    }

    @Override
    public Observable<OrderCostEntity> getRealtimeFare(String orderSn) {
        return null;
    }

    @Override
    public Observable<OrderCostEntity> orderFare(String orderSn) {
        return null;
    }

    @Override
    public Observable<OrderEntity> confirmFare(HashMap<String, String> param) {
        return null;
    }

    @Override
    public void cacheOrder(OrderEntity order) {
        // The null check guards the order.uuid read. An order whose uuid is null is still stored
        // under the null key, which HashMap accepts. A lookup finds the order only when the
        // orderSn passed to reqOrderDetail equals this uuid.
        if (order != null) mOrders.put(order.uuid, order);
    }

    @Override
    public Observable<String> completeOrder(String orderSn) {
        return null;
    }

    @Override
    public Observable<OrderEntity> contToServer(String orderSn) {
        return null;
    }

    @Override
    public Observable<String> dispatchComplete(HashMap<String, String> param) {
        return null;
    }

    @Override
    public Observable<List<TripInfoEntity>> getOrderHallList(int page) {
        return null;
    }

    @Override
    public Observable<OrderEntity> pickUpOrder(double distance, String orderSn) {
        return null;
    }

    @Override
    public Observable<List<TripInfoEntity>> getMyTripList(int page) {
        return null;
    }

    @Override
    public Observable<String> publishOrder(HashMap<String, String> param) {
        return null;
    }

    @Override
    public Observable<String> deleteBarCode(String orderNumber) {
        return null;
    }

    @Override
    public Observable<List<TripInfoEntity>> getMyOrderHallList(int page) {
        return null;
    }

    @Override
    public Observable<TripInfoEntity> getTripDetail(String orderNumber) {
        return null;
    }

    @Override
    public Observable<String> publishByOrder(String orderNumber) {
        return null;
    }

    @Override
    public Observable<String> getTripBarCode(String orderNumber) {
        return null;
    }
}
