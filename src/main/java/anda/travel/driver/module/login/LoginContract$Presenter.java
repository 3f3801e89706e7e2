/*
 * Lists what the login view may ask of its presenter: submit credentials with the isAggredTrust
 * flag, store and read back the account, and check for an upgrade.
 */
package anda.travel.driver.module.login;

import anda.travel.driver.common.impl.IBasePresenter;

public interface LoginContract$Presenter extends IBasePresenter {
    /**
     * 登录
     * @param phone
     * @param pwd
     */
    void login(String phone, String pwd, boolean isAggredTrust);

    /**
     * 登录成功保存登录账号
     */
    void saveAccount(String account);

    /**
     * 获取登录账号
     */
    String getAccount();

    /**
     * 检测更新
     */
    void checkUpgrade(String version);
}
