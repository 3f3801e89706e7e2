/*
 * Loads the driver's task list from the user repository, converts each entry to a display object
 * and delivers the whole list to the view. A loading dialog is shown while the request runs.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.TaskListVO;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

public class TaskListPresenter extends BasePresenter implements TaskListContract$Presenter {

    TaskListContract$View view;

    UserRepository userRepository;

    @Inject
    public TaskListPresenter(TaskListContract$View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void loadTaskList() {
        // flatMapIterable spreads each emitted list into single items, and toList gathers the
        // converted items back, emitting one list only when the source completes. If the source
        // emits several lists they arrive merged, and an empty source list yields an empty list.
        subscriptions.add(userRepository.getTaskList()
                .flatMapIterable(list -> list)
                .map(TaskListVO::createFrom)
                .toList()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(TaskListPresenter.this::showLoading)
                .doAfterTerminate(TaskListPresenter.this::hideLoading)
                .subscribe(TaskListPresenter.this::showTaskList
                        , TaskListPresenter.this::showError));
    }

    private void showLoading() {
        view.showLoadingDialog(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void showTaskList(List<TaskListVO> taskListVOs) {
        view.showTaskList(taskListVOs);
    }

    private void showError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

}
