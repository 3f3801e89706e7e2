/*
 * View role for the FAQ page, tied to its presenter type.
 */
package anda.travel.driver.module.main.mine.help.problem;

import anda.travel.driver.common.impl.IBaseView;

public interface ProblemContract$View extends IBaseView<ProblemContract$Presenter>
{
}
