package anda.travel.driver.module.main.mine.statistical;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.AssessmentEntity;

public interface AssessmentStatisticalContract$View extends IBaseView<AssessmentStatisticalContract$Presenter> {

  /**
   * start and end are the period's first and last day (yyyy-MM-dd).
   */
  void showStatistical(String start, String end, AssessmentEntity entity);
}
