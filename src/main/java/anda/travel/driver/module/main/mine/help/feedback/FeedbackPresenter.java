/*
 * Loads feedback pages and submits new feedback through UserRepository, then reports the results
 * back to the view. Both requests pass through RxUtil.applySchedulers and end in a success handler
 * or an error handler that calls the view. A load failure always ends with showLoadError, so the
 * view can undo its paging step.
 */
package anda.travel.driver.module.main.mine.help.feedback;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.FeedbackVO;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

public class FeedbackPresenter extends BasePresenter implements FeedbackContract.Presenter {
    UserRepository userRepository;
    FeedbackContract.View view;

    @Inject
    public FeedbackPresenter(UserRepository userRepository
            , FeedbackContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    @Override
    public void loadFeedbacks(int page) {
        // Each page's list is split into items, converted with FeedbackVO.createFrom and collected
        // back into one list. An empty page still yields an empty list, which the view reads as
        // the end of the data.
        userRepository.getFeedbacks(page)
                .flatMapIterable(list -> list)
                .map(FeedbackVO::createFrom)
                .toList()
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showFeedbacks, this::handleLoadError);
    }

    private void showFeedbacks(List<FeedbackVO> vos) {
        view.showFeedbacks(vos);
    }

    private void handleLoadError(Throwable e) {
        // Generic network-error handling runs first; then the view resets its refresh and paging
        // state.
        showNetworkError2(e, R.string.network_error, view, userRepository);
        view.showLoadError();
    }

    @Override
    public void submitFeedback(String content) {

        //判断输入的内容是否合法
        if (TextUtils.isEmpty(content)) {
            // Null or empty text stops here without sending any request.
            view.toast("请输入您宝贵的建议或意见");
            return;
        }

        //提交消息反馈
        userRepository.addFeedback(content)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(this::onSubmitSuccess, this::handleSubmitError);
    }

    private void showLoading() {
        view.showLoadingView(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void onSubmitSuccess(String obj) {
        view.onPushSuccess();
    }

    private void handleSubmitError(Throwable e) {
        // Server rejections carry their own code and message, which are shown as given; any other
        // failure falls back to the network-error message.
        if (e instanceof RequestError) {
            RequestError requestError = (RequestError) e;
            view.showError(requestError.getReturnCode(), requestError.getMessage());
        } else {
            showNetworkError2(e, R.string.network_error, view, userRepository);
        }
    }
}
