/*
 * Declares the callbacks a presenter uses to drive the duty screen: loading and hiding a spinner,
 * showing messages, errors or an order, and toggling the duty view.
 */
package anda.travel.driver.module.main.duty;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.OrderVO;

import android.content.Context;

public interface DutyContract$View extends IBaseView<DutyContract$Presenter> {

        void showLoading();

        void showOrder(String msg, OrderVO orderVO);

        void hideLoading();

        void showMessage(String message);

        void showError(String errorMsg);

        void setDutyView(boolean onDuty);

        /**
         * This lets the presenter read the screen's current duty toggle.
         */
        boolean isOnDuty();

        Context getContext();
    }
