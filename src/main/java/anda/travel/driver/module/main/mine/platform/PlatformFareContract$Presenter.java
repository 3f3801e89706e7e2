package anda.travel.driver.module.main.mine.platform;

import anda.travel.driver.common.impl.IBasePresenter;

/**
 * Actions for the fare screen: user info from the local or remote source, the fare list, and
 * payment by WeChat or Alipay.
 */
public interface PlatformFareContract$Presenter extends IBasePresenter {

    /**
     * 从本地获取用户信息
     */
    void loadLocalUserInfo();

    /**
     * 获取平台费用列表
     */
    void loadFareList();

    /**
     * 微信支付
     *
     * @param fareUuid  要购买的费用的uuid
     * @param driverUuid 用户uuid
     */
    void payByWechat(String fareUuid, String driverUuid);

    /**
     * 支付宝支付
     *
     * @param fareUuid 要购买的费用的uuid
     */
    void payByAlipay(String fareUuid);

    /**
     * 从远程获取用户信息
     */
    void loadRemoteUserInfo();

}
