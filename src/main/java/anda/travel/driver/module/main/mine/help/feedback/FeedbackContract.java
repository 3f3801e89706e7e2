/*
 * Defines both sides of the feedback screen. The view receives list pages, load failures, submit
 * success and errors, and the presenter accepts page requests and submissions. FeedbackActivity
 * implements the view and FeedbackPresenter implements the presenter.
 */
package anda.travel.driver.module.main.mine.help.feedback;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.FeedbackVO;

import java.util.List;

public interface FeedbackContract {

    interface View extends IBaseView<Presenter> {

        /**
         * 显示错误
         *
         * @param code
         * @param msg
         */
        void showError(int code, String msg);

        /**
         * 显示消息反馈列表
         *
         * @param feedbacks
         */
        void showFeedbacks(List<FeedbackVO> feedbacks);

        /**
         * 显示提交成功
         */
        void onPushSuccess();

        /**
         * 加载失败
         */
        void showLoadError();
    }

    interface Presenter extends IBasePresenter {
        /**
         * 加载
         *
         * @param page
         */
        void loadFeedbacks(int page);

        /**
         * 提交
         */
        void submitFeedback(String content);
    }
}
