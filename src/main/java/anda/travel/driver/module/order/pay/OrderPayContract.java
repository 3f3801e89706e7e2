/*
 * Defines the payment screen's two halves. The view asks the presenter for payment types and
 * starts a payment for an order number by channel: WeChat, Alipay or balance. The presenter
 * answers through view callbacks with the type list, WeChat or Alipay payment data, success,
 * failure or a message.
 */
package anda.travel.driver.module.order.pay;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.PayTypeEntity;
import anda.travel.driver.data.entity.WxpayInfo;

import android.content.Context;

import java.util.List;

public interface OrderPayContract {

    interface Presenter extends IBasePresenter {

        boolean isDependDriver();

        void setPayType(String payType);

        String getPayType();

        void payByWechat(String orderNo);

        void payByAlipay(String orderNo);

        void payByBalance(String orderNo);

        void loadPayTypes();

    }

    interface View extends IBaseView<Presenter> {
        Context getContext();

        void onPaySuccess();

        void onPayFailure();

        void showBalance(double balance);

        void showPayTypes(List<PayTypeEntity> payTypeEntityList);

        void showWxpayInfo(WxpayInfo wxpayEntity);

        void showMessage(String message);

        void showAlipayInfo(String orderInfo);
    }
}
