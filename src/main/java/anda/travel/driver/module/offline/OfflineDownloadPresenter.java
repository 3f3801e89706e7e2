/*
 * Manages the offline-map download screen: it reads the downloading and downloaded city lists from
 * the map SDK's OfflineMapManager, merges them into one CityList and hands it to the view. The
 * last CityList shown is cached in cityList, and updateAll and downloadAll work from that cache,
 * so they act on whatever resumeAll last built. Bulk actions run as Rx chains kept in
 * subscriptions and clear the matching view button when they finish; single-city actions call the
 * manager or repository directly. registerBus must be called for onOfflineEvent to refresh the
 * list, and detach unregisters it.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.CityList;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OfflineEvent;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapStatus;
import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 离线地图Presenter
 */
public class OfflineDownloadPresenter extends BasePresenter
        implements OfflineDownloadContract.Presenter {
    OfflineDownloadContract.View view;
    OfflineRepository offlineRepository;
    UserRepository userRepository;

    /**
     * Last list delivered to the view; it stays null until the first resumeAll succeeds, and while
     * null updateAll and downloadAll do nothing.
     */
    CityList cityList;

    @Inject
    public OfflineDownloadPresenter(OfflineDownloadContract.View view, OfflineRepository offlineRepository, UserRepository userRepository) {
        this.view = view;
        this.offlineRepository = offlineRepository;
        this.userRepository = userRepository;
    }

    public void registerBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void start2() {
        super.start2();
        // Each start2 rebuilds the list, so returning to the screen shows the SDK's current state.
        resumeAll();
    }

    @Override
    public void detach() {
        super.detach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void resumeAll() {
        // Emits a single null item only to run buildCityList through the chain; a result goes to
        // showCityList and a failure to showError.
        subscriptions.add(Observable.just((Object) null)
                .compose(RxUtil.applySchedulers())
                .map(this::buildCityList)
                .subscribe(this::showCityList, this::showError));
    }

    /**
     * 获取当前下载列表
     * 下载中的列表放在上面，其后是已下载的列表。
     */
    private CityList buildCityList(Object o) {
        // 获取列表
        OfflineMapManager amapManager = offlineRepository.getOfflineMapManager();
        // Either SDK list may be null; both are checked below, and a null list counts as empty.
        ArrayList<OfflineMapCity> downloadingList = amapManager.getDownloadingCityList();
        ArrayList<OfflineMapCity> downloadedList = amapManager.getDownloadOfflineMapCityList();
        // Downloading cities come first, then downloaded ones, and the CityList records how many
        // leading entries are downloading: 2 downloading plus 3 downloaded gives 5 entries with a
        // count of 2.
        List<OfflineMapCity> combineList = new ArrayList<>();
        // 合并
        if (downloadingList != null) {
            combineList.addAll(downloadingList);
        }
        if (downloadedList != null) {
            combineList.addAll(downloadedList);
        }
        // 构造
        CityList result = new CityList(combineList,
                downloadingList == null ? 0 : downloadingList.size());
        // 判断下载中和暂停
        if (downloadingList != null && downloadingList.size() > 0) {
            // The loop stops early once both flags are true; a flag stays false if no downloading
            // city is in a matching state.
            boolean hasLoading = false;
            boolean hasPausing = false;
            for (OfflineMapCity city : downloadingList) {
                // LOADING and WAITING set hasLoading, and PAUSE and STOP set hasPausing. Any other
                // state sets neither flag.
                switch (city.getState()) {
                    case OfflineMapStatus.LOADING:
                    case OfflineMapStatus.WAITING:
                        hasLoading = true;
                        break;
                    case OfflineMapStatus.PAUSE:
                    case OfflineMapStatus.STOP:
                        hasPausing = true;
                        break;
                }
                if (hasLoading && hasPausing) break;
            }
            // When downloadingList is null or empty these flags are not set here at all.
            result.hasLoading = hasLoading;
            result.hasPausing = hasPausing;
        }
        // 构造更新列表
        if (downloadedList != null && downloadedList.size() > 0) {
            // Downloaded cities in NEW_VERSION are collected here. updataList is only assigned when
            // at least one city matches.
            ArrayList<OfflineMapCity> updateList = new ArrayList<>();
            for (OfflineMapCity city : downloadedList) {
                if (city.getState() == OfflineMapStatus.NEW_VERSION) {
                    updateList.add(city);
                }
            }
            if (updateList.size() > 0) {
                result.updataList = updateList;
            }
        }
        return result;
    }

    private void showCityList(CityList cities) {
        // Cached before the view is updated, because updateAll and downloadAll read this field.
        cityList = cities;
        view.showCityList(cities);
    }

    private void showError(Throwable t) {
        showNetworkError2(t, R.string.network_error, view, userRepository);
    }

    @Override
    public void deleteCity(String city) {
        // Removal runs inside map and the outcome is only logged; this method does not rebuild the
        // list itself.
        subscriptions.add(Observable.just(city)
                .compose(RxUtil.applySchedulers())
                .map(this::removeCity)
                .subscribe(OfflineDownloadPresenter::logDelete, OfflineDownloadPresenter::logDeleteFailure));
    }

    private String removeCity(String str) {
        offlineRepository.getOfflineMapManager().remove(str);
        return str;
    }

    private static void logDelete(String city) {
        Logger.d("删除：" + city);
    }

    private static void logDeleteFailure(Throwable t) {
        Logger.d("删除失败");
    }

    @Override
    public void updateCity(String city) {
        try {
            // An AMapException is printed and not rethrown, so callers, including
            // updateSelectedCities, carry on to the next city.
            offlineRepository.getOfflineMapManager().updateOfflineCityByName(city);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pauseCity(String city) {
        // pauseCity and downloadCity both pass the name to asyncDownloadOrPause; which action
        // happens is decided by the repository.
        offlineRepository.asyncDownloadOrPause(city);
    }

    @Override
    public void downloadCity(String city) {
        offlineRepository.asyncDownloadOrPause(city);
    }

    @Override
    public void updateAll() {
        subscriptions.add(Observable.just((Object) null)
                .compose(RxUtil.applySchedulers())
                .map(this::updateSelectedCities)
                .subscribe(this::onUpdateFinished, OfflineDownloadPresenter::ignoreUpdateError));
    }

    private Object updateSelectedCities(Object t) {
        // One updateCity call per city that buildCityList collected as NEW_VERSION in the cached
        // list.
        if (cityList != null && cityList.updataList != null && cityList.updataList.size() > 0) {
            for (OfflineMapCity city : cityList.updataList) {
                updateCity(city.getCity());
            }
        }
        return t;
    }

    private void onUpdateFinished(Object t) {
        view.setUpdateAllSelected(false);
    }

    @Override
    public void downloadAll() {
        subscriptions.add(Observable.just((Object) null)
                .compose(RxUtil.applySchedulers())
                .map(this::redownloadCities)
                .subscribe(this::onRedownloadFinished, OfflineDownloadPresenter::ignoreRedownloadError));
    }

    private Object redownloadCities(Object o) {
        // Only the first downloadingCount entries are downloading cities, so the loop stops there.
        if (cityList != null && cityList.list != null && cityList.downloadingCount > 0) {
            int downloadingCount = cityList.downloadingCount;
            List<OfflineMapCity> list = new ArrayList<>();
            // The loop walks a copy, so later changes to the cached list do not affect it.
            list.addAll(cityList.list);
            for (int i=0; i<list.size() && i<downloadingCount; ++i) {
                OfflineMapCity city = list.get(i);
                // 非正常状态驱动下载
                if (city.getState() != OfflineMapStatus.LOADING) {
                    Logger.e("-----> 重新下载：" + city.getCity());
                    pauseCity(city.getCity());
                }
            }
        }
        return o;
    }

    private void onRedownloadFinished(Object o) {
        view.setDownloadAllSelected(false);
    }

    private static void ignoreRedownloadError(Throwable t) {
        // nothing to do
    }

    @Override
    public void pauseAll() {
        subscriptions.add(Observable.just((Object) null)
                .compose(RxUtil.applySchedulers())
                .map(this::stopManager)
                .subscribe(this::onStopFinished, OfflineDownloadPresenter::ignoreStopError));
    }

    private Object stopManager(Object o) {
        // stop acts on the whole manager, not on single cities.
        offlineRepository.getOfflineMapManager().stop();
        return o;
    }

    private void onStopFinished(Object o) {
        view.setPauseAllSelected(false);
    }

    private static void ignoreStopError(Throwable t) {
        // nothing to do
    }

    private static void ignoreUpdateError(Throwable t) {
        // nothing to do
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineEvent(OfflineEvent event) {
        // Types 10, 11 and 12 rebuild the list; any other type is ignored.
        switch (event.type) {
            case 10:
            case 11:
            case 12:
                resumeAll();
                break;
            default:
        }
    }
}
