/*
 * Presenter contract for the income screen; it adds nothing to the base presenter interface.
 */
package anda.travel.driver.module.main.mine.income;

import anda.travel.driver.common.impl.IBasePresenter;

public interface IncomeContract$Presenter extends IBasePresenter {}
