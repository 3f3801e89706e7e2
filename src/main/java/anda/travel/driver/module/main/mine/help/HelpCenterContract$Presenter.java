package anda.travel.driver.module.main.mine.help;

import anda.travel.driver.common.impl.IBasePresenter;

/**
 * des:帮助中心 主持人接口
 */

public interface HelpCenterContract$Presenter extends IBasePresenter {

    /**
     * 联系客服
     */
    void loadContactService();

    /**
     * 提交反馈问题
     */
    void submitFeedback();

    /**
     * 上传错误
     */
    void reportUploadError();
}
