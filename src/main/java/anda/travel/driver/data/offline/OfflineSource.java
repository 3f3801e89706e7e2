/*
 * Declares the offline-map contract: it exposes the map manager, create and destroy calls, the
 * reminder choices and a check of whether to remind, a synchronous per-city download check, a void
 * call that starts or pauses a city's download, and an Observable of open cities.
 */
package anda.travel.driver.data.offline;

import anda.travel.driver.data.entity.OpenCityEntity;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;

import java.util.List;

import rx.Observable;

/**
 * Offline maps: the map manager, the download reminder and the open cities.
 */
public interface OfflineSource {

    OfflineMapManager getOfflineMapManager();

    void create();

    void destroy();

    void setNotRemind();

    void setLaterRemind();

    boolean getIfCheckRemind();

    boolean syncIsDownload(String city);

    void asyncDownloadOrPause(String city);

    Observable<List<OpenCityEntity>> getOpenCityList();

    void print(OfflineMapCity city);
}
