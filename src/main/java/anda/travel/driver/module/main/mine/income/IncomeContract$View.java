/*
 * View contract for the income screen, typed to its presenter and adding no methods of its own.
 */
package anda.travel.driver.module.main.mine.income;

import anda.travel.driver.common.impl.IBaseView;

public interface IncomeContract$View extends IBaseView<IncomeContract$Presenter> {}
