/*
 * Holds the driver's duty state in memory and stores each driver's listen setting as JSON in SP.
 * The duty, order-ongoing and has-order flags live only in fields, so they are lost along with the
 * singleton. The listen setting is kept under an SP key that ends in the driver uuid. The req
 * methods only pass the call to DriverApi and return its Observable without subscribing.
 */
package anda.travel.driver.data.duty;

import anda.travel.driver.api.DriverApi;
import anda.travel.driver.data.entity.AnalyzeDutyTime;
import anda.travel.driver.data.entity.OrderListenerEntity;
import anda.travel.utils.Logger;
import anda.travel.utils.SP;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 出车: duty state, the "order ongoing" flag and the listen settings (kept per driver in SP).
 */
@Singleton
public class DutyRepository {

    /**
     * The driver uuid is appended to this prefix, so uuid "d1" gives the key LISTENER_SETTING_d1.
     */
    private static final String KEY_LISTENER = "LISTENER_SETTING_";

    private final DriverApi mApi;
    private final SP mSP;
    private int mIsOnDuty;
    private boolean mIsOrderOngoing;
    private boolean mHasOrder;
    private AnalyzeDutyTime mDutyTime;

    @Inject
    public DutyRepository(DriverApi api, SP sp) {
        mApi = api;
        mSP = sp;
    }

    public int getIsOnDuty() {
        return mIsOnDuty;
    }

    public void setIsOnDuty(int isOnDuty) {
        mIsOnDuty = isOnDuty;
    }

    public boolean getIsOrderOngoing() {
        return mIsOrderOngoing;
    }

    public void orderOngoingCreate() {
        mIsOrderOngoing = true;
    }

    public void orderOngoingDestory() {
        mIsOrderOngoing = false;
    }

    public void setHasOrder(boolean hasOrder) {
        mHasOrder = hasOrder;
    }

    public boolean getHasOrder() {
        return mHasOrder;
    }

    /** The driver's listen setting; a new one when none is stored. */
    public OrderListenerEntity getListenerSetting(String driverUuid) {
        String json = mSP.getString(KEY_LISTENER + driverUuid);
        // When SP returns null, a fresh entity is returned with remindType 0 and no window;
        // otherwise fastjson parses the stored string.
        return json == null ? new OrderListenerEntity() : JSON.parseObject(json, OrderListenerEntity.class);
    }

    public void saveListenerSetting(String driverUuid, OrderListenerEntity listener) {
        mSP.putString(KEY_LISTENER + driverUuid, JSON.toJSONString(listener));
    }

    public Observable<String> reqSaveListenerSetting(int remindType, String start, String end) {
        return mApi.setRemindSetting(remindType, start, end);
    }

    /** 出车 (onDuty) or 收车: the server's duty state. */
    public Observable<String> reqDuty(boolean onDuty, HashMap<String, String> params) {
        // onDuty picks the endpoint: true calls goOnline, false calls goOffline, and the same
        // params go to either one.
        return onDuty ? mApi.goOnline(params) : mApi.goOffline(params);
    }

    public void updateDutyTime(AnalyzeDutyTime dutyTime) {
        mDutyTime = dutyTime;
    }

    /**
     * Writes a debug log line only; nothing is stored or sent.
     */
    public void updateDutyLog(boolean login, int isOnDuty) {
        Logger.d("duty log: login=" + login + ", onDuty=" + isOnDuty);
    }
}
