/*
 * Fetches work statistics for a date range from the user repository and hands them to the view,
 * together with the same start and end strings it was asked for.
 */
package anda.travel.driver.module.main.mine.statistical;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

/**
 * 考核统计
 */
public class AssessmentStatisticalPresenter extends BasePresenter
    implements AssessmentStatisticalContract$Presenter {

  private UserRepository userRepository;
  private AssessmentStatisticalContract$View view;

  @Inject
  public AssessmentStatisticalPresenter(UserRepository userRepository,
                                        AssessmentStatisticalContract$View view) {
    this.userRepository = userRepository;
    this.view = view;
  }

  @Override
  public void loadStatistical(String start, String end) {
    // The loading view shows on subscribe and hides after success or error. Errors go to
    // showNetworkError2 with the network_error text, and the subscription is kept in
    // subscriptions.
    subscriptions.add(userRepository.getWorkStats(start, end)
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(() -> view.showLoadingView(true))
        .doAfterTerminate(view::hideLoadingView)
        .subscribe(entity -> view.showStatistical(start, end, entity),
            e -> showNetworkError2(e, R.string.network_error, view, userRepository)));
  }
}
