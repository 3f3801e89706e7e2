/*
 * Presenter operations for the new-password screen: submit a password reset, and drop the cached
 * temporary driver.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.common.impl.IBasePresenter;

public interface NewPwdContract$Presenter extends IBasePresenter {
    void resetPwd(String phone, String code, String id, String password);

    void clearTempData();
}
