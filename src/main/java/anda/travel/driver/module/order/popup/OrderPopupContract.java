/*
 * Sets out the new-order popup as a view and a presenter that talk only through these methods. The
 * presenter owns the order uuid, the grab or accept request, the countdown and the result check,
 * and reports status and whether a request is running. The view renders countdown labels, failure
 * text, loading and success, and removes itself on close. OrderPopupFragment implements the view
 * and reads isRequesting and getStatus before it forwards a tap.
 */
package anda.travel.driver.module.order.popup;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.OrderVO;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

/**
 * 新订单弹层：倒计时、抢单/接单及其结果
 */
public interface OrderPopupContract {

    interface View extends IBaseView<Presenter> {

        void showGrabCountdown(int sec);

        /**
         * In OrderPopupFragment, isDispatch takes priority over dispatchPhase when the label
         * prefix is chosen; with neither set, only the seconds are shown.
         */
        void showCountdown(int sec, boolean dispatchPhase, boolean isDispatch);

        void dismissPopup(boolean refused);

        void closePopup();

        void showFail(int sec, String msg, boolean isDispatch);

        void showOrderSuccess(String orderUuid, OrderVO order, boolean isDispatch);

        void showLoadingView(boolean cancelable);

        void hideLoadingView();

        Context getContext();
    }

    interface Presenter extends IBasePresenter {

        void setOrderUuid(String orderUuid);

        String getOrderUuid();

        /**
         * OrderPopupFragment passes true when the driver taps the grab button.
         */
        void onAccept(boolean fromUser);

        void grab();

        void acceptOrder(boolean fromUser);

        void showFailure(String msg);

        LatLng getLatLng();

        void startCountdown();

        void checkGrabResult();

        int getStatus();

        boolean isRequesting();

        boolean isDispatching();

        void setHasOrder(boolean hasOrder);
    }
}
