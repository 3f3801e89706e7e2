/*
 * Performs the order-listening check in three steps. Network availability and a known location are
 * tested synchronously, and a listen-info request stands for the push step. The network and
 * location fields keep the first two results until the request returns. onListenInfo then joins
 * them with duty and ongoing-order state into five result lines with explanations. The checking
 * field holds the one pending request so that a restart or a stop can drop it.
 */
package anda.travel.driver.module.main.mine.help.check;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.config.DutyStatus;
import anda.travel.driver.config.RemindType;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.CheckStatusEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.NetworkUtil;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

public class ListenerCheckPresenter extends BasePresenter implements ListenerCheckContract.Presenter {

    private ListenerCheckContract.View view;
    private UserRepository userRepository;
    private DutyRepository dutyRepository;
    private Subscription checking;
    private boolean network;
    private boolean location;

    @Inject
    public ListenerCheckPresenter(ListenerCheckContract.View view, UserRepository userRepository,
                                  DutyRepository dutyRepository) {
        this.view = view;
        this.userRepository = userRepository;
        this.dutyRepository = dutyRepository;
    }

    @Override
    public void startCheck() {
        // Drops any request still pending from an earlier run before a new one starts.
        stopChecking();
        network = NetworkUtil.isNetworkAvailable(view.getContext());
        view.showStep(1, network);
        location = userRepository.getLatLng() != null;
        view.showStep(2, location);
        checking = userRepository.getListenInfo()
                .compose(RxUtil.applySchedulers())
                .subscribe(info -> onListenInfo(true, info), e -> onListenInfo(false, null));
        subscriptions.add(checking);
    }

    @Override
    public void stopCheck() {
        stopChecking();
        view.showCheckStopped();
    }

    private void stopChecking() {
        if (checking != null) {
            subscriptions.remove(checking);
            checking = null;
        }
    }

    private void onListenInfo(boolean push, CheckStatusEntity info) {
        checking = null;
        view.showStep(3, push);
        // On duty needs the local duty flag, and server info can only overrule it when isWork is
        // present and differs. E.g. local on duty with null info or null isWork gives true.
        boolean onDuty = dutyRepository.getIsOnDuty() == DutyStatus.ON_DUTY_INT
                && (info == null || info.isWork == null || info.isWork == DutyStatus.ON_DUTY_INT);
        boolean ongoing = dutyRepository.getIsOrderOngoing();
        String[] results = {
                network ? "网络连接正常" : "网络连接异常",
                location ? "定位正常" : "未获取到定位",
                push ? "推送服务正常" : "推送服务异常",
                onDuty ? "已出车" : "未出车",
                ongoing ? "有进行中的订单" : "没有进行中的订单"};
        String[] contents = {
                network ? "" : "请检查手机网络设置",
                location ? "" : "请打开定位权限与GPS",
                push ? "" : "无法连接服务器，请稍后重试",
                onDuty ? remindText(info) : "请先出车，出车后才能接收订单",
                ongoing ? "完成当前订单后才会收到新订单" : ""};
        // Listening is possible only when all four checks pass and no order is ongoing. E.g.
        // everything normal but an ongoing order gives false, with the 完成当前订单 hint.
        view.showResult(network && location && push && onDuty && !ongoing, results, contents);
    }

    private static String remindText(CheckStatusEntity info) {
        // Missing info or remindType falls back to the all-orders mode; any type other than ALL or
        // REALTIME is shown as reservation mode.
        if (info == null || info.remindType == null || info.remindType == RemindType.ALL.getType()) {
            return "听单模式：全部订单";
        }
        return info.remindType == RemindType.REALTIME.getType() ? "听单模式：实时订单" : "听单模式：预约订单";
    }
}
