/*
 * Runs a driver's in-progress order screen. It moves the order through its statuses with server
 * requests, tracks trip mileage from navigation fixes or stored device locations, and posts the
 * current position and mileage as socket events. Mileage is kept in kilometres as three parts: a
 * carried-over base (lastTripDistance), a straight-line leg from the driver's known point to the
 * first navigation point (centerTripDistance), and the calculator's own distance
 * (naviTripDistance). The trace- and point-based upload entities sum these three parts. startOrder
 * starts a five-second mileage-and-reminder loop and a fifteen-second navigation watchdog,
 * updateWaitTime starts a one-second waiting-text loop, and destroy stops all three and
 * unregisters from the event bus.
 */
package anda.travel.driver.module.order.ongoing;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.AnalyzeNavi;
import anda.travel.driver.data.entity.LocationEntity;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.data.entity.PointEntity;
import anda.travel.driver.data.entity.UploadOrderEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.DutyEvent;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.order.ongoing.calculate.CalculateImpl;
import anda.travel.driver.module.order.ongoing.calculate.ICalculate;
import anda.travel.driver.module.order.ongoing.calculate.LineCalculateImpl;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketEvent;
import anda.travel.driver.socket.SocketPushContent;
import anda.travel.driver.socket.message.GetLocationOrderResponseMessage;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.driver.util.TimeUtils;
import anda.travel.network.RequestError;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;
import anda.travel.utils.SpannableWrap;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.trace.TraceLocation;
import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class OrderOngoingPresenter extends BasePresenter implements OrderOngoingContract.Presenter {
    private static final int RUN_INTERVAL_MILLIS = 5000;
    /**
     * Trace ticks per minute: 60000 / 5000 = 12, so checkSpeech's once-a-minute reminder fires on
     * every twelfth tick.
     */
    private static final int SPEECH_PERIOD_TICKS = 1000 * 60 / RUN_INTERVAL_MILLIS;
    private static final int ONE_MINUTE_MILLIS = 60000;
    private static final int DEFAULT_RETRY_LIMIT = 5;

    final OrderOngoingContract.View view;
    final OrderRepository orderRepository;
    final UserRepository userRepository;
    final AnalyzeRepository analyzeRepository;
    final DutyRepository dutyRepository;
    /**
     * Read once from the user repository and sent with the arrival request; a value of 2 selects
     * distance-sum mileage mode.
     */
    final int mileType;

    OrderVO order;
    String orderUuid;
    /**
     * Elapsed waiting time in milliseconds, as last given to updateWaitTime and then advanced by
     * 1000 on each waitRunnable tick; when it is null, updateWaitTime does not schedule the loop.
     */
    Long waitMillis;
    /**
     * Elapsed late-billing time in milliseconds; waitRunnable advances it only while
     * order.isLateBilling is 3.
     */
    Long lateBillingMillis;
    /**
     * Latest position snapshot to upload. checkNaviRunnable compares its timeStamp with the clock
     * to detect stalled navigation, and each calculation tick overwrites its mileage with the
     * current total.
     */
    UploadOrderEntity currentUploadEntity;
    /**
     * Set only once, by markArrivingStart; the near-destination sound waits at least ten seconds
     * after it.
     */
    Long arrivingStartTime;
    /**
     * Base mileage in kilometres. It comes from the order's driver record or a location-order
     * reply, from a restored bundle that folds all three parts into it, or from the last saved
     * upload record when the computed total drops.
     */
    double lastTripDistance;
    /**
     * Straight-line kilometres from driverLatLng to the first navigation point; it stays zero when
     * center mileage is ignored or state was restored.
     */
    double centerTripDistance;
    /**
     * Kilometres reported by calculateImpl, converted from metres on each tick.
     */
    double naviTripDistance;
    LatLng driverLatLng;
    LatLng centerLatLng;
    /**
     * Becomes true once navigation restarts reach naviRetryFailThreshod. Positions then come from
     * the repository's current location instead of navigation callbacks, until resetRetry clears
     * the flag after more than ten navigation fixes.
     */
    boolean useLocationType;
    int retryCount;
    boolean centerEnabled;
    /**
     * Set by onRestoreState so that calculateCenterDistance does not add a center leg already
     * folded into lastTripDistance.
     */
    private boolean restored;
    /**
     * The mileage paths check this flag so that no socket event or log entry follows destroy.
     */
    boolean destroyed;
    /**
     * Cleared when the near-destination sound plays, so the sound plays at most once per
     * presenter.
     */
    boolean nearDestSoundPending = true;
    boolean ignoreCenterMileage;
    boolean navigationPaused;
    boolean visible;
    /**
     * startOrder replaces both of these defaults with values from SysConfigUtils.
     */
    int naviRetryFailThreshod = 2;
    /**
     * Milliseconds without a navigation update before navigation is restarted. startOrder converts
     * the configured seconds, so a configured 60 gives 60000.
     */
    int naviRetryThreshold = 60000;

    /**
     * Count of navigation fixes with valid coordinates since the last restart or pause change;
     * when it exceeds ten, the retry state is cleared.
     */
    private int naviLocationCount = 0;

    /**
     * When true, each tick reads the mileage directly from calculateImpl.getDistance(). When
     * false, calculateImpl computes it asynchronously and reports it through onCalculated.
     */
    boolean mIsDistanceSum = true;
    private long lastNearOriginSoundTime;
    ICalculate calculateImpl;
    /**
     * Remaining route distance in metres from the latest NaviInfo. A map event of type 201 sets it
     * back to null.
     */
    private Integer remainDistance;

    Handler handler = new Handler();
    /**
     * Five-second tick that runs location-mode fallback, then mileage calculation, then voice
     * reminders, in that order, so the calculation sees any snapshot checkNaviOver just built.
     */
    Runnable traceRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Dropping any pending copy first keeps a single instance scheduled even if the
                // runnable is posted again from elsewhere.
                handler.removeCallbacks(traceRunnable);
                checkNaviOver();
                calculatePoint();
                checkSpeech();
            } catch (Exception e) {
                saveNaviLog("mTraceRun---Exception: " + e.getMessage());
            } finally {
                // Rescheduling in finally means an exception on one tick is only logged and does
                // not stop the loop.
                handler.postDelayed(traceRunnable, RUN_INTERVAL_MILLIS);
            }
        }
    };
    /**
     * Navigation watchdog: its first run comes 30 seconds after startOrder, and later runs come
     * every 15 seconds (3 × 5000 ms).
     */
    Runnable checkNaviRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(checkNaviRunnable);
            try {
                // In location mode there are no navigation callbacks to watch, so the run only
                // reschedules itself.
                if (useLocationType) {
                    saveNaviLog("mCheckNaviBackRun -----useLocationType = true");
                    handler.postDelayed(checkNaviRunnable, 3 * RUN_INTERVAL_MILLIS);
                    return;
                }
                saveNaviLog("mCheckNaviBackRun -----retryCount" + retryCount);
                if (order == null || order.subStatus == null) {
                    saveNaviLog("mUploadOrderEntity = null");
                } else {
                    if (currentUploadEntity != null) {
                        // When restarts reach the threshold, the watchdog switches to location
                        // mode, clears the counter and feeds a stored location right away. With a
                        // threshold of 2, two restarts that still leave the timestamp stale lead
                        // to the switch on the next run.
                        if (retryCount >= naviRetryFailThreshod) {
                            Logger.e("useLocationType -----useLocationType = true");
                            saveNaviLog("useLocationType -----retryCount" + retryCount);
                            useLocationType = true;
                            retryCount = 0;
                            checkNaviOver();
                        } else if (currentUploadEntity.timeStamp != 0) {
                            // 超过阈值时间没有导航回调，重新导航
                            long m = System.currentTimeMillis() - currentUploadEntity.timeStamp;
                            if (m >= naviRetryThreshold) {
                                retryNavi(order);
                            }
                        }
                    } else {// 首次没有导航回调
                        retryNavi(order);
                    }
                }
            } catch (Exception e) {
                saveNaviLog("mCheckNaviBackRun---Exception: " + e.getMessage());
            }
            handler.postDelayed(checkNaviRunnable, 3 * RUN_INTERVAL_MILLIS);
        }
    };

    /**
     * Clearing the fix counter means resetRetry fires only after more than ten fresh fixes follow
     * this restart.
     */
    private void retryNavi(OrderVO orderVO) {
        this.naviLocationCount = 0;
        retryCount = retryCount + 1;
        view.restartNavi(orderVO);
        Logger.e("retryCount = " + retryCount);
        saveNaviLog("retryNavi -----retryCount" + retryCount);
    }

    // 开启定位模式
    final void checkNaviOver() {
        // Only acts in location mode; otherwise navigation callbacks keep currentUploadEntity
        // fresh.
        if (useLocationType) {
            LocationEntity locationEntity = userRepository.getCurrentLocation();
            if (locationEntity != null) {
                saveNaviLog("checkIsNaviOver--------LocationEntity: " + locationEntity.toString());
            }
            // Status 20400 is the status in which getCurrentTargetAddress targets the destination.
            // In that status a stored location with non-zero lat and lng is fed to the mileage
            // calculator.
            if (order.subStatus == 20400) {
                if (locationEntity != null && locationEntity.lng != 0 && locationEntity.lat != 0) {
                    onLocationFallback(locationEntity);
                }
            } else {
                Logger.e("-----> 导航已结束，使用定位点");
                // In other statuses only the upload snapshot is replaced, with a mileage of 0.
                if (locationEntity != null) currentUploadEntity = buildUploadEntityFromLocation(locationEntity, 0);
            }
        }
    }

    final void calculatePoint() {
        if (currentUploadEntity != null) {
            // Stamps the current status onto the snapshot so that a status change made after the
            // snapshot was built is still what gets uploaded.
            currentUploadEntity.orderStatus = order.subStatus;
        }
        if (calculateImpl != null) {
            saveNaviLog("calculatePoint: mCalculateImpl.size=" + calculateImpl.size() + "mIsDistanceSum = " + mIsDistanceSum);
        }
        if (mIsDistanceSum) {
            calculateByDistance();
        } else {
            calculateWithCallback();
        }
    }

    private int lateSpeechMinute = 5;

    @Inject
    public OrderOngoingPresenter(OrderOngoingContract.View view,
                                 OrderRepository orderRepository,
                                 UserRepository userRepository,
                                 AnalyzeRepository analyzeRepository,
                                 DutyRepository dutyRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
        this.analyzeRepository = analyzeRepository;
        this.dutyRepository = dutyRepository;

        // The mileage mode is fixed for the presenter's lifetime, because startOrder picks the
        // calculator class from it.
        mileType = this.userRepository.getMileType();
        mIsDistanceSum = mileType == 2;
        Logger.e("mMileType = " + mileType + " | mIsDistanceSum = " + mIsDistanceSum);
    }

    public void startOrder(String orderUUid, OrderVO order) {
        this.orderUuid = orderUUid;
        this.order = order;
        // Read before initDriverPosition, because calculateCenterDistance returns early when
        // center mileage is ignored.
        this.ignoreCenterMileage = order.isIgnoreCenterMileage();

        this.view.showOrderInfo(order);
        if (this.order.tempPrice != null && this.order.tempPrice > 0) {
            this.view.showTotalFare(this.order.tempPrice);
        }

        // LineCalculateImpl is polled in calculateByDistance, while CalculateImpl is driven
        // through calculateWithCallback.
        if (mIsDistanceSum) {
            calculateImpl = new LineCalculateImpl(this.analyzeRepository, this.orderUuid);
        } else {
            calculateImpl = new CalculateImpl(this.view.getContext(), this.analyzeRepository, this.orderUuid);
        }

        // The first trace tick runs five seconds after this call, once calculateImpl exists.
        handler.postDelayed(traceRunnable, RUN_INTERVAL_MILLIS);

        // Registering enables onOrderEvent type 4, which fills the same lastTripDistance and
        // driverLatLng that initDriverPosition otherwise takes from the order.
        EventBus.getDefault().register(this);
        initDriverPosition();
        EventBus.getDefault().post(new OrderEvent(6, true));
        dutyRepository.orderOngoingCreate();
        destroyed = false;
        handler.postDelayed(checkNaviRunnable, 30 * 1000);
        saveNaviLog("onCreate: mCalculateImpl: " + calculateImpl.getDistance() + " mLastTripDistance: " + lastTripDistance);
        if (order != null && this.order.driver != null) {
            saveNaviLog("onCreate: mLastPosition: " + this.order.driver.lat + "," + this.order.driver.lng);
        }
        // These configured values replace the field defaults of 2 restarts and 60000 ms.
        naviRetryFailThreshod = SysConfigUtils.getInstance().getNaviRetryFailThreshold();
        naviRetryThreshold = SysConfigUtils.getInstance().getNaviRetryInterval() * 1000;
        saveNaviLog("onCreate: naviRetryFailThreshod = " + naviRetryFailThreshod + "  naviRetryThreshold = " + naviRetryThreshold);
        dutyRepository.setHasOrder(true);
    }

    private void initDriverPosition() {
        if (order.subStatus == 20400) {
            // Zero mileage, or a missing or zero coordinate, counts as missing data, so a location
            // order is requested instead of seeding the base.
            if (order.driver != null && order.driver.mileage != null && order.driver.mileage > 0
                    && order.driver.lat != null && order.driver.lat != 0
                    && order.driver.lng != null && order.driver.lng != 0) {
                lastTripDistance = order.driver.mileage;
                driverLatLng = new LatLng(order.driver.lat, order.driver.lng);
                calculateCenterDistance();
            } else {
                // 缺少里程或位置时，请求定位单
                EventBus.getDefault().post(new SocketEvent(101, orderUuid));
            }
        }
    }

    @Override
    public void start2() {
        super.start2();
        visible = true;
        destroyed = false;
        // Passes the inverse of the inherited active flag as the refresh argument.
        loadOrderDetail(!active);
    }

    @Override
    public void detach() {
        super.detach();
        visible = false;
    }

    public void destroy() {
        destroyed = true;
        // All three loops reschedule themselves, so each has to be removed here or it keeps
        // running.
        handler.removeCallbacks(traceRunnable);
        handler.removeCallbacks(waitRunnable);
        handler.removeCallbacks(checkNaviRunnable);
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new SocketEvent(103));
        EventBus.getDefault().post(new OrderEvent(6, false));
        dutyRepository.orderOngoingDestory();

        dutyRepository.setHasOrder(false);
        saveNaviLog("onDestory----------------------------");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDutyEvent(DutyEvent event) {
        switch (event.type) {
            case 22:
                // Only the 20400 status shows the location-check title.
                if (order.subStatus == 20400) {
                    view.showCheckLocationTitle();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        switch (event.type) {
            case 20203: {
                // A 20203 payload carries the order uuid nested under data, while 20205 carries it
                // at the top level; events for other orders are ignored in both cases.
                if (event.data == null) return;
                SocketPushContent pushContent = (SocketPushContent) event.data;
                if (!pushContent.data.orderUuid.equals(orderUuid)) return;
                EventBus.getDefault().post(new OrderEvent(1111111));
                // Forces a fresh detail request so the screen reflects the pushed change.
                loadOrderDetail(true);
            }
            break;
            case 20205: {
                if (event.data == null) return;
                SocketPushContent pushContent = (SocketPushContent) event.data;
                if (!orderUuid.equals(pushContent.orderUuid)) return;
                view.showDistributeNotice(order.getDistributeToOtherNotice());
                EventBus.getDefault().post(new OrderEvent(1111111));
            }
            break;
            case 2: {
                EventBus.getDefault().post(new OrderEvent(1111111));
                view.onOrderFinished();
            }
            break;
            case 5:
                // data is the order uuid and extra the total fare. A true extra2 also shows the
                // distribute notice.
                if (event.data == null || event.extra == null) return;
                if (!((String) event.data).equals(orderUuid)) return;
                // The unboxing cast requires extra to be a Double.
                double totalFare = (double) event.extra;
                this.view.showTotalFare(totalFare);

                if (event.extra2 != null && (boolean) event.extra2) {
                    view.showDistributeNotice(order.getDistributeToOtherNotice());
                    EventBus.getDefault().post(new OrderEvent(1111111));
                }
                break;
            case 4: {
                if (event.data == null) return;
                GetLocationOrderResponseMessage message = (GetLocationOrderResponseMessage) event.data;
                if (!message.getOrderUuid().equals(orderUuid)) return;
                // A reply with a missing or zero coordinate is ignored. Otherwise its mileage
                // replaces the base as-is, and the center leg is recomputed from the new point.
                if (message.getLat() == null || message.getLat() == 0
                        || message.getLng() == null || message.getLng() == 0) return;
                lastTripDistance = message.getMileage();
                driverLatLng = new LatLng(message.getLat(), message.getLng());
                calculateCenterDistance();
                if (message.getTotalFare() != null) this.view.showTotalFare(message.getTotalFare());
            }
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(MapEvent event) {
        switch (event.type) {
            case 202: {
                if (event.data == null) return;
                NaviInfo info = (NaviInfo) event.data;
                remainDistance = info.getPathRetainDistance();
                this.view.showNaviRemain(remainDistance, info.getPathRetainTime());
                // Example: remaining 150 m with markArrivingStart 12 s ago plays the sound and
                // clears the flag; at only 8 s it waits for a later update. Before
                // markArrivingStart is called, the sound never plays.
                if (nearDestSoundPending && remainDistance < 200 && arrivingStartTime != null) {
                    long arrivingDelta = System.currentTimeMillis() - arrivingStartTime;
                    if (arrivingDelta > 10 * 1000) {
                        nearDestSoundPending = false;
                        SoundUtils.getInstance().play(R.raw.order_near_dest);
                    }
                }
                break;
            }
            case 203: {
                // The view can veto navigation fixes, and a vetoed fix neither counts toward
                // resetRetry nor adds mileage.
                if (view.shouldIgnoreNaviLocation()) return;
                if (event.data == null) return;
                AMapNaviLocation location = (AMapNaviLocation) event.data;
                onNaviLocation(location);
                break;
            }
            case 204: {
                if (event.data == null) return;
                this.view.showNaviCenterAddress((AddressVO) event.data);
                break;
            }
            case 201: {
                remainDistance = null;
                this.view.showNaviRemain(null, null);
                break;
            }
            case 206: {
                if (event.data == null) return;
                // A pause change restarts the fix count, so resetRetry needs more than ten new
                // fixes.
                navigationPaused = (boolean) event.data;
                naviLocationCount = 0;
                break;
            }
        }
    }

    @Override
    public String getOrderUuid() {
        return orderUuid;
    }

    @Override
    public String getBusiUuid() {
        // Returns an empty string while no order is loaded.
        if (order == null) return "";
        return order.getBusiUuid();
    }

    @Override
    public OrderVO getOrder() {
        return order;
    }

    @Override
    public String getPassengerPhone() {
        return order == null ? "" : order.getPassengerPhone();
    }

    @Override
    public void loadOrderDetail(boolean refresh) {
        // On success the new order replaces the current one and is redrawn; on failure only an
        // error is shown.
        subscriptions.add(
            orderRepository.reqOrderDetail(orderUuid, refresh)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::refreshOrder, this::handleDetailError)
        );
    }

    private void refreshOrder(OrderVO order) {
        this.order = order;
        view.showOrderInfo(order);
    }

    private void handleDetailError(Throwable error) {
        showNetworkError2(error, R.string.network_error, view, userRepository);
    }

    @Override
    public void handleSubStatus() {
        if (order == null || order.subStatus == null) {
            view.toast("订单状态异常");
            return;
        }
        // Each status sends the request that advances it, and any other status resets the action
        // button.
        switch (order.subStatus) {
            case 20200:
                depart();
                break;
            case 20300:
                getOn();
                break;
            case 20400:
                arriveDestination();
                break;
            default:
                view.resetActionButton();
        }
    }

    @Override
    public void depart() {
        subscriptions.add(
            orderRepository.reqDepart(orderUuid)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showDepartLoading)
                .doAfterTerminate(this::hideDepartLoading)
                .subscribe(this::onDeparted, this::onDepartError)
        );
    }

    private void showDepartLoading() {
        view.showLoadingView(true);
    }

    private void hideDepartLoading() {
        view.hideLoadingView();
    }

    private void onDeparted(OrderVO order) {
        this.order = order;
        view.departSuccess(order);
        // Records the device location at the moment of departure.
        lastLocation = userRepository.getCurrentLocation();
    }

    private void onDepartError(Throwable err) {
        // Resetting the button lets the driver tap again, and onRequestError reloads the order
        // when the server reports a status mismatch.
        view.resetActionButton();
        showNetworkError2(err, R.string.network_error, view, userRepository);
        onRequestError(err);
    }

    @Override
    public void startLateBilling() {
        subscriptions.add(
            orderRepository.lateBilling(orderUuid)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showLateBillingLoading)
                .doAfterTerminate(this::hideLateBillingLoading)
                .subscribe(this::onLateBillingSuccess, this::onLateBillingError)
        );
    }

    private void showLateBillingLoading() {
        view.showBillingLoadingView(true);
    }

    private void hideLateBillingLoading() {
        view.hideLoadingView();
    }

    private void onLateBillingSuccess(OrderVO order) {
        this.order = order;
        view.toast("开始计算超时等待费");
        view.showOrderInfo(order);
    }

    private void onLateBillingError(Throwable err) {
        showNetworkError2(err, R.string.network_error, view, userRepository);
    }

    @Override
    public void getOn() {
        subscriptions.add(
            orderRepository.reqGeton(orderUuid)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showGetOnLoading)
                .doAfterTerminate(this::hideGetOnLoading)
                .subscribe(this::onGetOn, this::onGetOnError)
        );
    }

    private void showGetOnLoading() {
        view.showLoadingView(true);
    }

    private void hideGetOnLoading() {
        view.hideLoadingView();
    }

    private void onGetOn(OrderVO order) {
        this.order = order;
        view.getOnSuccess(order);
        analyzeRepository.insertOrder(this.order.uuid);
    }

    private void onGetOnError(Throwable err) {
        view.resetActionButton();
        showNetworkError2(err, R.string.network_error, view, userRepository);
        onRequestError(err);
    }

    @Override
    public void arriveDestination() {
        // The arrival mileage is the in-memory total, but it is never lower than the last upload
        // record saved for this order. Example: in-memory 10.4 km with a saved record of 10.6 km
        // sends 10.6.
        double mTotalMile = lastTripDistance + centerTripDistance + naviTripDistance;
        UploadOrderEntity UPEntity = DataSupport.where("orderUuid = ?", orderUuid)
            .findLast(UploadOrderEntity.class);

        if (UPEntity != null && UPEntity.mileage > mTotalMile) {
            mTotalMile = UPEntity.mileage;
        }

        // mTotalMile is reassigned above, so the lambda needs this effectively final copy.
        double finalMileage = mTotalMile;
        subscriptions.add(
            orderRepository.reqArrive(orderUuid, mTotalMile, mileType)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showArriveLoading)
                .doAfterTerminate(this::hideArriveLoading)
                .subscribe(order -> onArriveSuccess(finalMileage, order), this::onArriveError)
        );
        // Runs before the asynchronous response arrives, so it logs the value that was sent,
        // whatever the outcome.
        logTripDistance(mTotalMile);
    }

    private void showArriveLoading() {
        view.showLoadingView(true);
    }

    private void hideArriveLoading() {
        view.hideLoadingView();
    }

    private void onArriveSuccess(double totalMile, OrderVO order) {
        this.order = order;
        view.arriveSuccess(orderUuid, this.order);
        // Kilometres become whole metres by truncation, so 12.3456 km is stored as 12345.
        analyzeRepository.insertTotalDistance(this.order.uuid, (int) (totalMile * 1000));
    }

    private void onArriveError(Throwable err) {
        view.resetActionButton();
        showNetworkError2(err, R.string.network_error, view, userRepository);
        onRequestError(err);
    }

    @Override
    public void onRequestError(Throwable err) {
        if (err != null && err instanceof RequestError) {
            final RequestError error = (RequestError) err;
            // Only the server message "订单状态错误" (order status error) triggers a forced reload, so
            // the screen catches up with the server's status.
            if ("订单状态错误".equals(error.getMsg())) {
                loadOrderDetail(true);
            }
        }
    }

    @Override
    public AddressVO getCurrentTargetAddress() {
        if (order == null || order.subStatus == null) {
            return null;
        }
        AddressVO targetAddress = null;
        // Statuses 20200 and 20300 target the pickup origin and 20400 the destination; any other
        // status returns null.
        switch (order.subStatus) {
            case 20200:
            case 20300:
                targetAddress = new AddressVO();
                targetAddress.setAddress(order.originAddress);
                targetAddress.setAddressDetail(order.originAddressDetail);
                targetAddress.setLat(order.originLat);
                targetAddress.setLng(order.originLng);
                break;
            case 20400:
                targetAddress = new AddressVO();
                targetAddress.setAddress(order.destAddress);
                targetAddress.setAddressDetail(order.destAddressDetail);
                targetAddress.setLat(order.destLat);
                targetAddress.setLng(order.destLng);
                break;
            default:
                break;
        }
        return targetAddress;
    }

    @Override
    public LatLng getDriverLatLng() {
        return userRepository.getLatLng();
    }

    @Override
    public OrderCostEntity getOrderCost() {
        // Returns an empty cost entity while no order is loaded.
        if (order == null) return new OrderCostEntity();
        return new OrderCostEntity(order.orderCostItemBean, order.drvTotalFare);
    }

    @Override
    public void setCenterEnabled(boolean enabled) {
        centerEnabled = enabled;
    }

    @Override
    public void onNaviLocation(AMapNaviLocation location) {
        try {
            // Runs before the validity filter; onNaviCenter checks the coordinate itself.
            onNaviCenter(location.getCoord());
            boolean isReuseNaviLocation = location.getCoord() == null
                || location.getCoord().getLongitude() == 0
                || location.getCoord().getLatitude() == 0
                || order == null
                || order.subStatus == null;
            if (isReuseNaviLocation) return;
            // Counted before the accuracy check, so coarse fixes still count as navigation
            // callbacks and clear the retry state.
            naviLocationCount++;
            if (naviLocationCount > 10) {
                resetRetry();
            }
            // A fix with accuracy worse than 200 is logged and adds neither mileage nor a new
            // snapshot.
            if (location.getAccuracy() > 200) {
                saveNaviLog("Accuracy----------:" + location.getAccuracy() + "location: " + location.toString());
                Logger.e("精度不符合----" + location.getAccuracy());
                return;
            }
            // 如果是有乘客的
            if (order.subStatus == 20400) {
                if (mIsDistanceSum) {
                    PointEntity pointEntity = new PointEntity();
                    pointEntity.setLat(location.getCoord().getLatitude());
                    pointEntity.setLon(location.getCoord().getLongitude());
                    pointEntity.setBearing(location.getBearing());
                    pointEntity.setSpeed(location.getSpeed());
                    pointEntity.setLoctime(System.currentTimeMillis());
                    pointEntity.setAccuracy(location.getAccuracy());
                    pointEntity.setMatchStatus(location.getMatchStatus());
                    // The snapshot is built before the point is added, so its mileage holds the
                    // previous total until the next calculation tick overwrites it.
                    currentUploadEntity = buildUploadEntityFromPoint(pointEntity, 1);
                    calculateImpl.addPoint(pointEntity);
                } else {
                    TraceLocation traceLocation = new TraceLocation();
                    traceLocation.setLatitude(location.getCoord().getLatitude());
                    traceLocation.setLongitude(location.getCoord().getLongitude());
                    traceLocation.setBearing(location.getBearing());
                    //getSpeed返回的是km/h 轨迹的需要m/s
                    traceLocation.setSpeed(location.getSpeed() / 3.6f);
                    traceLocation.setTime(System.currentTimeMillis());
                    currentUploadEntity = buildUploadEntityFromTrace(traceLocation, 1);
                    calculateImpl.addTraceLocation(traceLocation);
                }
            }
            // 未载客阶段，只记录当前位置，里程为0
            else {
                // Before status 20400 the snapshot still carries position, bearing and a fresh
                // timeStamp, which the watchdog uses.
                UploadOrderEntity uploadOrderEntity = new UploadOrderEntity();
                uploadOrderEntity.timeStamp = System.currentTimeMillis();
                uploadOrderEntity.currentPoint = new LatLng(location.getCoord().getLatitude(), location.getCoord().getLongitude());
                uploadOrderEntity.angle = location.getBearing();
                uploadOrderEntity.orderUuid = orderUuid;
                uploadOrderEntity.passengerUuid = order.getPassengerUuid();
                uploadOrderEntity.uploadTime = uploadOrderEntity.timeStamp;
                uploadOrderEntity.orderStatus = order.subStatus;
                uploadOrderEntity.mileage = 0;
                uploadOrderEntity.isNavigation = 1;
                currentUploadEntity = uploadOrderEntity;
            }
        } catch (Exception e) {
            e.printStackTrace();
            saveNaviLog("dealwithAMapNaviLocation----Exception:  " + e.getMessage());
        }
    }

    /**
     * 计数清0
     */
    private void resetRetry() {
        useLocationType = false;
        retryCount = 0;
    }

    @Override
    public void onNaviCenter(NaviLatLng naviLatLng) {
        if (naviLatLng == null || naviLatLng.getLatitude() == 0.0d || naviLatLng.getLongitude() == 0.0d) {
            return;
        }
        // Only the first valid navigation point becomes the center, and only while center mode is
        // enabled; later points are ignored.
        if (centerLatLng == null && centerEnabled) {
            centerLatLng = new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude());
            calculateCenterDistance();
        }
    }

    @Override
    public void calculateCenterDistance() {
        // 忽略行程中点里程，不予计算
        if (restored || ignoreCenterMileage || driverLatLng == null || centerLatLng == null) return;
        // calculateLineDistance returns metres, so points 1500 m apart give 1.5 km.
        centerTripDistance = AMapUtils.calculateLineDistance(driverLatLng, centerLatLng) / 1000F;
    }

    @Override
    public void logTripDistance(double mileage) {
        Logger.e("总的行驶里程：" + mileage + "\nmLastTripDistance = " + lastTripDistance + "\nmCenterTripDistance = " + centerTripDistance + "\nmNaviTripDistance = " + naviTripDistance);
    }

    @Override
    public boolean isDebugEmulator() {
        return userRepository.getDebugEmulator();
    }

    @Override
    public void updateWaitTime(Long free, Long billing) {
        // Cancelling first stops repeated calls from running two one-second loops.
        handler.removeCallbacks(waitRunnable);

        waitMillis = free;
        lateBillingMillis = billing;

        // A null free time leaves the text unchanged and does not start the loop.
        if (waitMillis == null) return;
        showWaitingText(waitMillis, lateBillingMillis);
        handler.postDelayed(waitRunnable, 1000);
    }

    @Override
    public void markArrivingStart() {
        // Keeps the first call's time; later calls do not move it.
        if (arrivingStartTime == null) arrivingStartTime = System.currentTimeMillis();
    }

    @Override
    public boolean checkAnonymousOrder() {
        // Returns true at most once per order uuid: the uuid is stored in shared preferences, and
        // a matching stored uuid returns false.
        if (order.isVrPhoneNum != 1) return false;
        if (orderUuid == null || orderUuid.equals(userRepository.getSP().getString("KEY_SHOW_ANONYMOUS_ORDER")))
            return false;
        userRepository.getSP().putString("KEY_SHOW_ANONYMOUS_ORDER", orderUuid);
        return true;
    }

    @Override
    public boolean isOnTrip() {
        return order != null && order.subStatus != null && order.subStatus == 20400;
    }

    private void showWaitingText(long free, Long billing) {
        // Free time becomes time relative to the free allowance. Example: waitMillis 130000 with
        // freeWaitTime 300000 gives −170000, which is 2 whole minutes plus a remainder, so the
        // text shows 3 minutes.
        if (order.freeWaitTime != null) free = free - order.freeWaitTime;
        SpannableStringBuilder text;
        if (free <= 0) {
            int freeMinutes = (int) (Math.abs(free) / ONE_MINUTE_MILLIS);
            // The remainder of a negative value is negative but non-zero, so a partial minute
            // still rounds up.
            if (free % ONE_MINUTE_MILLIS != 0) ++freeMinutes;

            text = SpannableWrap.setText("等待中，")
                    .textColor(ContextCompat.getColor(view.getContext(), R.color.text_primary))
                    .append(freeMinutes + "分钟")
                    .textColor(ContextCompat.getColor(view.getContext(), R.color.accent_color))
                    .append("后可以开始迟到计费")
                    .textColor(ContextCompat.getColor(view.getContext(), R.color.text_primary))
                    .build();
        } else {
            // When isLateBilling is 3, the text shows the elapsed late-billing time, or the
            // overrun past the free allowance when billing is unknown. Otherwise the driver is
            // told late billing can start.
            if (order.isLateBilling != null && order.isLateBilling == 3) {
                text = billing != null ?
                        new SpannableStringBuilder("乘客已迟到 " + TimeUtils.formatDuration(billing)) :
                        new SpannableStringBuilder("乘客已迟到 " + TimeUtils.formatDuration(free));
            } else {
                text = new SpannableStringBuilder("乘客已迟到，您可开始迟到计费");
            }
        }

        view.showWaitingTip(text);
    }

    Runnable waitRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(waitRunnable);
            // A null waitMillis is shown as 0 and is not advanced.
            long free = waitMillis == null ? 0L : (waitMillis = waitMillis + 1000);
            Long billing = null;
            if (lateBillingMillis != null && order.isLateBilling != null && order.isLateBilling == 3) {
                lateBillingMillis += 1000;
                billing = lateBillingMillis;
            }
            showWaitingText(free, billing);
            handler.postDelayed(waitRunnable, 1000);
        }
    };

    @Override
    public void saveNaviLog(String log) {
        // Each call saves one AnalyzeNavi row through LitePal, with the order status, or "null"
        // when it is unknown, and the current time.
        if (order != null && order.subStatus != null) {
            new AnalyzeNavi(orderUuid, "" + order.subStatus,
                log, System.currentTimeMillis(),
                TimeUtils.formatTime(System.currentTimeMillis(),
                    "yyyy-MM-dd HH:mm:ss")).save();
        } else {
            new AnalyzeNavi(orderUuid, "null", log,
                System.currentTimeMillis(),
                TimeUtils.formatTime(System.currentTimeMillis(),
                    "yyyy-MM-dd HH:mm:ss")).save();
        }
    }

    @Override
    public void onSaveState(Bundle bundle) {
        bundle.putDouble("LastTripDistance", lastTripDistance);
        bundle.putDouble("CenterTripDistance", centerTripDistance);
        if (calculateImpl != null) {
            // The navigation part is read from the calculator in metres and converted to
            // kilometres, so it includes progress made since the last tick.
            bundle.putDouble("NaviTripDistance", calculateImpl.getDistance() / 1000.0);
        }
        saveNaviLog("onSaveInstanceState:  mLastTripDistance = " + lastTripDistance +
            " mCenterTripDistance = " + centerTripDistance + " mNaviTripDistance = " + naviTripDistance);
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        if (bundle == null) return;
        // All three parts fold into the base, e.g. 3.0 + 2.5 + 0.4 = 5.9 km. Center is then zeroed
        // and restored is set, so the center leg is not added a second time.
        lastTripDistance = bundle.getDouble("LastTripDistance")
            + bundle.getDouble("NaviTripDistance")
            + bundle.getDouble("CenterTripDistance");
        centerTripDistance = 0;
        restored = true;
        saveNaviLog("onRestoreInstanceState:  mLastTripDistance = " + lastTripDistance);
    }

    @Override
    public void cancelOrder(String cancelReason) {
        // Sends the current status with the reason; on success only the view is told.
        subscriptions.add(
            orderRepository.reqCancelOrder(orderUuid, order.subStatus, cancelReason)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showCancelLoading)
                .doAfterTerminate(this::hideCancelLoading)
                .subscribe(this::onCancelSuccess, this::onCancelError)
        );
    }

    private void showCancelLoading() {
        view.showLoadingView(true);
    }

    private void hideCancelLoading() {
        view.hideLoadingView();
    }

    private void onCancelSuccess(String msg) {
        view.cancelSuccess();
    }

    private void onCancelError(Throwable err) {
        showNetworkError2(err, R.string.network_error, view, userRepository);
    }

    private LocationEntity lastLocation;

    private void applyLocation(LocationEntity location) {
        TraceLocation traceLocation = new TraceLocation();
        traceLocation.setLatitude(location.lat);
        traceLocation.setLongitude(location.lng);
        traceLocation.setBearing(location.angle);
        traceLocation.setSpeed(location.speed);
        traceLocation.setTime(location.timeStmap);
        calculateImpl.addTraceLocation(traceLocation);
        currentUploadEntity = buildUploadEntityFromTrace(traceLocation, 2);
    }

    /**
     * isNavigation is 1 for snapshots built from navigation fixes and 2 for those built from
     * stored device locations.
     */
    private UploadOrderEntity buildUploadEntityFromTrace(TraceLocation location, int nav) {
        UploadOrderEntity entity = new UploadOrderEntity();
        entity.timeStamp = location.getTime();
        entity.currentPoint = new LatLng(location.getLatitude(), location.getLongitude());
        entity.angle = location.getBearing();
        entity.orderUuid = orderUuid;
        entity.passengerUuid = order.getPassengerUuid();
        entity.mileage = lastTripDistance + centerTripDistance + naviTripDistance;
        entity.uploadTime = location.getTime();
        entity.orderStatus = order.subStatus;
        entity.speed = location.getSpeed();
        entity.isNavigation = nav;
        return entity;
    }

    private void calculateWithCallback() {
        // The result arrives through onCalculated with the distance in metres.
        calculateImpl.calculate(0, this::onCalculated);
    }

    private void onCalculated(int status, int distance) {
        naviTripDistance = (distance / 1000.0);
        // After destroy only naviTripDistance is updated; nothing is posted or logged.
        if (destroyed) {
            return;
        }
        double m = lastTripDistance + centerTripDistance + naviTripDistance;
        if (currentUploadEntity != null) {
            currentUploadEntity.mileage = m;
        }
        EventBus.getDefault().post(new SocketEvent(102, getUploadEntity()));
        logTripDistance(m);
    }

    /**
     * Always replaces the snapshot, but adds the point to the mileage calculator only in status
     * 20400.
     */
    private void onLocationFallback(LocationEntity location) {
        PointEntity pointEntity = new PointEntity();
        pointEntity.setLat(location.lat);
        pointEntity.setLon(location.lng);
        pointEntity.setLoctime(location.timeStmap);
        pointEntity.setSpeed(location.speed);
        pointEntity.setBearing(location.angle);
        pointEntity.setAccuracy(location.accuracy);
        if (order != null && order.subStatus == 20400) {
            calculateImpl.addPoint(pointEntity);
        }
        currentUploadEntity = buildUploadEntityFromPoint(pointEntity, 2);
    }

    private UploadOrderEntity buildUploadEntityFromPoint(PointEntity location, int nav) {
        UploadOrderEntity entity = new UploadOrderEntity();
        entity.timeStamp = location.getLoctime();
        entity.currentPoint = new LatLng(location.getLat(), location.getLon());
        entity.angle = location.getBearing();
        entity.orderUuid = orderUuid;
        entity.passengerUuid = order.getPassengerUuid();
        entity.mileage = lastTripDistance + centerTripDistance + naviTripDistance;
        entity.uploadTime = location.getLoctime();
        entity.orderStatus = order.subStatus;
        entity.speed = location.getSpeed();
        entity.isNavigation = nav;
        return entity;
    }

    /**
     * The mileage comes from the caller (checkNaviOver passes 0), and uploadTime is the current
     * time rather than the fix time.
     */
    private UploadOrderEntity buildUploadEntityFromLocation(LocationEntity location, double mileage) {
        UploadOrderEntity mUploadOrderEntity = new UploadOrderEntity();
        mUploadOrderEntity.timeStamp = location.timeStmap;
        mUploadOrderEntity.currentPoint = new LatLng(location.lat, location.lng);
        mUploadOrderEntity.angle = location.angle;
        mUploadOrderEntity.orderUuid = orderUuid;
        mUploadOrderEntity.passengerUuid = order.getPassengerUuid();
        mUploadOrderEntity.mileage = mileage;
        mUploadOrderEntity.uploadTime = System.currentTimeMillis();
        mUploadOrderEntity.orderStatus = order.subStatus;
        mUploadOrderEntity.speed = location.speed;
        mUploadOrderEntity.isNavigation = 2;

        return mUploadOrderEntity;
    }

    /**
     * 按累计距离计算行驶里程
     */
    private void calculateByDistance() {
        if (calculateImpl != null) {
            double m = calculateImpl.getDistance();
            naviTripDistance = m / 1000;
        }
        if (destroyed) return;
        // Sums the three parts and writes the total onto the snapshot before it is compared and
        // uploaded.
        double totalDistance = lastTripDistance + centerTripDistance + naviTripDistance;
        if (currentUploadEntity != null) {
            currentUploadEntity.mileage = totalDistance;
        }

        UploadOrderEntity uploadOrderEntity = getUploadEntity();
        /*
         * 里程数小于本地保存的最后一条记录时，
         * 使用最后一条的里程并重新获取订单详情
         */
        UploadOrderEntity lastUploadOrderEntity = DataSupport
            .where("orderUuid = ?", orderUuid).findLast(UploadOrderEntity.class);
        // A total below the last saved record at the same or a later status raises the base to
        // that record and reloads the order, and nothing is posted or saved on that tick. Example:
        // saved 8.2 km, now 7.9 km, same status: base becomes 8.2.
        if (lastUploadOrderEntity != null
            && getUploadEntity().mileage < lastUploadOrderEntity.mileage
            && getUploadEntity().orderStatus <= lastUploadOrderEntity.orderStatus) {
            Logger.e("uploadErrors："
                + "uploadOrderEntity：" + uploadOrderEntity.toString()
                + "\nlastUploadOrderEntity："
                + lastUploadOrderEntity.toString());
            lastTripDistance = lastUploadOrderEntity.mileage;
            Logger.e("历史的行程重新赋值 mLastTripDistance " + lastUploadOrderEntity.mileage);
            loadOrderDetail(true);
        } else {
            logTripDistance(totalDistance);

            // 发送行程轨迹
            EventBus.getDefault().post(new SocketEvent(102, getUploadEntity()));
            // The saved row becomes the baseline for the next tick's comparison and the lower
            // bound that arriveDestination sends.
            uploadOrderEntity.save();
        }

        saveNaviLog("calculatePointByDistance-->tripDistance: " + totalDistance
            + " LastTripDistance = " + lastTripDistance
            + " mCenterTripDistance = " + centerTripDistance
            + " mNaviTripDistance = " + naviTripDistance);
    }

    private int speechTicks;

    final void checkSpeech() {
        // Counted on every tick, even when the rest returns early, so the one-minute period stays
        // aligned with real time.
        ++speechTicks;
        if (order.subStatus == null) return;
        switch (order.subStatus) {
            case 20200:
                // Within 100 m of the remaining route, the near-origin sound plays at most once
                // every 60 seconds.
                if (remainDistance != null && remainDistance < 100) {
                    if (System.currentTimeMillis() - lastNearOriginSoundTime > 60 * 1000) {
                        lastNearOriginSoundTime = System.currentTimeMillis();
                        SoundUtils.getInstance().play(R.raw.speech_order_near_origin);
                    }
                }
                break;
            case 20300:
                if (order.isLateBilling != null && order.isLateBilling == 3) {
                    // Orders with isScanCode 1 get no late-billing announcement.
                    if (order.isScanCode == 1) return;
                    // Example: lateBillingMillis 305000 is 5 minutes with a 5000 ms remainder (≤
                    // 20000), so "5分钟" is spoken and the next announcement waits for minute 7.
                    if (lateBillingMillis != null && (lateBillingMillis / 60000 >= lateSpeechMinute) && (lateBillingMillis % 60000 <= 20 * 1000)) {
                        lateSpeechMinute = (int) (lateBillingMillis / 60000 + 2);
                        SpeechUtil.speak(view.getContext(), "乘客已迟到" + lateBillingMillis / 60000 + "分钟");
                    }
                }
                // 每分钟提醒一次
                else if (speechTicks % SPEECH_PERIOD_TICKS == 0) {
                    // Over 200 m from the driver arrival point plays the start prompt. An unknown
                    // distance returns 0, so the late reminder is considered instead.
                    if (getDriverArrivalDistance() > 200) {
                        SoundUtils.getInstance().play(R.raw.speech_order_need_start);
                    } else if (waitMillis != null &&
                        waitMillis > (order.freeWaitTime != null ? order.freeWaitTime : 0)) {
                        SoundUtils.getInstance().play(R.raw.speech_order_late);
                    }
                }
                break;
            default:
                break;
        }
    }

    private float getDriverArrivalDistance() {
        // Returns 0 when the order has no arrival point, when a coordinate is zero, or when there
        // is no snapshot position.
        if (order == null
            || order.drvArrLat == null
            || order.drvArrLng == null
            || order.drvArrLat == 0
            || order.drvArrLng == 0
            || currentUploadEntity == null
            || currentUploadEntity.currentPoint == null) {
            return 0;
        }

        return AMapUtils.calculateLineDistance(currentUploadEntity.currentPoint
            , new LatLng(order.drvArrLat, order.drvArrLng));
    }

    private UploadOrderEntity getUploadEntity() {
        // When no snapshot exists yet, one is built lazily from the repository's current location.
        if (currentUploadEntity == null) {
            LocationEntity location = userRepository.getCurrentLocation();
            onLocationFallback(location);
            saveNaviLog("getUploadOrderEntity: loc: " + location.lat + "," + location.lng);
        }
        saveNaviLog("getUploadOrderEntity: " + currentUploadEntity.toString());
        return currentUploadEntity;
    }

}
