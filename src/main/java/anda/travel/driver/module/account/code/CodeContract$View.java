package anda.travel.driver.module.account.code;

import anda.travel.driver.common.impl.IBaseView;

public interface CodeContract$View extends IBaseView<CodeContract$Presenter> {
    /**
     * The code was sent; the screen counts down before it may be sent again.
     */
    void showCodeSent();

    /**
     * The code matched; the screen moves on to setting the new password.
     */
    void navigateToNewPwd(String code);
}
