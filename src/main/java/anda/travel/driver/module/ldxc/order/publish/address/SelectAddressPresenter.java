/*
 * Presenter for the address screen that reads city, province and history addresses from
 * UserRepository and runs AMap POI keyword searches asynchronously. searchPoi stores the latest
 * query and starts a search. onPoiSearched accepts only results whose query equals that stored
 * one, converts each PoiItem into an AddressVO, and hands the list to the view. Toasts report
 * search errors and empty results.
 */
package anda.travel.driver.module.ldxc.order.publish.address;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.utils.TypeUtil;

import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectAddressPresenter extends BasePresenter implements SelectAddressContract$Presenter, PoiSearch.OnPoiSearchListener {

    UserRepository userRepository;

    SelectAddressContract$View view;

    /**
     * Last query sent; onPoiSearched compares against it so that responses to older searches,
     * fired while typing, are discarded.
     */
    private PoiSearch.Query searchQuery;

    private int sourceType; //地址来源类型

    @Inject
    public SelectAddressPresenter(SelectAddressContract$View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public String getCity() {
        String city = userRepository.getCity();
        // An empty or null stored city falls back to a fixed default, so a search always has a
        // city.
        return TextUtils.isEmpty(city) ? "厦门" : city;
    }

    @Override
    public String getProvince() {
        String province = userRepository.getProvince();
        // Same fallback rule as getCity, with a fixed default province.
        return TextUtils.isEmpty(province) ? "福建" : province;
    }

    @Override
    public List<AddressVO> getHistoryAddresses() {
        return userRepository.getHistoryAddr();
    }

    @Override
    public void searchPoi(String city, String keyword) {
        // The empty second argument leaves the category unset, so only the keyword and city narrow
        // the search.
        searchQuery = new PoiSearch.Query(keyword, "", TypeUtil.getValue(city));
        // Only the first page of ten results is requested; no further pages are fetched.
        searchQuery.setPageSize(10);
        searchQuery.setPageNum(0);

        // The Context comes from the view, so the activity must be alive when a search starts.
        PoiSearch poiSearch = new PoiSearch(view.getContext(), searchQuery);
        poiSearch.setOnPoiSearchListener(SelectAddressPresenter.this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void setSourceType(int type) {
        this.sourceType = type;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // 1000 表示搜索成功
        if (rCode == 1000) {
            // With a success code but no result or query, the user sees the no-result toast.
            if (poiResult != null && poiResult.getQuery() != null) {
                // Responses for a query other than the latest are dropped silently, with no toast.
                if (poiResult.getQuery().equals(searchQuery)) {
                    List<AddressVO> result = new ArrayList<>();
                    List<PoiItem> pois = poiResult.getPois();
                    if (pois != null && pois.size() > 0) {
                        for (PoiItem item : pois) {
                            AddressVO addressVO = new AddressVO();
                            addressVO.setAddress(item.getTitle());
                            addressVO.setAddressDetail(item.getSnippet());

                            LatLonPoint llp = item.getLatLonPoint();
                            // Coordinates are copied from the item's LatLonPoint;
                            // onAddressSelected later rejects any address whose LatLng is null.
                            addressVO.setLat(llp.getLatitude());
                            addressVO.setLng(llp.getLongitude());

                            addressVO.setCity(item.getCityName());
                            addressVO.setAdcode(item.getAdCode());

                            result.add(addressVO);
                        }
                    }

                    // The view is updated even with an empty list, clearing earlier results, and
                    // the toast below then explains the empty list.
                    view.showSearchResults(result);

                    if (result.isEmpty()) {
                        view.toast(R.string.order_search_no_result);
                    }
                }
            } else {
                view.toast(R.string.order_search_no_result);
            }
        } else {
            // Any code other than 1000 gives the generic search error toast.
            view.toast(R.string.order_search_error);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
