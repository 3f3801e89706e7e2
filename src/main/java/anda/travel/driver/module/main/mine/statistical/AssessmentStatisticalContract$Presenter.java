package anda.travel.driver.module.main.mine.statistical;

import anda.travel.driver.common.impl.IBasePresenter;

public interface AssessmentStatisticalContract$Presenter extends IBasePresenter {

  /**
   * Loads the statistics from start to end, both days included (yyyy-MM-dd).
   */
  void loadStatistical(String start, String end);
}
