/*
 * Screen actions: resetPassword takes the new and then the old password; logout ends the session.
 */
package anda.travel.driver.module.account.modify;

import anda.travel.driver.common.impl.IBasePresenter;

public interface PwdModifyContract$Presenter extends IBasePresenter {

    void resetPassword(String newPassword, String oldPassword);

    void logout();
}
