/*
 * Presenter role for the FAQ page, adding nothing to IBasePresenter.
 */
package anda.travel.driver.module.main.mine.help.problem;

import anda.travel.driver.common.impl.IBasePresenter;

public interface ProblemContract$Presenter extends IBasePresenter
{
}
