package anda.travel.driver.api;

import anda.travel.driver.data.entity.OpenCityEntity;

import java.util.List;

import retrofit2.http.POST;
import rx.Observable;

/**
 * 离线地图相关接口
 */
public interface OfflineApi {

    /**
     * 获取开通城市列表
     */
    @POST("common/city/open/list")
    Observable<List<OpenCityEntity>> getOpenCityList();
}
