/*
 * Manages offline map data through the AMap OfflineMapManager and registers itself as that
 * manager's download listener. Download, remove and update callbacks are logged, and download
 * progress and successful removals are posted as OfflineEvent values on the default EventBus. The
 * manager can be dropped with destroy() and is rebuilt lazily: getOfflineMapManager calls create()
 * first, so every path that goes through it gets a live instance even after destroy. The user's
 * reminder choice and the time of a "later" choice are kept in SP and checked by getIfCheckRemind,
 * and the list of open cities comes straight from the API.
 */
package anda.travel.driver.data.offline;

import anda.travel.driver.api.OfflineApi;
import anda.travel.driver.common.Application;
import anda.travel.driver.data.entity.OpenCityEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OfflineEvent;
import anda.travel.utils.Logger;
import anda.travel.utils.SP;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

@Singleton
public class OfflineRepository implements OfflineSource, OfflineMapManager.OfflineMapDownloadListener {
    /**
     * SP keys for the saved reminder choice and for the time of the last "remind later" choice.
     */
    private static final String OFFLINE_REMIND = "OFFLINE_REMIND";
    private static final String OFFLINE_TIMESTAMP = "OFFLINE_TIMESTAMP";
    /**
     * 不再提示
     */
    private static final int REMIND_NOT = 1;
    /**
     * 稍后提示
     */
    private static final int REMIND_LATER = 2;
    UserRepository mUserRepository;
    OfflineApi mOfflineApi;
    /**
     * Null only between destroy() and the next create() or getOfflineMapManager() call.
     */
    OfflineMapManager mOfflineMapManager;
    SP mSP;

    @Inject
    public OfflineRepository(UserRepository userRepository, OfflineApi offlineApi, SP sp) {
        // Built right away with the application context and this object as the listener, so the
        // onDownload, onRemove and onCheckUpdate callbacks below land here.
        this.mOfflineMapManager = new OfflineMapManager(Application.getContext(), this);
        mUserRepository = userRepository;
        mOfflineApi = offlineApi;
        mSP = sp;
    }

    @Override
    public OfflineMapManager getOfflineMapManager() {
        create();
        return mOfflineMapManager;
    }

    @Override
    public void create() {
        if (mOfflineMapManager == null) {
            mOfflineMapManager = new OfflineMapManager(Application.getContext(), this);
        }
    }

    @Override
    public void destroy() {
        if (mOfflineMapManager != null) {
            mOfflineMapManager.destroy();
        }
        // Clearing the field lets create() build a fresh manager the next time one is needed.
        mOfflineMapManager = null;
    }

    @Override
    public void setNotRemind() {
        mSP.put(OFFLINE_REMIND, Integer.valueOf(REMIND_NOT));
    }

    @Override
    public void setLaterRemind() {
        mSP.put(OFFLINE_REMIND, Integer.valueOf(REMIND_LATER));
        // The timestamp is saved so that getIfCheckRemind can measure the one-day delay.
        mSP.put(OFFLINE_TIMESTAMP, Long.valueOf(System.currentTimeMillis()));
    }

    /**
     * 是否要弹框提示（稍后提示时，超过一天再提示）
     */
    @Override
    public boolean getIfCheckRemind() {
        // A missing value reads as 0, which falls to the default branch, so the prompt is shown
        // until the user makes a choice.
        int temp = mSP.getInt(OFFLINE_REMIND, 0);
        switch (temp) {
            case REMIND_NOT:
                return false;
            case REMIND_LATER:
                long defaultTimeStamp = mSP.getLong(OFFLINE_TIMESTAMP);
                // 86400000 ms is 24 hours, e.g. a time saved at t returns false at t+3600000 and
                // true at t+90000000; Math.abs also shows the prompt if the clock moved back more
                // than a day.
                return (Math.abs(System.currentTimeMillis() - defaultTimeStamp) > 86400000L) ? (true) : (false);
            default:
                return true;
        }
    }

    /**
     * 检测当前城市是否在下载列表中
     *
     * @return 已在下载列表中返回false
     */
    @Override
    public boolean syncIsDownload(String city) {
        Logger.e("-----> city = " + city);
        ArrayList<OfflineMapCity> offlineMapCityList = getOfflineMapManager().getDownloadOfflineMapCityList();
        Logger.e("-----> list.size = " + ((offlineMapCityList == null) ? (0) : (offlineMapCityList.size())));
        for (OfflineMapCity offlineMapCity : offlineMapCityList) {
            Logger.e("-----> cityName = " + offlineMapCity.getCity());
            // The match is loose: exact, or either name being a prefix of the other, so "北京"
            // matches a list entry "北京市".
            if ((offlineMapCity.getCity().equals(city))
                    || (offlineMapCity.getCity().startsWith(city))
                    || (city.startsWith(offlineMapCity.getCity()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 按城市名称下载或暂停离线地图
     *
     * @param city 城市名称
     */
    @Override
    public void asyncDownloadOrPause(String city) {
        try {
            // The same call either starts or pauses the download for that city; an AMapException
            // is only logged, so the caller gets no failure signal.
            getOfflineMapManager().downloadByCityName(city);
        } catch (AMapException e) {
            e.printStackTrace();
            Logger.e("-----> asyncDownloadOrPause出现异常！");
        }
    }

    /**
     * 获取开通城市列表
     */
    @Override
    public Observable<List<OpenCityEntity>> getOpenCityList() {
        return mOfflineApi.getOpenCityList();
    }

    /**
     * 调试用，打印city
     */
    @Override
    public void print(OfflineMapCity city) {
        if (city == null) {
            Logger.e("为空！！！");
            return;
        }
        final String msg = "city=" + city.getCity() + "\n" +
                "url=" + city.getUrl() + "\n" +
                "version=" + city.getVersion() + "\n" +
                "adcode=" + city.getAdcode() + "\n" +
                "code=" + city.getCode() + "\n" +
                "Jianping=" + city.getJianpin() + "\n" +
                "Pinyin=" + city.getPinyin() + "\n" +
                "completeCode=" + city.getcompleteCode() + "\n" +
                "size=" + city.getSize() + "\n" +
                "state=" + city.getState();
        Logger.e(msg);
    }

    /**
     * 下载回调
     * @param status          当前下载状态
     * @param completeCode    下载的百分比
     * @param cityCode        下载的城市
     */
    @Override
    public void onDownload(int status, int completeCode, String cityCode) {
        Logger.e("onDownload：\nstatus = " + status + "\ncompleteCode = " + completeCode + "\nname = " + cityCode);
        // Progress is sent as event 12 at exactly 100 and as event 11 otherwise, e.g. 45 gives 11.
        int event = (completeCode == 100) ? (12) : (11);
        EventBus.getDefault().post(new OfflineEvent(event));
    }

    /**
     * 移除之后的回调
     * @param isSuccess   是否移除成功
     * @param cityCode    移除的城市名称
     * @param cityName    移除城市简称
     */
    @Override
    public void onRemove(boolean isSuccess, String cityCode, String cityName) {
        Logger.e("onRemove：\nsuccess = " + isSuccess + "\nname = " + cityCode + "\ndescribe = " + cityName);
        // Only a successful removal posts event 10; a failure is only logged.
        if (isSuccess) {
            EventBus.getDefault().post(new OfflineEvent(10));
        }
    }

    /**
     * 获取检查更新的回调
     * @param hasNew  是否有新版本
     * @param cityNmae   城市名称
     */
    @Override
    public void onCheckUpdate(boolean hasNew, String cityNmae) {
        // Update results are only logged, and no event is posted.
        Logger.e("onCheckUpdate：\nhasNew = " + hasNew + "\nname = " + cityNmae);
    }
}
