/*
 * Serves every order request through one object. Most calls go straight to the remote source and
 * hand back its Observable unchanged. Order-detail reads may first emit a copy from the in-memory
 * local source, then the server's copy. The server's reply to a detail read, and to the trip-step
 * calls (pick up, depart, late billing, get on, arrive), is written into that local cache as it
 * passes through, so later detail reads start from the latest known state.
 */
package anda.travel.driver.data.order;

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
import anda.travel.driver.data.order.local.OrderLocalSource;
import anda.travel.driver.data.order.remote.OrderRemoteSource;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 订单仓库
 */
@Singleton
public class OrderRepository implements OrderSource {

    /**
     * Answers every request in this class except cacheOrder, either directly or as the second half
     * of a detail read.
     */
    OrderRemoteSource mRemoteSource;
    /**
     * In-memory order cache: only the detail reads query it, while cacheOrder and the doOnNext
     * hooks below write into it.
     */
    OrderLocalSource mLocalSource;

    /**
     * Both sources come from injection; the class is marked singleton, so callers sharing its
     * injector share one cache.
     */
    @Inject
    public OrderRepository(OrderLocalSource localSource, OrderRemoteSource remoteSource) {
        mLocalSource = localSource;
        mRemoteSource = remoteSource;
    }

    @Override
    public Observable<OrderHomeStatusEntity> reqHomeStatus() {
        return mRemoteSource.reqHomeStatus();
    }

    /**
     * The page number goes to the server untouched; pages are neither cached nor merged at this
     * layer.
     */
    @Override
    public Observable<List<OrderSummaryEntity>> reqOrderList(int page) {
        return mRemoteSource.reqOrderList(page);
    }

    @Override
    public Observable<NewOrderEntity> reqNewOrder() {
        return mRemoteSource.reqNewOrder();
    }

    /**
     * Replies from grab, grab check, accept, refuse and redistribute are not cached, so a detail
     * read made right after still starts from whatever copy, if any, was cached earlier.
     */
    @Override
    public Observable<OrderEntity> reqGrab(HashMap<String, String> parames) {
        return mRemoteSource.reqGrab(parames);
    }

    @Override
    public Observable<OrderCheckEntity> reqGrabCheck(String orderSn) {
        return mRemoteSource.reqGrabCheck(orderSn);
    }

    @Override
    public Observable<OrderEntity> acceptOrder(HashMap<String, String> parames) {
        return mRemoteSource.acceptOrder(parames);
    }

    @Override
    public Observable<String> refuseOrder(HashMap<String, String> parames) {
        return mRemoteSource.refuseOrder(parames);
    }

    @Override
    public Observable<OrderEntity> acceptRedistributeOrder(HashMap<String, String> parames) {
        return mRemoteSource.acceptRedistributeOrder(parames);
    }

    @Override
    public Observable<OrderEntity> reqOrderDetail(final String orderSn) {
        // The cache lookup happens now, when this method is called, not when the result is
        // subscribed.
        Observable<OrderEntity> local = mLocalSource.reqOrderDetail(orderSn);
        // Each server reply is stored before it reaches the subscriber, so the next call finds it
        // cached.
        Observable<OrderEntity> remote = mRemoteSource.reqOrderDetail(orderSn).doOnNext(mLocalSource::cacheOrder);

        // local first, then remote; skip empty local results
        return Observable.concat(local, remote).filter(orderEntity -> orderEntity != null);
    }

    @Override
    public Observable<OrderEntity> reqOrderDetail(final String orderSn, boolean isPull) {
        // true skips the cache read and emits only the server copy, still refreshing the cache;
        // false falls back to the cache-then-server read.
        if (isPull) {
            return mRemoteSource.reqOrderDetail(orderSn).doOnNext(mLocalSource::cacheOrder);
        } else {
            return reqOrderDetail(orderSn);
        }
    }

    /**
     * Each trip step's answer is the order as it now stands; it replaces the cached copy, which
     * reqOrderDetail(orderSn, false) emits first.
     */
    @Override
    public Observable<OrderEntity> reqPickUpPas(String orderSn) {
        return mRemoteSource.reqPickUpPas(orderSn).doOnNext(mLocalSource::cacheOrder);
    }

    @Override
    public Observable<OrderEntity> reqDepart(String orderSn) {
        return mRemoteSource.reqDepart(orderSn).doOnNext(mLocalSource::cacheOrder);
    }

    @Override
    public Observable<OrderEntity> lateBilling(String orderSn) {
        return mRemoteSource.lateBilling(orderSn).doOnNext(mLocalSource::cacheOrder);
    }

    @Override
    public Observable<OrderEntity> reqGeton(String orderSn) {
        return mRemoteSource.reqGeton(orderSn).doOnNext(mLocalSource::cacheOrder);
    }

    @Override
    public Observable<OrderEntity> reqArrive(String orderSn, double distance, int mediaType) {
        // distance and mediaType reach the server as given.
        return mRemoteSource.reqArrive(orderSn, distance, mediaType).doOnNext(mLocalSource::cacheOrder);
    }

    /**
     * The reply is a String rather than an order, so unlike reqArrive nothing is written to the
     * cache.
     */
    @Override
    public Observable<String> reqSpecialArrive(String orderSn, double distance) {
        return mRemoteSource.reqSpecialArrive(orderSn, distance);
    }

    /**
     * Like confirmFare, contToServer and pickUpOrder below, this returns an order without caching
     * it, so a later reqOrderDetail(orderSn) still emits the older cached copy first.
     */
    @Override
    public Observable<OrderEntity> reqUpdateFare(HashMap<String, String> param) {
        return mRemoteSource.reqUpdateFare(param);
    }

    @Override
    public Observable<String> reqFinish(String orderSn) {
        return mRemoteSource.reqFinish(orderSn);
    }

    @Override
    public Observable<String> reqCancelOrder(String orderSn, int reasonType, String reason) {
        return mRemoteSource.reqCancelOrder(orderSn, reasonType, reason);
    }

    @Override
    public Observable<String> reqComplainOrder(String orderSn, String complainType, String complain) {
        return mRemoteSource.reqComplainOrder(orderSn, complainType, complain);
    }

    @Override
    public Observable<String> rushFare(String orderSn) {
        return mRemoteSource.rushFare(orderSn);
    }

    @Override
    public Observable<ComplainResultEntity> isComplain(String orderSn) {
        return mRemoteSource.isComplain(orderSn);
    }

    @Override
    public Observable<CancelDesEntity> cancelDescription(String orderSn) {
        return mRemoteSource.cancelDescription(orderSn);
    }

    /**
     * Payment calls touch neither source's cache; payType is forwarded only for this variant.
     */
    @Override
    public Observable<WxpayInfo> payByWechat(String orderSn, String payType) {
        return mRemoteSource.payByWechat(orderSn, payType);
    }

    @Override
    public Observable<String> payByAlipay(String orderSn) {
        return mRemoteSource.payByAlipay(orderSn);
    }

    @Override
    public Observable<String> payByBalance(String orderSn) {
        return mRemoteSource.payByBalance(orderSn);
    }

    @Override
    public Observable<OrderCostEntity> reqFareItems(String orderSn) {
        return mRemoteSource.reqFareItems(orderSn);
    }

    @Override
    public Observable<OrderCostEntity> getRealtimeFare(String orderSn) {
        return mRemoteSource.getRealtimeFare(orderSn);
    }

    @Override
    public Observable<OrderCostEntity> orderFare(String orderSn) {
        return mRemoteSource.orderFare(orderSn);
    }

    @Override
    public Observable<OrderEntity> confirmFare(HashMap<String, String> param) {
        return mRemoteSource.confirmFare(param);

    }

    @Override
    public void cacheOrder(OrderEntity order) {
        // Lets callers seed or replace the cached order directly; the local source ignores a null
        // order.
        mLocalSource.cacheOrder(order);
    }

    @Override
    public Observable<String> completeOrder(String orderSn) {
        return mRemoteSource.completeOrder(orderSn);
    }

    @Override
    public Observable<OrderEntity> contToServer(String orderSn) {
        return mRemoteSource.contToServer(orderSn);
    }

    @Override
    public Observable<String> dispatchComplete(HashMap<String, String> param) {
        return mRemoteSource.dispatchComplete(param);
    }

    /**
     * Hall and trip-list calls take a page, and the trip calls further down take an orderNumber
     * instead of an orderSn; none of them read or write the cache.
     */
    @Override
    public Observable<List<TripInfoEntity>> getOrderHallList(int page) {
        return mRemoteSource.getOrderHallList(page);
    }

    @Override
    public Observable<OrderEntity> pickUpOrder(double distance, String orderSn) {
        return mRemoteSource.pickUpOrder(distance, orderSn);
    }

    @Override
    public Observable<List<TripInfoEntity>> getMyTripList(int page) {
        return mRemoteSource.getMyTripList(page);
    }

    @Override
    public Observable<String> publishOrder(HashMap<String, String> param) {
        return mRemoteSource.publishOrder(param);
    }

    @Override
    public Observable<String> deleteBarCode(String orderNumber) {
        return mRemoteSource.deleteBarCode(orderNumber);
    }

    @Override
    public Observable<List<TripInfoEntity>> getMyOrderHallList(int page) {
        return mRemoteSource.getMyOrderHallList(page);
    }

    @Override
    public Observable<TripInfoEntity> getTripDetail(String orderNumber) {
        return mRemoteSource.getTripDetail(orderNumber);
    }

    @Override
    public Observable<String> publishByOrder(String orderNumber) {
        return mRemoteSource.publishByOrder(orderNumber);
    }

    @Override
    public Observable<String> getTripBarCode(String orderNumber) {
        return mRemoteSource.getTripBarCode(orderNumber);
    }
}
