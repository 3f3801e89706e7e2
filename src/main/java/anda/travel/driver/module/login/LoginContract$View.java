package anda.travel.driver.module.login;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.UpgradeEntity;

import android.content.Context;

/**
 * The presenter calls these; calls driven by events arrive on the main thread.
 */
public interface LoginContract$View extends IBaseView<LoginContract$Presenter> {

    /**
     * 首次登录
     * @param phone
     */
    void showFirstLogin(String phone);

    /**
     * 展示退出登录
     */
    void showLoggedOut();

    /**
     * 展示自动退出登录
     */
    void showKickedOut();

    /**
     * 显示错误信息
     * @param code
     * @param msg
     */
    void showError(int code, String msg);

    /**
     * 非首次登录成功
     * @param isSubstitute
     */
    void showSubstitute(boolean isSubstitute);

    /**
     * 展示升级对话框
     * @param info
     */
    void showUpgradeDialog(UpgradeEntity info);

    /**
     * 收到类型为 1 的界面事件
     */
    void handleUIEvent();

    void updateState(boolean state);

    /**
     * 展示错误
     * @param msg
     */
    void showErrorMessage(String msg);

    /**
     * The presenter uses this to collect device parameters for the login request.
     */
    Context getContext();
}
