/*
 * The two requests the code screen makes: send a code, and check one.
 */
package anda.travel.driver.module.account.code;

import anda.travel.driver.common.impl.IBasePresenter;

public interface CodeContract$Presenter extends IBasePresenter {
    void sendCode(String phone);

    void checkCode(String phone, String code);
}
