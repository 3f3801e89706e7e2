/*
 * Presenter side of the evaluation screen: loadEvaluates fetches data, and the results go back
 * through the view.
 */
package anda.travel.driver.module.main.mine.evaluation;

import anda.travel.driver.common.impl.IBasePresenter;

public abstract interface EvaluationContract$Presenter
  extends IBasePresenter
{
  public abstract void loadEvaluates();
}
