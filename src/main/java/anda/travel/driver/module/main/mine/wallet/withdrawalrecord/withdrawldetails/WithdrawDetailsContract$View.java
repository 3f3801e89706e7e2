/*
 * View side of the withdrawal-details screen. The presenter calls showDetails with the fetched
 * record once its request succeeds.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.WithdrawalDetailsEntity;

public interface WithdrawDetailsContract$View extends IBaseView<WithdrawDetailsContract$Presenter> {
    void showDetails(WithdrawalDetailsEntity details);
}
