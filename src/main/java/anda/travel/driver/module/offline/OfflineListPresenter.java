/*
 * Presenter for the offline-map city list: it loads the open cities from the repository, adds to
 * each the offline manager's adcode, jianpin, state and size, puts the city of the last known
 * location first, and hands the list to the view. The full list is cached in cities, and searches
 * filter that cache in one separate subscription, which refreshCityList cancels before each new
 * search. A click on a city asks the repository to start or pause its download, unless the city is
 * already SUCCESS or UNZIP. EventBus registration is a separate call from construction, and detach
 * undoes it.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.OpenCityEntity;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OfflineEvent;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;
import anda.travel.utils.ToastUtil;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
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
import rx.Subscription;

/**
 * 功能：离线地图 城市列表 Presenter
 */

public class OfflineListPresenter extends BasePresenter implements OfflineListContract$Presenter {

    OfflineListContract$View view;
    OfflineRepository offlineRepository;
    UserRepository userRepository;

    /**
     * Holds only the search that is running now, so it can be cancelled on its own; loads and
     * downloads go into the inherited subscriptions instead.
     */
    Subscription subscription;
    /**
     * While this is non-empty, showCities updates the cache but leaves the search results on
     * screen.
     */
    String searchKeyword;

    // 原始城市列表
    List<OpenCityEntity> cities;

    /**
     * Must be called before detach, because detach always unregisters.
     */
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Inject
    public OfflineListPresenter(OfflineListContract$View view, OfflineRepository offlineRepository, UserRepository userRepository) {
        this.view = view;
        this.offlineRepository = offlineRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void start2() {
        super.start2();

        loadCityList();
    }


    /**
     * Also cancels any search that is still pending, so its result cannot reach a detached view.
     */
    @Override
    public void detach() {
        super.detach();

        EventBus.getDefault().unregister(this);
        refreshCityList();
    }

    @Override
    public void loadCityList() {
        // The mapping step runs filterOpenCities, which looks up the offline manager and the last
        // location. Any error in the pipeline ends up in onLoadError.
        subscriptions.add(offlineRepository.getOpenCityList()
                .compose(RxUtil.applySchedulers())
                .map(list -> filterOpenCities(list))
                .subscribe(list -> showCities(list),
                        e -> onLoadError(e)));
    }

    /**
     * Output order: the current city first, then the open cities in their given order. Names that
     * are empty, equal to the current city, or unknown to the offline manager are skipped.
     * Example: current city "B" and input ["A", "", "B"] give [B (isCurrent), A].
     */
    private List<OpenCityEntity> filterOpenCities(List<OpenCityEntity> openCities) {
        List<OpenCityEntity> result = new ArrayList<>();

        OfflineMapManager offlineMapManager = offlineRepository.getOfflineMapManager();

        // 1. 添加当前定位城市
        String currentCity = "";
        // A new location client is built on each call only to read the last known location. If
        // there is none, or its city is empty, currentCity stays "", so no current entry is added.
        AMapLocationClient aMapLocationClient = new AMapLocationClient(view.getContext());
        AMapLocation aMapLocation = aMapLocationClient.getLastKnownLocation();
        if (aMapLocation != null) currentCity = aMapLocation.getCity();
        if (!TextUtils.isEmpty(currentCity)) {
            // This entry is built new rather than taken from openCities, so the current city is
            // shown even when it is not in the open list.
            OfflineMapCity city = offlineMapManager.getItemByCityName(currentCity);
            if (city != null) {
                OpenCityEntity entity = new OpenCityEntity();
                entity.cityName = city.getCity();
                entity.isCurrent = true;
                entity.adcode = city.getAdcode();
                entity.jianpin = city.getJianpin();
                entity.state = city.getState();
                entity.size = city.getSize();
                result.add(0, entity);

                offlineRepository.print(city);
            }
        }

        // 2. 添加可离线下载城市
        if (openCities == null || openCities.size() <= 0) return result;
        for (OpenCityEntity entity : openCities) {
            if (TextUtils.isEmpty(entity.cityName)) continue;
            if (currentCity.equals(entity.cityName)) continue;
            OfflineMapCity city = offlineMapManager.getItemByCityName(entity.cityName);
            if (city != null) {
                // Entries from openCities are updated in place and added to the result.
                entity.adcode = city.getAdcode();
                entity.jianpin = city.getJianpin();
                entity.state = city.getState();
                entity.size = city.getSize();
                result.add(entity);

                offlineRepository.print(city);
            }
        }

        return result;
    }

    /**
     * A reload caused by an event refreshes the cache without wiping out search results the user
     * is looking at.
     */
    private void showCities(List<OpenCityEntity> list) {
        cities = list;

        if (TextUtils.isEmpty(searchKeyword)) {
            view.showCityList(list);
        }
    }

    private void onLoadError(Throwable e) {
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }

    /**
     * The earlier search is cancelled first, so a slower old search cannot overwrite newer
     * results.
     */
    @Override
    public void searchCities(String keyword) {

        searchKeyword = keyword;

        refreshCityList();

        if (TextUtils.isEmpty(keyword)) {
            // If no load has finished yet, cities is still null here.
            view.showCityList(cities);
        } else {
            // The value sent down the stream is the keyword itself, so the cityName that
            // matchCities receives is ignored.
            subscription = Observable.just(keyword)
                    .compose(RxUtil.applySchedulers())
                    .map(cityName -> matchCities(keyword, cityName))
                    .subscribe(list -> showSearchResult(list),
                            e -> onSearchError(e));
        }
    }

    /**
     * An item matches if its name contains the keyword (case-sensitive), or if its jianpin starts
     * with the keyword in lowercase. Example: "Bj" becomes "bj" and matches any jianpin that
     * begins with "bj". Returns an empty list before the first load.
     */
    private List<OpenCityEntity> matchCities(String keyword, String cityName) {
        List<OpenCityEntity> list = new ArrayList<>();
        if (cities == null) return list;

        for (OpenCityEntity item : cities) {
            if (item.cityName.contains(keyword)
                    || item.jianpin.startsWith(keyword.toLowerCase())) {
                list.add(item);
            }
        }
        return list;
    }

    private void showSearchResult(List<OpenCityEntity> list) {
        view.showSearchResult(list);
    }

    private void onSearchError(Throwable e) {
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }

    /**
     * Cancels and clears the pending search subscription, and does nothing if there is none.
     */
    @Override
    public void refreshCityList() {
        if (subscription == null) return;
        subscription.unsubscribe();
        subscription = null;
    }

    /**
     * SUCCESS and UNZIP are ignored. Any other state sends the city to startDownload.
     */
    @Override
    public void onCityClick(OpenCityEntity entity) {
        if (entity.state == OfflineMapStatus.SUCCESS
                || entity.state == OfflineMapStatus.UNZIP) {
            return;
        }

        // Only the name is passed on, so startDownload reads the current state again instead of
        // trusting entity.state.
        subscriptions.add(Observable.just(entity.cityName)
                .compose(RxUtil.applySchedulers())
                .map(cityName -> startDownload(cityName))
                .subscribe(cityName -> onDownloadFinished(cityName),
                        e -> showDownloadError(e)));
    }

    /**
     * Reads the state live from the manager rather than the entity's copy from load time. LOADING
     * makes no call.
     */
    private String startDownload(String cityName) {
        int state = offlineRepository.getOfflineMapManager().getItemByCityName(cityName).getState();
        Logger.e("-----> state = " + state);
        if (state != OfflineMapStatus.LOADING) {
            offlineRepository.asyncDownloadOrPause(cityName);
        }
        return cityName;
    }

    /**
     * The view is told to refresh even when LOADING skipped the download call.
     */
    private void onDownloadFinished(String cityName) {
        view.notifyOfflineChanged();
    }

    /**
     * The throwable is dropped; the user only sees a fixed toast.
     */
    private static void showDownloadError(Throwable ex) {
        ToastUtil.getInstance().showToast("下载失败");
    }

    /**
     * Runs on the main thread. Only event types 10 and 12 reload the list; any other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineEvent(OfflineEvent event) {
        int what = event.type;
        if (what == 10 || what == 12) {
            loadCityList();
        }
    }
}
