/*
 * Pairs the trip screen's view and presenter. The View receives display updates: order info, fare,
 * remaining navigation distance and time, the map-centre address, waiting tips and price. It also
 * receives the results of each step (departSuccess, getOnSuccess, arriveSuccess, cancelSuccess),
 * plus emulator, sound and finish controls. The Presenter takes the driver actions depart, getOn,
 * arriveDestination and cancelOrder, and navigation input through onNaviLocation and onNaviCenter.
 * It also takes wait times, trip mileage and state saving through onSaveState and onRestoreState.
 * It exposes the order, its uuid, the passenger phone, the current target address, the driver
 * position and the order cost.
 */
package anda.travel.driver.module.order.ongoing;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.driver.module.vo.OrderVO;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;

/**
 * Contract of the trip screen (mainStatus 20): the fragment shows the sub-status, the presenter
 * owns the order, the trip mileage and the requests.
 */
public interface OrderOngoingContract {

    interface View extends IBaseView<Presenter> {

        Context getContext();

        void showOrderInfo(OrderVO order);

        void showTotalFare(double fare);

        void restartNavi(OrderVO order);

        /**
         * Both values are boxed Integers, so an implementation must allow for null.
         */
        void showNaviRemain(Integer remainDistance, Integer remainTime);

        void showNaviCenterAddress(AddressVO addressVO);

        void resetActionButton();

        void departSuccess(OrderVO order);

        void getOnSuccess(OrderVO order);

        void arriveSuccess(String orderUuid, OrderVO order);

        void cancelSuccess();

        void showWaitingTip(SpannableStringBuilder text);

        /**
         * 订单已结束（推送）
         */
        void onOrderFinished();

        void showDistributeNotice(String notice);

        boolean shouldIgnoreNaviLocation();

        void showCheckLocationTitle();

        void showBillingLoadingView(boolean cancelable);

        void finishActivity();

        void showPrice(double price);

        void navigateToDestination();

        void showEmulatorControls();

        void hideEmulatorControls();

        void toggleEmulator();

        void toggleBreak();

        void returnToMain(String oldOid);

        void playNoticeSound();
    }

    interface Presenter extends IBasePresenter {

        String getOrderUuid();

        String getBusiUuid();

        OrderVO getOrder();

        String getPassengerPhone();

        void loadOrderDetail(boolean refresh);

        void handleSubStatus();

        void depart();

        void startLateBilling();

        void getOn();

        void arriveDestination();

        void onRequestError(Throwable err);

        AddressVO getCurrentTargetAddress();

        LatLng getDriverLatLng();

        OrderCostEntity getOrderCost();

        void setCenterEnabled(boolean enabled);

        void onNaviLocation(AMapNaviLocation location);

        void onNaviCenter(NaviLatLng naviLatLng);

        void calculateCenterDistance();

        void logTripDistance(double mileage);

        boolean isDebugEmulator();

        /**
         * Boxed Long values, so either argument may be null.
         */
        void updateWaitTime(Long free, Long billing);

        void markArrivingStart();

        boolean checkAnonymousOrder();

        boolean isOnTrip();

        void saveNaviLog(String log);

        void onSaveState(Bundle bundle);

        void onRestoreState(Bundle bundle);

        void cancelOrder(String cancelReason);
    }
}
