/*
 * Holds the driver's session and profile. Login stores the token and the driver JSON in SP,
 * getUserInfoFromLocal lazily parses that JSON into mDriver, and getUserInfo returns the cached
 * driver unless mUserInfoStale sends it to the server. Withdrawal and car selection mark the cache
 * stale so the next read refetches. Several reference lists fetched from DriverApi are mirrored as
 * JSON in SP for local reads, and plain settings are read and written through SP with defaults.
 */
package anda.travel.driver.data.user;

import anda.travel.driver.api.DriverApi;
import anda.travel.driver.config.LoginStatus;
import anda.travel.driver.data.entity.AssessmentEntity;
import anda.travel.driver.data.entity.BankEntity;
import anda.travel.driver.data.entity.BillEntity;
import anda.travel.driver.data.entity.BuyRecordEntity;
import anda.travel.driver.data.entity.CashSettingEntity;
import anda.travel.driver.data.entity.CheckStatusEntity;
import anda.travel.driver.data.entity.CancelReasonEntity;
import anda.travel.driver.data.entity.ComplainEntity;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.EvaluateEntity;
import anda.travel.driver.data.entity.FeedBackEntity;
import anda.travel.driver.data.entity.HomeEntity;
import anda.travel.driver.data.entity.LocationEntity;
import anda.travel.driver.data.entity.NoticeEntity;
import anda.travel.driver.data.entity.PayTypeEntity;
import anda.travel.driver.data.entity.PlatformFareEntity;
import anda.travel.driver.data.entity.ProblemEntity;
import anda.travel.driver.data.entity.SysConfigEntity;
import anda.travel.driver.data.entity.TaskDetailEntity;
import anda.travel.driver.data.entity.TaskListEntity;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.data.entity.WithdrawRuleEntity;
import anda.travel.driver.data.entity.WithdrawalDetailsEntity;
import anda.travel.driver.data.entity.WithdrawaleRecordEntity;
import anda.travel.driver.data.entity.WxpayInfo;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.network.RequestParams;
import anda.travel.network.RequestParams$Builder;
import anda.travel.utils.SP;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;

import org.litepal.crud.DataSupport;

import java.util.HashMap;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 用户仓库: the driver's login, profile and account calls, and the local settings kept in SP.
 */
@Singleton
public class UserRepository {

    /**
     * Public so other code can read the stored token with the same key; logout writes null under
     * it, and isLogin treats null or empty as logged out.
     */
    public static final String KEY_TOKEN = "TOKEN";
    private static final String KEY_DRIVER = "DRIVER";
    private static final String KEY_ACCOUNT = "ACCOUNT";
    private static final String KEY_PROVINCE = "PROVINCE";
    private static final String KEY_CITY = "CITY";
    private static final String KEY_LAT_LNG = "LAT_LNG";
    private static final String KEY_WITHDRAW_RULE = "WITHDRAW_RULE";
    private static final String KEY_BANK_LIST = "BANK_LIST";
    private static final String KEY_PAY_TYPES = "PAY_TYPES";
    private static final String KEY_COMPLAIN_TAGS = "COMPLAIN_TAGS";
    private static final String KEY_DEBUG_EMULATOR = "DEBUG_EMULATOR";
    private static final String KEY_ON_SETTING = "IS_ON_SETTING";
    private static final String KEY_REPORT_ALL = "REPORT_ALL";
    private static final String KEY_SCREEN = "SCREEN_STATUE";
    private static final String KEY_VOLUME_TYPE = "VOLUME_TYPE";
    private static final String KEY_IMMOBILIZATION_VOLUME = "IMMOBILIZATION_VOLUME";
    private static final String KEY_SYSTEM_VOLUME_SIZE = "SYSTEM_VOLUME_SIZE";
    /**
     * Compared with DriverEntity.isDepend in getIsDependDriver; any other value, or null, counts
     * as not depend.
     */
    private static final int DEPEND_DRIVER = 1;

    private final DriverApi mApi;
    private final SP mSP;
    /**
     * In-memory copy of the driver saved under KEY_DRIVER; it is filled lazily from SP, replaced
     * by saveDriver and set to null by logout.
     */
    private DriverEntity mDriver;
    /**
     * Set at login only when the entity's isFirst equals LoginStatus.IS_FIRST, and cleared by any
     * later login where it does not; it is never persisted, so it is gone once the process ends.
     */
    private DriverEntity mTempDriverEntity;
    /**
     * Kept only in memory, unlike the SP copy written by saveLatLng, so it is null until
     * setCurrentLocation is called.
     */
    private LocationEntity mCurrentLocation;
    /**
     * Starts true, so the first getUserInfo after launch goes to the server even when SP holds a
     * driver; saveDriver clears it, and logout and refreshUserInfo (also reached through
     * withdrawal and selectCar) set it.
     */
    private boolean mUserInfoStale = true;

    @Inject
    public UserRepository(DriverApi api, SP sp) {
        mApi = api;
        mSP = sp;
    }

    /* 登录、退出 */

    public Observable<DriverEntity> reqLogin(RequestParams params) {
        // For each login response the token is stored first and then the driver; saveDriver falls
        // back to an old token only when the response's token is null.
        return mApi.login(params).doOnNext(entity -> {
            mSP.putString(KEY_TOKEN, entity.token);
            saveDriver(entity);
            mTempDriverEntity = entity.isFirst == LoginStatus.IS_FIRST ? entity : null;
        });
    }

    public Observable<String> reqLogout() {
        // Local state is cleared whether the server call succeeds or fails, so a network error
        // still logs the driver out on this device; the request body is an empty map.
        return mApi.logout(new HashMap<>()).doOnNext(s -> logout()).doOnError(e -> logout());
    }

    /**
     * Clears the stored token and driver (token expired, kicked out or logged out).
     */
    public void logout() {
        mSP.putString(KEY_TOKEN, null);
        mSP.putString(KEY_DRIVER, null);
        mDriver = null;
        mUserInfoStale = true;
    }

    public boolean isLogin() {
        String token = mSP.getString(KEY_TOKEN);
        return token != null && !token.isEmpty();
    }

    public Observable<UpgradeEntity> getUpgradeInfo(String version) {
        HashMap<String, String> params = new HashMap<>();
        params.put("version", version);
        params.put("platform", "android");
        return mApi.checkVersion(params);
    }

    public void saveAccount(String account) {
        mSP.putString(KEY_ACCOUNT, account);
    }

    public String getAccount() {
        return mSP.getString(KEY_ACCOUNT);
    }

    /* 司机信息 */

    public DriverEntity getUserInfoFromLocal() {
        // Parses the SP JSON only while mDriver is null; a missing value leaves mDriver null, so
        // the SP read is tried again on the next call.
        if (mDriver == null) {
            String json = mSP.getString(KEY_DRIVER);
            if (json != null) mDriver = JSON.parseObject(json, DriverEntity.class);
        }
        return mDriver;
    }

    public Observable<DriverEntity> getUserInfoFromRemote() {
        return mApi.getDriverInfo().doOnNext(this::saveDriver);
    }

    /** The cached driver, or the server's when none is cached or it was marked stale. */
    public Observable<DriverEntity> getUserInfo() {
        DriverEntity local = getUserInfoFromLocal();
        // Example: right after launch mUserInfoStale is true, so this goes to the server; once
        // that response passes through saveDriver the flag is false, and the next call returns the
        // cached entity through Observable.just without a request.
        if (local != null && !mUserInfoStale) return Observable.just(local);
        return getUserInfoFromRemote();
    }

    public void refreshUserInfo() {
        mUserInfoStale = true;
    }

    private void saveDriver(DriverEntity entity) {
        // Read before mDriver is replaced so the old token, from memory or SP, can be carried
        // over. For example, if a profile response has token null and the stored driver has a
        // token, that token is copied into the new entity (the argument itself is modified) before
        // it is saved.
        DriverEntity old = getUserInfoFromLocal();
        if (entity.token == null && old != null) entity.token = old.token;
        mDriver = entity;
        mUserInfoStale = false;
        // The whole entity, token included, is written as JSON, which getUserInfoFromLocal parses
        // back after a restart.
        mSP.putString(KEY_DRIVER, JSON.toJSONString(entity));
    }

    public DriverEntity getTempDriverEntity() {
        return mTempDriverEntity;
    }

    public void setTempDriverEntity(DriverEntity entity) {
        mTempDriverEntity = entity;
    }

    public boolean getIsDependDriver() {
        DriverEntity driver = getUserInfoFromLocal();
        // isDepend is a reference type, so the null check comes before the comparison to avoid an
        // unboxing NullPointerException.
        return driver != null && driver.isDepend != null && driver.isDepend == DEPEND_DRIVER;
    }

    public String getLocalDriverUuid() {
        DriverEntity driver = getUserInfoFromLocal();
        return driver == null ? null : driver.uuid;
    }

    public int getMileType() {
        DriverEntity driver = getUserInfoFromLocal();
        // Returns 0 when there is no cached driver or mileType is null, with the same
        // null-before-unboxing guard as above.
        return driver == null || driver.mileType == null ? 0 : driver.mileType;
    }

    public Observable<EvaluateEntity> getEvaluates() {
        return mApi.getEvaluateCount();
    }

    public Observable<String> getBarcode() {
        return mApi.getScanCode();
    }

    /* 钱包 */

    public Observable<CashSettingEntity> getCashSetting() {
        return mApi.getCashSetting();
    }

    public Observable<String> withdrawal(RequestParams params) {
        // After a successful withdrawal the cached driver is marked stale, so the next getUserInfo
        // fetches from the server.
        return mApi.addWithdrawal(params).doOnNext(s -> refreshUserInfo());
    }

    public Observable<List<WithdrawRuleEntity>> withdrawRule() {
        // Each fetched list replaces the JSON under KEY_WITHDRAW_RULE; getWithdrawRuleFromLocal
        // returns null, not an empty list, until a fetch has succeeded.
        return mApi.getWithdrawRule().doOnNext(list -> putList(KEY_WITHDRAW_RULE, list));
    }

    public List<WithdrawRuleEntity> getWithdrawRuleFromLocal() {
        return getList(KEY_WITHDRAW_RULE, WithdrawRuleEntity.class);
    }

    public Observable<List<BankEntity>> reqBankList() {
        return mApi.getBankList().doOnNext(list -> putList(KEY_BANK_LIST, list));
    }

    public List<BankEntity> getBankListFromLocal() {
        return getList(KEY_BANK_LIST, BankEntity.class);
    }

    public Observable<List<WithdrawaleRecordEntity>> getWithdrawalRecords(int page) {
        return mApi.getWithdrawalRecordList(page);
    }

    public Observable<WithdrawalDetailsEntity> getWithdrawalDetail(String cashUuid) {
        return mApi.getWithdrawalDetail(cashUuid);
    }

    public Observable<BillEntity> reqBills(int page, int periodMode, String start, String end, String type) {
        return mApi.getBillList(page, periodMode, start, end, type);
    }

    public Observable<List<PlatformFareEntity>> getPlatformFareList() {
        return mApi.getPlatformFareList();
    }

    public Observable<WxpayInfo> platformWechatPay(String fareUuid, String ip) {
        // Shares getWxPayPackage with OrderRemoteSource.payByWechat, but sends fareUuid and ip
        // instead of orderUuid and payType.
        return mApi.getWxPayPackage(new RequestParams$Builder()
                .putParam("fareUuid", fareUuid).putParam("ip", ip).build());
    }

    public Observable<String> platformAlipay(String fareUuid) {
        return mApi.getAlipayPackage(new RequestParams$Builder().putParam("fareUuid", fareUuid).build());
    }

    public Observable<List<BuyRecordEntity>> getBuyRecord(int page) {
        return mApi.getBuyRecordList(page);
    }

    public Observable<List<PayTypeEntity>> getPayTypeList() {
        return mApi.getPayTypeList().doOnNext(list -> putList(KEY_PAY_TYPES, list));
    }

    public List<PayTypeEntity> getLocalPayTypeList() {
        return getList(KEY_PAY_TYPES, PayTypeEntity.class);
    }

    /* 反馈、公告、任务、投诉 */

    public Observable<List<FeedBackEntity>> getFeedbacks(int page) {
        return mApi.getFeedBackList(page);
    }

    public Observable<String> addFeedback(String content) {
        return mApi.addFeedback(content);
    }

    public Observable<List<NoticeEntity>> getNoticeList() {
        return mApi.getNoticeList();
    }

    public Observable<List<TaskListEntity>> getTaskList() {
        return mApi.getTaskList();
    }

    public Observable<TaskDetailEntity> getTaskDetail(String taskUuid) {
        return mApi.getTaskDetail(taskUuid);
    }

    public Observable<List<ProblemEntity>> getProblemList() {
        return mApi.getProblemList();
    }

    public Observable<CheckStatusEntity> getListenInfo() {
        return mApi.getListenInfo();
    }

    public Observable<AssessmentEntity> getWorkStats(String startTime, String endTime) {
        return mApi.getWorkStats(startTime, endTime);
    }

    public Observable<SysConfigEntity> getSysConfig() {
        // Sends the cached driver's uuid, which is null when no driver is stored locally.
        return mApi.getSysConfig(getLocalDriverUuid());
    }

    public Observable<HomeEntity> getHomePageDetail() {
        return mApi.getHomePageDetail();
    }

    public Observable<String> uploadLocalLog(String fileName, String log) {
        // Builds a multipart upload: the file name goes as a plain-text part, and the log text
        // goes as the form field "file" under that file name, both typed text/plain.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), log);
        return mApi.uploadLocalLog(RequestBody.create(MediaType.parse("text/plain"), fileName),
                MultipartBody.Part.createFormData("file", fileName, body));
    }

    public Observable<List<ComplainEntity>> reqComplainMsg() {
        // Same caching pattern as the other lists: the result replaces the JSON under
        // KEY_COMPLAIN_TAGS, which getComplainMsgList reads back.
        return mApi.getComplainList(1).doOnNext(list -> putList(KEY_COMPLAIN_TAGS, list));
    }

    public List<ComplainEntity> getComplainMsgList() {
        return getList(KEY_COMPLAIN_TAGS, ComplainEntity.class);
    }

    public Observable<List<CancelReasonEntity>> getCancelReasonList() {
        return mApi.getCancelReasonList(1);
    }

    /* 密码、身份、车辆 */

    public Observable<String> selectCar(String vehicleNo) {
        return mApi.selectCar(vehicleNo).doOnNext(s -> refreshUserInfo());
    }

    public Observable<String> resetPw(String newPwd, String oldPwd) {
        HashMap<String, String> params = new HashMap<>();
        params.put("newPassword", newPwd);
        params.put("oldPassword", oldPwd);
        return mApi.updatePassword(params);
    }

    /** Sets a new password with the SMS code and ID card number (NewPwdContract: phone, code, id, password). */
    public Observable<String> resetPwd(String phone, String code, String idCard, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("identifyCode", code);
        params.put("idcard", idCard);
        params.put("password", password);
        return mApi.resetPassword(params);
    }

    public Observable<String> validate(String phone, String idCard) {
        return mApi.checkIdCard(phone, idCard);
    }

    /** SMS code for setting a new password (CodeActivity); type 2 = password (inferred). */
    public Observable<String> sendIdentifyCode(String phone) {
        return mApi.sendIdentifyCode(phone, 2);
    }

    public Observable<String> checkIdentifyCode(String phone, String code) {
        // Passes the same type value 2 as sendIdentifyCode.
        return mApi.checkIdentifyCode(phone, code, 2);
    }

    /* 本地设置 */

    public SP getSP() {
        return mSP;
    }

    public LocationEntity getCurrentLocation() {
        return mCurrentLocation;
    }

    public void setCurrentLocation(LocationEntity location) {
        mCurrentLocation = location;
    }

    public void saveLatLng(LatLng latLng) {
        // Stored as "latitude,longitude"; for example, 30.5 and 114.3 become "30.5,114.3". A null
        // argument writes null under the key.
        mSP.putString(KEY_LAT_LNG, latLng == null ? null : latLng.latitude + "," + latLng.longitude);
    }

    public LatLng getLatLng() {
        String value = mSP.getString(KEY_LAT_LNG);
        if (value == null) return null;
        // Splits the saved text at the comma, so parts[0] is the latitude and parts[1] the
        // longitude; a value not written by saveLatLng can throw when parsed.
        String[] parts = value.split(",");
        return new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
    }

    public void saveProvince(String province) {
        mSP.putString(KEY_PROVINCE, province);
    }

    public String getProvince() {
        return mSP.getString(KEY_PROVINCE);
    }

    public void saveCity(String city) {
        mSP.putString(KEY_CITY, city);
    }

    public String getCity() {
        return mSP.getString(KEY_CITY);
    }

    /** Addresses the driver picked before, newest first. */
    public List<AddressVO> getHistoryAddr() {
        return DataSupport.order("id desc").find(AddressVO.class);
    }

    public boolean getDebugEmulator() {
        return mSP.getBoolean(KEY_DEBUG_EMULATOR);
    }

    public void setIsOnSetting(boolean isOnSetting) {
        mSP.put(KEY_ON_SETTING, isOnSetting);
    }

    public void setReportAll(boolean all) {
        // Stored as an int, 1 for true and 0 for false; isReportAll defaults to 1, so reporting
        // all stays on until it is set false.
        mSP.put(KEY_REPORT_ALL, all ? 1 : 0);
    }

    public boolean isReportAll() {
        return mSP.getInt(KEY_REPORT_ALL, 1) == 1;
    }

    public void setScreenStatue(boolean status) {
        mSP.put(KEY_SCREEN, status);
    }

    public boolean getScreenStatue() {
        return mSP.getBoolean(KEY_SCREEN);
    }

    /* 播报音量：系统音量或固定音量 */

    public void setVolumeType(boolean immobilization) {
        mSP.put(KEY_VOLUME_TYPE, immobilization);
    }

    /** true: prompts play at the fixed volume (VolumeUtils); false: at the system's. */
    public boolean isImmobilizationVolum() {
        return mSP.getBoolean(KEY_VOLUME_TYPE);
    }

    public void setImmobilizationVolumeSize(int size) {
        mSP.put(KEY_IMMOBILIZATION_VOLUME, size);
    }

    public int getImmobilizationVolumeSize() {
        // Defaults to 0 when nothing has been saved, like getSystemVolumeSize.
        return mSP.getInt(KEY_IMMOBILIZATION_VOLUME, 0);
    }

    public void setSystemVolumeSize(int size) {
        mSP.put(KEY_SYSTEM_VOLUME_SIZE, size);
    }

    public int getSystemVolumeSize() {
        return mSP.getInt(KEY_SYSTEM_VOLUME_SIZE, 0);
    }

    private void putList(String key, List<?> list) {
        mSP.putString(key, JSON.toJSONString(list));
    }

    private <T> List<T> getList(String key, Class<T> clazz) {
        String json = mSP.getString(key);
        // Returns null rather than an empty list when the key holds nothing, so callers of the
        // local list getters must handle null.
        return json == null ? null : JSON.parseArray(json, clazz);
    }
}
