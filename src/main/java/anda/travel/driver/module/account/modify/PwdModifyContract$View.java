/*
 * Callbacks the presenter uses to report a reset error, a completed change, and the move to login.
 */
package anda.travel.driver.module.account.modify;

import anda.travel.driver.common.impl.IBaseView;

public interface PwdModifyContract$View extends IBaseView<PwdModifyContract$Presenter> {

    void showError(int errorCode, String msg);

    void onPasswordModified();

    void navigateToLogin();
}
