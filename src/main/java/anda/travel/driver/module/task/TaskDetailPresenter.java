/*
 * Fetches one task's detail from the user repository, converts it to a display object and hands it
 * to the view, with a loading view around the request. Setting the task id triggers the load, so
 * the id is in place before the request reads it.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.TaskDetailVO;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class TaskDetailPresenter extends BasePresenter implements TaskDetailContract$Presenter {

    TaskDetailContract$View view;

    UserRepository userRepository;

    String taskUuid;

    @Inject
    public TaskDetailPresenter(TaskDetailContract$View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void setTaskUuid(String uuid) {
        this.taskUuid = uuid;
        loadTaskDetail();
    }

    @Override
    public void loadTaskDetail() {
        // Reads taskUuid at call time, so a direct call before setTaskUuid passes null to the
        // repository. The loading view is hidden after success and after error alike.
        subscriptions.add(userRepository.getTaskDetail(taskUuid)
                .map(TaskDetailVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(TaskDetailPresenter.this::showLoading)
                .doAfterTerminate(TaskDetailPresenter.this::hideLoading)
                .subscribe(TaskDetailPresenter.this::showDetail
                        , TaskDetailPresenter.this::showError));
    }

    private void showLoading() {
        view.showLoadingView(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void showDetail(TaskDetailVO taskDetailVO) {
        view.showTaskDetail(taskDetailVO);
    }

    /**
     * Passes the network error string resource, the view and the repository to the inherited error
     * handler.
     */
    private void showError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

}
