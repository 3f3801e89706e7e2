/*
 * Screen callback that receives a successful reset's outcome, alongside the base view methods the
 * presenter calls.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.common.impl.IBaseView;

public interface NewPwdContract$View extends IBaseView<NewPwdContract$Presenter> {
    void showChangeResult(boolean hasTempEntity, boolean isSubstitute);
}
