/*
 * Runs the new-order popup. A handler-driven countdown decides when the popup closes itself or
 * auto-accepts a dispatched order, while grab and accept requests go to the order repository
 * through RxJava. A grab only places the bid; success starts a ten-second wait, after which the
 * result is fetched, and a socket push for the same order can settle it earlier. The countdown
 * runnable and the tick observer read and write this class's status, countdown, requesting and
 * flags directly. init starts the countdown and registers for event-bus pushes; onDestroy undoes
 * both and must follow it.
 */
package anda.travel.driver.module.order.popup;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.OrderCheckEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketPushContent;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.network.RequestError;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;
import anda.travel.utils.TypeUtil;

import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.ldcx.ldcx.driver.R;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;

public class OrderPopupPresenter extends BasePresenter implements OrderPopupContract.Presenter {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DISPATCH = 1;
    /**
     * Set only by showFailure; once it is set, the countdown runnable closes the popup the next
     * time the count reaches zero.
     */
    private static final int STATE_FAILED = 2;

    /**
     * Seconds shown before the 15-second phase and again after a failure.
     */
    private static final int COUNTDOWN_DEFAULT = 3;
    private static final int COUNTDOWN_GRAB = 10;
    private static final int COUNTDOWN_DISPATCH = 15;


    /**
     * Empty until setOrderUuid is called; it keys every request and filters pushes in
     * onOrderEvent.
     */
    String orderUuid = "";

    /**
     * Starts at STATE_IDLE because an int field defaults to zero.
     */
    int status;
    int countdown = COUNTDOWN_DEFAULT;
    Handler handler = new Handler();
    OrderPopupContract.View view;
    OrderRepository orderRepository;
    UserRepository userRepository;
    DispatchRepository dispatchRepository;
    Subscription countdownSubscription;
    boolean speechPlayed;
    /**
     * True from sending a grab or accept until a result, failure or push arrives; while it is
     * true, the countdown runnable neither dismisses nor auto-accepts.
     */
    boolean requesting;
    boolean dispatch;
    /**
     * Selects the redistribute accept endpoint and also makes isDispatching return true.
     */
    boolean changeDispatch;
    boolean destroyed;
    /**
     * Guards the countdown's automatic accept so it fires at most once.
     */
    boolean retried;
    private final DutyRepository dutyRepository;
    /**
     * Optional; sent only when non-null (see buildParams).
     */
    Integer loops;
    Integer loopCnt;
    /**
     * A single shared instance, so removeCallbacks on it cancels every pending tick.
     */
    Runnable countdownRunnable = new OrderPopupPresenter$2(this);

    @Inject
    public OrderPopupPresenter(OrderPopupContract.View view, OrderRepository orderRepository,
                               UserRepository userRepository, DispatchRepository dispatchRepository, DutyRepository dutyRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
        this.dispatchRepository = dispatchRepository;
        this.dutyRepository = dutyRepository;
    }

    @Override
    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
        KLog.d("Logger", "新订单 orderUuid = " + orderUuid);
    }

    @Override
    public String getOrderUuid() {
        return orderUuid;
    }

    /**
     * Dispatched orders are accepted directly; anything else is grabbed and settled later by the
     * result check or a push.
     */
    @Override
    public void onAccept(boolean fromUser) {
        if (dispatch) {
            //派单或者自动接单
            acceptOrder(fromUser);
        } else {
            grab();
        }
    }

    @Override
    public void grab() {
        // Set before subscribing so that a countdown reaching zero in the meantime does not
        // dismiss the popup.
        requesting = true;

        HashMap<String, String> map = buildParams();

        // The loading view is not hidden on success here; it stays up until handleGrabCheck or a
        // matching push hides it.
        subscriptions.add(orderRepository.reqGrab(map)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showGrabLoading)
                .doAfterTerminate(OrderPopupPresenter::noop)
                .subscribe(this::onGrabSuccess, this::onGrabError));
    }


    private void showGrabLoading() {
        view.showLoadingView(true);
    }

    private static void noop() {
    }

    /**
     * requesting stays true during the wait, which keeps the countdown from dismissing the popup.
     */
    private void onGrabSuccess(OrderVO entity) {
        //等待10s后，查询抢单结果
        startCountdown();
    }

    private void onGrabError(Throwable throwable) {
        //抢单异常
        requesting = false;
        view.hideLoadingView();

        // Business errors show the server message and close after three seconds; any other failure
        // closes the popup at once and reports a network error.
        if (isBusinessError(throwable)) {
            showFailure(TypeUtil.getValue(((RequestError) throwable).getMsg()));
        } else {
            view.closePopup();
            showNetworkError2(throwable, R.string.network_error, view, userRepository);
        }
    }

    @Override
    public void acceptOrder(boolean fromUser) {
        requesting = true;

        HashMap<String, String> map = buildParams();

        // "2" when fromUser, otherwise "1" (the countdown's automatic accept).
        map.put("operateCode", fromUser ? "2" : "1");

        // Redistributed orders use a separate accept endpoint that takes the same parameters.
        Observable<OrderEntity> acceptOrder = changeDispatch ?
                orderRepository.acceptRedistributeOrder(map) : orderRepository.acceptOrder(map);
        subscriptions.add(acceptOrder
                .map(OrderVO::createFrom).compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showAcceptLoading)
                .doAfterTerminate(this::hideAcceptLoading)
                .subscribe(this::onAcceptSuccess, this::onAcceptError));
    }


    private void showAcceptLoading() {
        view.showLoadingView(true);
    }

    private void hideAcceptLoading() {
        view.hideLoadingView();
    }

    private void onAcceptSuccess(OrderVO entity) {
        requesting = false;

        // A typeTime of 1 is the only case that marks the dispatch complete; handleGrabCheck and
        // handleOrderLoaded apply the same check.
        if (entity != null && entity.typeTime != null && entity.typeTime == 1) {
            dispatchRepository.dispatchComplete(orderUuid);
        }

        view.showOrderSuccess(orderUuid, entity, dispatch);
    }

    private void onAcceptError(Throwable throwable) {
        requesting = false;

        if (isBusinessError(throwable)) {
            showFailure(TypeUtil.getValue(((RequestError) throwable).getMsg()));
        } else {
            view.closePopup();
            showNetworkError2(throwable, R.string.network_error, view, userRepository);
        }
    }

    private boolean isBusinessError(Throwable throwable) {
        if (!(throwable instanceof RequestError)) {
            return false;
        }

        // Any other return code, and any throwable that is not a RequestError, is treated as a
        // network failure.
        int code = ((RequestError) throwable).getReturnCode();
        //业务错误
        return code == 1000 || code == 1001
                || code == 1002 || code == 1003
                || code == 1004 || code == 1100;
    }

    @Override
    public void showFailure(String msg) {
        // For example, after a failure the popup shows 3, then the runnable shows 2 and 1, and at
        // 0 in STATE_FAILED it closes the popup about three seconds later.
        handler.removeCallbacks(countdownRunnable);
        countdown = COUNTDOWN_DEFAULT;
        status = STATE_FAILED;
        view.showFail(countdown, msg, dispatch);
        handler.postDelayed(countdownRunnable, 1_000);
    }

    @Override
    public LatLng getLatLng() {
        return userRepository.getLatLng();
    }

    @Override
    public void startCountdown() {
        view.showGrabCountdown(COUNTDOWN_GRAB);
        // takeUntil lets the tick with value 10 through and then completes. The subscription is
        // stored so onDestroy can cancel the wait.
        countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .takeUntil(aLong -> {
                    return Boolean.valueOf(COUNTDOWN_GRAB - aLong <= 0);
                })
                .compose(RxUtil.applySchedulers())
                .subscribe(new OrderPopupPresenter$1(this));
    }

    @Override
    public void checkGrabResult() {
        subscriptions.add(orderRepository
                .reqGrabCheck(orderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::handleGrabCheck, this::onGrabCheckError));
    }

    private void handleGrabCheck(OrderCheckEntity entity) {
        // Reached only after the grab wait; a missing body or result is raised as an Error instead
        // of being handled as an outcome.
        if (entity == null || entity.result == null) {
            //抛异常
            throw new Error("数据错误");
        }
        // Cleared before branching so a failure display can later close normally through the
        // countdown.
        requesting = false;
        view.hideLoadingView();
        // A result of 1 means success; 2 means failure, shown with the server's message or a
        // default text; any other value closes the popup silently.
        switch (entity.result) {
            case 1:
                //抢单成功
                OrderVO vo = OrderVO.createFrom(entity.orderDetail);
                if (vo != null && vo.typeTime != null && vo.typeTime == 1) {
                    dispatchRepository.dispatchComplete(orderUuid);
                }

                view.showOrderSuccess(orderUuid, vo, dispatch);
                break;
            case 2:
                showFailure(TextUtils.isEmpty(entity.failMsg) ? "抢单失败" : entity.failMsg);
                break;
            default:
                //未知，不提示，直接关闭
                view.closePopup();
        }
    }

    private void onGrabCheckError(Throwable throwable) {
        //未知，不提示，直接关闭
        Logger.e("未获取到抢单结果，直接关闭界面！");
        view.closePopup();
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public boolean isRequesting() {
        return requesting;
    }

    /**
     * True for either kind of dispatch, so callers can treat redistributed orders like dispatched
     * ones.
     */
    @Override
    public boolean isDispatching() {
        return dispatch || changeDispatch;
    }


    @Override
    public void setHasOrder(boolean hasOrder) {
        dutyRepository.setHasOrder(hasOrder);
    }

    public void playNewOrderSpeech(OrderVO order, String remark) {
        // Guarded so the announcement plays at most once per presenter, however often it is
        // called.
        if (speechPlayed) {
            return;
        }
        speechPlayed = true;

        SpeechUtil.speak(view.getContext(), getSpeechText(order, remark));
    }

    private String getSpeechText(OrderVO order, String remark) {
        // Falls back to the generic new-order string when the order yields no text.
        String text = order.getNewReportAppendDistance(remark);
        if (TextUtils.isEmpty(text)) {
            return view.getContext().getString(R.string.speech_order_new);
        } else {
            return text;
        }
    }

    /**
     * Registers on the event bus, so onDestroy must be called to unregister. A dispatched order
     * starts at 15 in STATE_DISPATCH; any other starts at 3 in STATE_IDLE, and the runnable later
     * switches it to a 15-second count.
     */
    public void init(boolean isDispatch, boolean isChangeDispatch, Integer loops, Integer loopCnt) {
        EventBus.getDefault().register(this);

        Logger.e("是派单：" + isDispatch +
                "\n是改派订单：" + isChangeDispatch +
                "\n阶段数：" + loops +
                "\n阶段轮数：" + loopCnt);

        //初始化倒计时
        this.dispatch = isDispatch;
        this.changeDispatch = isChangeDispatch;
        this.loops = loops;
        this.loopCnt = loopCnt;
        if (isDispatch) {
            //派单
            countdown = COUNTDOWN_DISPATCH;
            status = STATE_DISPATCH;
            view.showCountdown(countdown, true, dispatch);
        } else {
            //其它抢单
            countdown = COUNTDOWN_DEFAULT;
            view.showCountdown(countdown, false, dispatch);
        }
        handler.postDelayed(countdownRunnable, 1000);
    }

    public void onDestroy() {
        //倒计时结束
        destroyed = true;
        // The flag is set before removing callbacks so that a run already in progress does not
        // post itself again.
        handler.removeCallbacks(countdownRunnable);
        EventBus.getDefault().unregister(this);

        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        countdownSubscription = null;
    }

    /**
     * loops and loopCnt are omitted rather than sent as "null"; for example, with loops 2 and
     * loopCnt null, the map holds only orderUuid and loops.
     */
    public HashMap<String, String> buildParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderUuid", orderUuid);
        if (loops != null) {
            map.put("loops", String.valueOf(loops));
        }
        if (loopCnt != null) {
            map.put("loopCnt", String.valueOf(loopCnt));
        }

        return map;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // Pushes are ignored unless they carry socket content for this popup's order.
        if (event.data == null) {
            return;
        }

        if (!(event.data instanceof SocketPushContent)) {
            return;
        }

        SocketPushContent content = (SocketPushContent) event.data;
        if (!orderUuid.equals(content.orderUuid)) {
            return;
        }

        // Hidden for any matching push, even one that has no data or an unhandled type.
        view.hideLoadingView();

        if (content.data == null) {
            return;
        }
        switch (event.type) {
            // 30202 is a successful grab: the detail in the push is used if present, otherwise it
            // is fetched.
            case 30202:
                //抢单成功了，直接进去订单详情

                if (content.data.orderDetailBean != null) {
                    handleOrderLoaded(OrderVO.createFrom(content.data.orderDetailBean));
                    return;
                }

                loadOrderDetail(content.orderUuid);
                break;
            // 30203 is a failed grab and goes through the same three-second failure display as
            // other failures.
            case 30203:
                requesting = false;

                showFailure(TextUtils.isEmpty(content.data.msg) ? "抢单失败" : content.data.msg);
                break;
        }
    }

    private void loadOrderDetail(String orderUuid) {
        subscriptions.add(orderRepository
                .reqOrderDetail(orderUuid)
                .compose(RxUtil.applySchedulers())
                .map(OrderVO::createFrom)
                .subscribe(this::onOrderDetailLoaded, OrderPopupPresenter::ignoreError));
    }

    /**
     * A failed detail load is swallowed, so nothing further happens for that push.
     */
    private static void ignoreError(Throwable throwable) {
    }

    private void onOrderDetailLoaded(OrderVO orderVO) {
        handleOrderLoaded(orderVO);
    }

    /**
     * Common end point for pushed or fetched orders; it clears requesting and applies the same
     * typeTime rule as the other success paths.
     */
    private void handleOrderLoaded(OrderVO orderVO) {
        //抢单成功
        requesting = false;

        if (orderVO != null && orderVO.typeTime != null && orderVO.typeTime == 1) {
            dispatchRepository.dispatchComplete(orderUuid);
        }
        view.showOrderSuccess(orderUuid, orderVO, dispatch);
    }

}
