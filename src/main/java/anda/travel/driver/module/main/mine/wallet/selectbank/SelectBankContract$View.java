/*
 * Declares what the bank picker screen must do: show a list of banks and handle one bank being
 * chosen.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.BankEntity;

import java.util.List;

public interface SelectBankContract$View extends IBaseView<SelectBankContract$Presenter> {
    void showBankList(List<BankEntity> bankList);

    void onBankSelected(String bankNumber);
}
