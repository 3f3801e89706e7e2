/*
 * Callbacks the evaluation presenter uses: showEvaluation delivers loaded data, and hideRefresh
 * ends the refresh indicator after a load.
 */
package anda.travel.driver.module.main.mine.evaluation;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.EvaluationVO;

public abstract interface EvaluationContract$View
  extends IBaseView<EvaluationContract$Presenter>
{
  public abstract void showEvaluation(EvaluationVO vo);
  
  public abstract void hideRefresh();
}
