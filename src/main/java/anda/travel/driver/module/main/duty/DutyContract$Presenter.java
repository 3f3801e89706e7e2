/*
 * Declares the calls a duty-screen view can make on its presenter. These cover reacting to an
 * order message by id, uploading or setting the on/off duty state, and starting, stopping,
 * refreshing, cancelling or loading duty. The presenter also exposes the current order listener
 * and driver entities.
 */
package anda.travel.driver.module.main.duty;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.OrderListenerEntity;

import java.util.HashMap;

public interface DutyContract$Presenter extends IBasePresenter {
        void onOrderMessage(String orderId);

        /**
         * from and to are boxed Integer values, so callers may pass null for either one.
         */
        void uploadDutyState(String address, boolean onDuty, boolean toast, Integer from, Integer to);

        void submitParams(HashMap<String, String> params);

        void setDutyStatus(boolean onDuty);

        void startDuty();

        void stopDuty();

        void refreshDuty();

        void cancelDuty();

        void loadDutyState();

        OrderListenerEntity getOrderListener();

        DriverEntity getDriver();

    }
