/*
 * Adapts DriverApi to OrderSource. Each method forwards its arguments to one API call and returns
 * that call's Observable with no operators added, so errors and threading come from DriverApi and
 * the caller. Only the two payment methods build request parameters, and cacheOrder does nothing.
 */
package anda.travel.driver.data.order.remote;

import anda.travel.driver.api.DriverApi;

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

import java.util.HashMap;
import java.util.List;

import anda.travel.driver.data.order.OrderSource;
import anda.travel.network.RequestParams$Builder;

import javax.inject.Inject;

import rx.Observable;

/**
 * 远程: the order and trip calls of DriverApi.
 */
public class OrderRemoteSource implements OrderSource {

    /**
     * The single injected API client; every request in this class goes through it, and the class
     * keeps no other state.
     */
    private final DriverApi mApi;

    /**
     * Built by the injector with the API client; no cache or local source is involved here.
     */
    @Inject
    public OrderRemoteSource(DriverApi api) {
        mApi = api;
    }

    @Override
    public Observable<OrderHomeStatusEntity> reqHomeStatus() {
        return mApi.getOrderHomeStatus();
    }

    @Override
    public Observable<List<OrderSummaryEntity>> reqOrderList(int page) {
        return mApi.getOrderList(page);
    }

    @Override
    public Observable<NewOrderEntity> reqNewOrder() {
        return mApi.getNewOrder();
    }

    @Override
    public Observable<OrderEntity> reqGrab(HashMap<String, String> parames) {
        // The parameter map is passed on as received, with no keys added or checked here.
        return mApi.grabOrder(parames);
    }

    @Override
    public Observable<OrderCheckEntity> reqGrabCheck(String orderSn) {
        return mApi.checkGrab(orderSn);
    }

    @Override
    public Observable<OrderEntity> acceptOrder(HashMap<String, String> parames) {
        return mApi.acceptOrder(parames);
    }

    @Override
    public Observable<String> refuseOrder(HashMap<String, String> parames) {
        return mApi.refuseOrder(parames);
    }

    @Override
    public Observable<OrderEntity> acceptRedistributeOrder(HashMap<String, String> parames) {
        return mApi.acceptRedistributeOrder(parames);
    }

    @Override
    public Observable<OrderEntity> reqOrderDetail(String orderSn) {
        return mApi.getOrderDetail(orderSn);
    }

    /**
     * isPull is dropped: this overload makes exactly the same getOrderDetail call as the one
     * above, so a pulled and a non-pulled request look identical to the server.
     */
    @Override
    public Observable<OrderEntity> reqOrderDetail(String orderSn, boolean isPull) {
        return mApi.getOrderDetail(orderSn);
    }

    @Override
    public Observable<OrderEntity> reqPickUpPas(String orderSn) {
        return mApi.pickUpPassenger(orderSn);
    }

    @Override
    public Observable<OrderEntity> reqDepart(String orderSn) {
        return mApi.depart(orderSn);
    }

    @Override
    public Observable<OrderEntity> lateBilling(String orderSn) {
        return mApi.lateBilling(orderSn);
    }

    @Override
    public Observable<OrderEntity> reqGeton(String orderSn) {
        return mApi.geton(orderSn);
    }

    @Override
    public Observable<OrderEntity> reqArrive(String orderSn, double distance, int mediaType) {
        return mApi.arrive(orderSn, distance, mediaType);
    }

    @Override
    public Observable<String> reqSpecialArrive(String orderSn, double distance) {
        return mApi.specialArrive(orderSn, distance);
    }

    @Override
    public Observable<OrderEntity> reqUpdateFare(HashMap<String, String> param) {
        return mApi.updateFare(param);
    }

    @Override
    public Observable<String> reqFinish(String orderSn) {
        return mApi.finishOrder(orderSn);
    }

    @Override
    public Observable<String> reqCancelOrder(String orderSn, int reasonType, String reason) {
        // reasonType and reason are sent as given; this class checks neither, so any validation of
        // the reason is left to the caller or the server.
        return mApi.cancelOrder(orderSn, reasonType, reason);
    }

    @Override
    public Observable<String> reqComplainOrder(String orderSn, String complainType, String complain) {
        return mApi.complainOrder(orderSn, complainType, complain);
    }

    @Override
    public Observable<String> rushFare(String orderSn) {
        return mApi.rushFare(orderSn);
    }

    @Override
    public Observable<ComplainResultEntity> isComplain(String orderSn) {
        return mApi.getComplainResult(orderSn);
    }

    @Override
    public Observable<CancelDesEntity> cancelDescription(String orderSn) {
        return mApi.getCancelDescription(orderSn);
    }

    @Override
    public Observable<WxpayInfo> payByWechat(String orderSn, String payType) {
        // Builds the request with the keys orderUuid and payType; UserRepository.platformWechatPay
        // uses the same getWxPayPackage endpoint with fareUuid and ip instead, so the endpoint
        // receives different keys depending on the caller.
        return mApi.getWxPayPackage(new RequestParams$Builder().putParam("orderUuid", orderSn).putParam("payType", payType).build());
    }

    @Override
    public Observable<String> payByAlipay(String orderSn) {
        // Same pattern as the WeChat call, but only orderUuid is sent;
        // UserRepository.platformAlipay calls this endpoint with fareUuid.
        return mApi.getAlipayPackage(new RequestParams$Builder().putParam("orderUuid", orderSn).build());
    }

    @Override
    public Observable<String> payByBalance(String orderSn) {
        return mApi.payByBalance(orderSn);
    }

    @Override
    public Observable<OrderCostEntity> reqFareItems(String orderSn) {
        return mApi.getFareItems(orderSn);
    }

    @Override
    public Observable<OrderCostEntity> getRealtimeFare(String orderSn) {
        return mApi.getRealtimeFare(orderSn);
    }

    @Override
    public Observable<OrderCostEntity> orderFare(String orderSn) {
        return mApi.getOrderFare(orderSn);
    }

    @Override
    public Observable<OrderEntity> confirmFare(HashMap<String, String> param) {
        return mApi.confirmFare(param);
    }

    /**
     * Has no body: this source holds no order state, so the order passed in is not kept anywhere
     * by this class.
     */
    @Override
    public void cacheOrder(OrderEntity order) {
    }

    @Override
    public Observable<String> completeOrder(String orderSn) {
        // completeOrder calls confirmCash, an endpoint different from the finishOrder call behind
        // reqFinish.
        return mApi.confirmCash(orderSn);
    }

    @Override
    public Observable<OrderEntity> contToServer(String orderSn) {
        return mApi.continueOrder(orderSn);
    }

    @Override
    public Observable<String> dispatchComplete(HashMap<String, String> param) {
        return mApi.dispatchComplete(param);
    }

    @Override
    public Observable<List<TripInfoEntity>> getOrderHallList(int page) {
        // page is passed straight through; this class applies no paging bounds, so the caller
        // chooses the page value.
        return mApi.getOrderHallList(page);
    }

    @Override
    public Observable<OrderEntity> pickUpOrder(double distance, String orderSn) {
        // Swaps the argument order: the interface passes distance first, but pickUpTripOrder takes
        // orderSn first.
        return mApi.pickUpTripOrder(orderSn, distance);
    }

    @Override
    public Observable<List<TripInfoEntity>> getMyTripList(int page) {
        return mApi.getMyTripList(page);
    }

    @Override
    public Observable<String> publishOrder(HashMap<String, String> param) {
        return mApi.publishTrip(param);
    }

    @Override
    public Observable<String> deleteBarCode(String orderNumber) {
        return mApi.deleteTripBarCode(orderNumber);
    }

    @Override
    public Observable<List<TripInfoEntity>> getMyOrderHallList(int page) {
        return mApi.getMyOrderHallList(page);
    }

    @Override
    public Observable<TripInfoEntity> getTripDetail(String orderNumber) {
        return mApi.getTripDetail(orderNumber);
    }

    @Override
    public Observable<String> publishByOrder(String orderNumber) {
        return mApi.publishTripByOrder(orderNumber);
    }

    @Override
    public Observable<String> getTripBarCode(String orderNumber) {
        return mApi.getTripBarCode(orderNumber);
    }
}
