/*
 * Drives the driver's on-duty state and the new-order popup for DutyFragment. A duty change builds
 * a request from the current location and address and sends it through DutyRepository. On success
 * it stores the state locally, updates the view and posts a DutyEvent; stopDuty refuses while an
 * order is ongoing. Order pushes arrive as OrderEvents: the push's dispatch flag and message are
 * kept in fields, the order detail is fetched, and the view shows the order. onCreate must run
 * before any events are received, and onDestroy ends both the EventBus registration and any
 * pending requests.
 */
package anda.travel.driver.module.main.duty;

import com.ldcx.ldcx.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.config.DutyStatus;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.AnalyzeDutyTime;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.LocationEntity;
import anda.travel.driver.data.entity.OrderListenerEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.DutyEvent;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketPushContent;
import anda.travel.utils.RxUtil;
import anda.travel.utils.TypeUtil;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 出车/收车，以及新订单推送（OrderEvent 1111111）：取订单详情后交给界面弹出
 */
public class DutyPresenter extends BasePresenter implements DutyContract$Presenter {

    DutyContract$View view;
    DutyRepository dutyRepository;
    OrderRepository orderRepository;
    UserRepository userRepository;
    DispatchRepository dispatchRepository;

    /** 当前推送是否为平台指派的订单（指派的订单直接接单，不抢单） */
    boolean dispatchOrder;
    /**
     * Text of the latest push, passed to view.showOrder; it is null when the order came from
     * reqNewOrder.
     */
    String orderMessage;
    /**
     * These two fields carry onDuty and toast from uploadDutyState to submitParams, which reads
     * them instead of taking them as arguments. They must therefore be set before each
     * submitParams call.
     */
    private boolean pendingOnDuty;
    private boolean pendingToast;

    @Inject
    public DutyPresenter(DutyContract$View view, DutyRepository dutyRepository, OrderRepository orderRepository,
                         UserRepository userRepository, DispatchRepository dispatchRepository) {
        this.view = view;
        this.dutyRepository = dutyRepository;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
        this.dispatchRepository = dispatchRepository;
    }

    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
        loadDutyState();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        subscriptions.clear();
    }

    public boolean isDispatchOrder() {
        return dispatchOrder;
    }

    @Override
    public void onOrderMessage(String orderId) {
        // On success, orderMessage is read only when the detail arrives, so a newer push in the
        // meantime replaces the message that is shown. Errors go to showNetworkError.
        subscriptions.add(orderRepository.reqOrderDetail(orderId)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(vo -> view.showOrder(orderMessage, vo),
                        e -> showNetworkError(e, R.string.network_error, view, userRepository)));
    }

    @Override
    public void uploadDutyState(String address, boolean onDuty, boolean toast, Integer from, Integer to) {
        // Keys that are skipped below are simply absent from the request. from and to are sent as
        // decimal strings, so 8 becomes "8".
        HashMap<String, String> params = new HashMap<>();
        LatLng latLng = userRepository.getLatLng();
        if (latLng != null) {
            params.put("lat", String.valueOf(latLng.latitude));
            params.put("lng", String.valueOf(latLng.longitude));
        }
        if (!TextUtils.isEmpty(address)) params.put("address", address);
        if (from != null) params.put("appointTimeStart", String.valueOf(from));
        if (to != null) params.put("appointTimeEnd", String.valueOf(to));
        // These are stored before submitParams because it reads these two fields. For example,
        // startDuty leaves both pendingOnDuty and pendingToast true.
        pendingOnDuty = onDuty;
        pendingToast = toast;
        submitParams(params);
    }

    @Override
    public void submitParams(HashMap<String, String> params) {
        // The values are copied into finals so the callback uses the values of this request, even
        // if another uploadDutyState changes the fields before it completes.
        final boolean onDuty = pendingOnDuty;
        final boolean toast = pendingToast;
        // showLoading runs on subscribe and hideLoading runs after success or error, so the
        // spinner stops either way.
        subscriptions.add(dutyRepository.reqDuty(onDuty, params)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .doAfterTerminate(() -> view.hideLoading())
                .subscribe(s -> onDutyChanged(onDuty, toast),
                        e -> showNetworkError(e, R.string.network_error, view, userRepository)));
    }

    private void onDutyChanged(boolean onDuty, boolean toast) {
        // 2 is stored for off duty, the same value loadDutyState uses when isWork is missing.
        dutyRepository.setIsOnDuty(onDuty ? DutyStatus.ON_DUTY_INT : 2);
        dutyRepository.updateDutyTime(new AnalyzeDutyTime(onDuty, System.currentTimeMillis(), 0));
        // Reads back the value just stored, so this line must follow setIsOnDuty.
        dutyRepository.updateDutyLog(true, dutyRepository.getIsOnDuty());
        view.setDutyView(onDuty);
        if (toast) view.showMessage(onDuty ? "出车成功，开始听单" : "已收车");
        // TYPE_2 announces on duty and TYPE_1 off duty. Because this presenter is registered, its
        // own onDutyEvent also receives this event and applies the same state again.
        EventBus.getDefault().post(new DutyEvent(onDuty ? DutyEvent.TYPE_2 : DutyEvent.TYPE_1));
    }

    @Override
    public void setDutyStatus(boolean onDuty) {
        if (onDuty) {
            startDuty();
        } else {
            stopDuty();
        }
    }

    @Override
    public void startDuty() {
        uploadDutyState(getAddress(), true, true, null, null);
    }

    @Override
    public void stopDuty() {
        // 有进行中的订单时不能收车
        if (dutyRepository.getIsOrderOngoing() || dutyRepository.getHasOrder()) {
            view.showError("您有进行中的订单，不能收车");
            return;
        }
        uploadDutyState(getAddress(), false, true, null, null);
    }

    @Override
    public void refreshDuty() {
        // Resends on duty without a toast, and only when the view currently shows on duty.
        if (view.isOnDuty()) uploadDutyState(getAddress(), true, false, null, null);
    }

    @Override
    public void cancelDuty() {
        // Sends off duty without a toast. Unlike stopDuty, it does not check for ongoing orders.
        if (view.isOnDuty()) uploadDutyState(getAddress(), false, false, null, null);
    }

    @Override
    public void loadDutyState() {
        subscriptions.add(userRepository.getListenInfo()
                .compose(RxUtil.applySchedulers())
                .subscribe(info -> {
                    // A missing isWork is treated as 2, so the view shows the off-duty state.
                    int isWork = info.isWork == null ? 2 : info.isWork;
                    dutyRepository.setIsOnDuty(isWork);
                    view.setDutyView(isWork == DutyStatus.ON_DUTY_INT);
                }, e -> showNetworkError(e, R.string.network_error, view, userRepository)));
    }

    @Override
    public OrderListenerEntity getOrderListener() {
        // The settings are looked up by the locally stored driver uuid.
        return dutyRepository.getListenerSetting(userRepository.getLocalDriverUuid());
    }

    @Override
    public DriverEntity getDriver() {
        return userRepository.getUserInfoFromLocal();
    }

    private String getAddress() {
        LocationEntity location = userRepository.getCurrentLocation();
        // Returns null when no location is cached; in that case no address parameter is sent.
        return location == null ? null : location.address;
    }

    /** 平台调整了上下班状态 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDutyEvent(DutyEvent event) {
        // Other DutyEvent types are ignored; TYPE_2 means on duty and TYPE_1 means off duty.
        if (event.type == DutyEvent.TYPE_1 || event.type == DutyEvent.TYPE_2) {
            dutyRepository.setIsOnDuty(event.type == DutyEvent.TYPE_2 ? DutyStatus.ON_DUTY_INT : 2);
            view.setDutyView(event.type == DutyEvent.TYPE_2);
        }
    }

    /** 新订单推送（带推送内容），或订单结束后查询是否有待弹出的订单（不带内容） */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // Only TYPE_1111111 events are handled.
        if (event.type != OrderEvent.TYPE_1111111) return;
        if (event.data instanceof SocketPushContent) {
            SocketPushContent push = (SocketPushContent) event.data;
            // An ASSIGNED push marks the order as dispatched. The message comes from
            // push.data.msg, or from push.content when data is null.
            dispatchOrder = push.type == SocketPushContent.ASSIGNED;
            orderMessage = push.data == null ? push.content : push.data.msg;
            onOrderMessage(TypeUtil.getValue(push.orderUuid));
            return;
        }
        // Without push content, this asks for a pending order. A null result or an empty uuid
        // means there is none, and errors are dropped without any message.
        subscriptions.add(orderRepository.reqNewOrder()
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    if (entity == null || TextUtils.isEmpty(entity.orderUuid)) return;
                    // Resets the push state so a popup from this path is not shown as dispatched
                    // and carries no push text.
                    dispatchOrder = false;
                    orderMessage = null;
                    onOrderMessage(entity.orderUuid);
                }, e -> { }));
    }
}
