/*
 * Offline map cities with a count of downloads in progress; the constructor sets only list and
 * downloadingCount, so the other fields keep their defaults.
 */
package anda.travel.driver.data.entity;

import java.util.List;

public class CityList {

    public List<com.amap.api.maps.offlinemap.OfflineMapCity> list;
    public int downloadingCount;
    public boolean hasLoading;
    public boolean hasPausing;
    public java.util.ArrayList<com.amap.api.maps.offlinemap.OfflineMapCity> updataList;

    public CityList(List<com.amap.api.maps.offlinemap.OfflineMapCity> list, int downloadingCount) {
        this.list = list;
        this.downloadingCount = downloadingCount;
    }
}
