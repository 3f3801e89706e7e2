/*
 * Drives the help center screen: it loads the FAQ list into the view, opens the contact and
 * feedback screens, and uploads the local analysis log. The two network calls are added to the
 * inherited subscriptions and pass through RxUtil.applySchedulers before their results reach the
 * view. Failures go to showNetworkError2 with the network-error string.
 */
package anda.travel.driver.module.main.mine.help;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.help.feedback.FeedbackActivity;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.utils.RxUtil;

import android.content.Intent;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

/**
 * des:帮助中心 主持人
 */
public class HelpCenterPresenter extends BasePresenter implements HelpCenterContract$Presenter {

    private UserRepository userRepository;
    private HelpCenterContract$View view;
    private AnalyzeRepository analyzeRepository;

    @Inject
    public HelpCenterPresenter(UserRepository userRepository, HelpCenterContract$View view,
                               AnalyzeRepository analyzeRepository) {
        this.userRepository = userRepository;
        this.view = view;
        this.analyzeRepository = analyzeRepository;
    }

    /**
     * 常见问题列表
     */
    public void loadFaqs() {
        subscriptions.add(userRepository.getProblemList()
                .compose(RxUtil.applySchedulers())
                .subscribe(view::showFaqs,
                        e -> showNetworkError2(e, R.string.network_error, view, userRepository)));
    }

    @Override
    public void loadContactService() {
        SysConfigUtils.getInstance().contactService(view.getContext());
    }

    @Override
    public void submitFeedback() {
        view.getContext().startActivity(new Intent(view.getContext(), FeedbackActivity.class));
    }

    @Override
    public void reportUploadError() {
        // The name is the local driver uuid, an underscore, the current epoch milliseconds and
        // .log. For example, uuid d1 at 123456 gives d1_123456.log, so uploads at different times
        // get different names.
        String fileName = userRepository.getLocalDriverUuid() + "_" + System.currentTimeMillis() + ".log";
        subscriptions.add(userRepository.uploadLocalLog(fileName, analyzeRepository.getLocalLog())
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> view.showLoadingView(true))
                .doAfterTerminate(view::hideLoadingView)
                .subscribe(s -> view.toast("上传成功"),
                        e -> showNetworkError2(e, R.string.network_error, view, userRepository)));
    }
}
