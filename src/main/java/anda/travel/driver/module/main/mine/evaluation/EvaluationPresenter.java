/*
 * Loads the driver's evaluations from UserRepository, converts them to an EvaluationVO and hands
 * the result to the view. Whatever the outcome, the view's refresh indicator is hidden afterwards.
 * Errors go through BasePresenter's showNetworkError2 with the network_error string.
 */
package anda.travel.driver.module.main.mine.evaluation;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.EvaluationVO;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class EvaluationPresenter extends BasePresenter implements EvaluationContract$Presenter {
    UserRepository userRepository;
    EvaluationContract$View view;

    @Inject
    public EvaluationPresenter(UserRepository userRepository, EvaluationContract$View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    @Override
    public void loadEvaluates() {
        // doAfterTerminate runs after onEvaluationLoaded or onLoadError has handled the terminal
        // event, so hideRefresh always follows the data or the error display.
        userRepository.getEvaluates()
                .map(EvaluationVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doAfterTerminate(this::onLoadFinished)
                .subscribe(this::onEvaluationLoaded, this::onLoadError);
    }

    private void onLoadFinished() {
        view.hideRefresh();
    }

    private void onEvaluationLoaded(EvaluationVO vo) {
        view.showEvaluation(vo);
    }

    private void onLoadError(Throwable e) {
        // The repository is passed along with the error and the view.
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }
}
