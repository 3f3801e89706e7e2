/*
 * Lists the order and trip operations a source must answer. Most return Observables, so callers
 * subscribe to get a result. Calls that act on an order return an OrderEntity or a String, and
 * several take a HashMap of request parameters that the remote implementation passes through.
 * cacheOrder is the one void, synchronous member.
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

import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * What the order repository and its sources answer.
 */
public interface OrderSource {

    Observable<OrderHomeStatusEntity> reqHomeStatus();

    Observable<List<OrderSummaryEntity>> reqOrderList(int page);

    Observable<NewOrderEntity> reqNewOrder();

    /**
     * The remote source sends this map exactly as received, so its keys must be what the server
     * expects; nothing here adds or checks them.
     */
    Observable<OrderEntity> reqGrab(HashMap<String, String> parames);

    Observable<OrderCheckEntity> reqGrabCheck(String orderSn);

    Observable<OrderEntity> acceptOrder(HashMap<String, String> parames);

    Observable<String> refuseOrder(HashMap<String, String> parames);

    Observable<OrderEntity> acceptRedistributeOrder(HashMap<String, String> parames);

    Observable<OrderEntity> reqOrderDetail(String orderSn);

    /**
     * The remote implementation ignores isPull and makes the same call as the one-argument
     * overload, so the flag only matters to implementations that read it.
     */
    Observable<OrderEntity> reqOrderDetail(String orderSn, boolean isPull);

    Observable<OrderEntity> reqPickUpPas(String orderSn);

    Observable<OrderEntity> reqDepart(String orderSn);

    Observable<OrderEntity> lateBilling(String orderSn);

    Observable<OrderEntity> reqGeton(String orderSn);

    Observable<OrderEntity> reqArrive(String orderSn, double distance, int mediaType);

    Observable<String> reqSpecialArrive(String orderSn, double distance);

    Observable<OrderEntity> reqUpdateFare(HashMap<String, String> param);

    Observable<String> reqFinish(String orderSn);

    Observable<String> reqCancelOrder(String orderSn, int reasonType, String reason);

    Observable<String> reqComplainOrder(String orderSn, String complainType, String complain);

    Observable<String> rushFare(String orderSn);

    Observable<ComplainResultEntity> isComplain(String orderSn);

    Observable<CancelDesEntity> cancelDescription(String orderSn);

    Observable<WxpayInfo> payByWechat(String orderSn, String payType);

    Observable<String> payByAlipay(String orderSn);

    Observable<String> payByBalance(String orderSn);

    Observable<OrderCostEntity> reqFareItems(String orderSn);

    Observable<OrderCostEntity> getRealtimeFare(String orderSn);

    Observable<OrderCostEntity> orderFare(String orderSn);

    Observable<OrderEntity> confirmFare(HashMap<String, String> param);

    /**
     * Void and without an Observable, unlike the rest; the remote implementation does nothing with
     * the order, so whether it is cached depends on which implementation is bound.
     */
    void cacheOrder(OrderEntity order);

    /**
     * In the remote source this maps to the cash-confirmation call, not to the finish call behind
     * reqFinish, so the two are not interchangeable.
     */
    Observable<String> completeOrder(String orderSn);

    Observable<OrderEntity> contToServer(String orderSn);

    Observable<String> dispatchComplete(HashMap<String, String> param);

    Observable<List<TripInfoEntity>> getOrderHallList(int page);

    /**
     * Takes distance before orderSn, the reverse of reqArrive and of the API call the remote
     * source makes, so positional arguments must follow this order.
     */
    Observable<OrderEntity> pickUpOrder(double distance, String orderSn);

    Observable<List<TripInfoEntity>> getMyTripList(int page);

    Observable<String> publishOrder(HashMap<String, String> param);

    Observable<String> deleteBarCode(String orderNumber);

    Observable<List<TripInfoEntity>> getMyOrderHallList(int page);

    Observable<TripInfoEntity> getTripDetail(String orderNumber);

    Observable<String> publishByOrder(String orderNumber);

    Observable<String> getTripBarCode(String orderNumber);
}
