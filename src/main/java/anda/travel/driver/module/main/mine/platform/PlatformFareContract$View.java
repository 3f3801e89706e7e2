package anda.travel.driver.module.main.mine.platform;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.PlatformFareEntity;
import anda.travel.driver.data.entity.WxpayInfo;

import java.util.List;

/**
 * Results the presenter pushes to the fare screen.
 */
public interface PlatformFareContract$View extends IBaseView<PlatformFareContract$Presenter> {

    /**
     * 展示用户信息
     *
     * @param info 用户信息
     */
    void showUserInfo(DriverEntity info);

    /**
     * 展示微信支付参数
     *
     * @param wxpayInfo 微信支付参数
     */
    void showWxpayInfo(WxpayInfo wxpayInfo);

    /**
     * 展示费用列表
     *
     * @param fareEntityList 费用列表
     */
    void showFareList(List<PlatformFareEntity> fareEntityList);

    /**
     * 处理支付宝下单返回的信息
     *
     * @param alipayInfo 支付宝下单返回的信息
     */
    void showAlipayInfo(String alipayInfo);

    /**
     * 展示支付成功
     */
    void showPaySuccess();

    /**
     * 展示支付失败
     */
    void showPayFailure();

}
