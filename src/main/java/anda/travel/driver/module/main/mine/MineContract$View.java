package anda.travel.driver.module.main.mine;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.EvaluationVO;
import anda.travel.driver.module.vo.MineVO;

import android.content.Context;

public interface MineContract$View extends IBaseView<MineContract$Presenter> {

  /**
   * A depend driver is shown without the rows he may not use.
   */
  void showDependDriver(boolean isDependDriver);

  void showMineInfo(MineVO vo);

  void showEvaluation(EvaluationVO vo);

  void showBarcode(String url);

  Context getContext();
}
