/*
 * Defines the two sides of the bill screen: the view receives a BillVO to display, and the
 * presenter loads one page of bills for a period mode, date range and bill type.
 */
package anda.travel.driver.module.main.mine.wallet.bill;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.BillVO;

public interface BillContract {

    interface View extends IBaseView<Presenter> {
        void showBills(BillVO bills);
    }

    interface Presenter extends IBasePresenter {
        void loadBills(int page, int periodMode, String startDate, String endDate, String billType);
    }
}
