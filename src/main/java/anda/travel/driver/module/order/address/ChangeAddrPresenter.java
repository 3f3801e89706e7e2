/*
 * Runs AMap POI searches for the address screen and turns each hit into an AddressVO for the view.
 * searchAddress keeps the query it built, and onPoiSearched delivers only results whose query
 * equals that kept one, so an answer to an older search is dropped once a newer search has
 * started. Fixed default city and province names are returned when the user repository has none
 * stored.
 */
package anda.travel.driver.module.order.address;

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

/**
 * 更改地址
 */
public class ChangeAddrPresenter extends BasePresenter implements
		ChangeAddrContract$Presenter, PoiSearch.OnPoiSearchListener {

	ChangeAddrContract$View view;

	/**
	 * Latest query; replaced on every search and compared against in onPoiSearched.
	 */
	private PoiSearch.Query searchQuery;

	UserRepository userRepository;

	@Inject
	public ChangeAddrPresenter(ChangeAddrContract$View view,
			UserRepository userRepository) {
		this.view = view;
		this.userRepository = userRepository;
	}

	@Override
	public String getCity() {
		String city = userRepository.getCity();
		return TextUtils.isEmpty(city) ? "厦门" : city;
	}

	@Override
	public String getProvince() {
		String province = userRepository.getProvince();
		return TextUtils.isEmpty(province) ? "福建" : province;
	}

	@Override
	public List<AddressVO> getHistoryAddresses() {
		return userRepository.getHistoryAddr();
	}

	@Override
	public void searchAddress(String city, String keyword) {
		searchQuery = new PoiSearch.Query(keyword, "", TypeUtil.getValue(
				city));
		searchQuery.setPageSize(10);// 设置每页最多返回多少条poiitem
		searchQuery.setPageNum(0);// 设置查第一页
		PoiSearch poiSearch = new PoiSearch(view.getContext(), searchQuery);
		poiSearch.setOnPoiSearchListener(this);
		poiSearch.searchPOIAsyn();
	}

	@Override
	public void onPoiSearched(PoiResult poiResult, int resultCode) {
		if (resultCode == 1000) {// 1000 表示搜索成功

			if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
				if (poiResult.getQuery().equals(searchQuery)) {// 是否是同一条

					List<AddressVO> addrs = new ArrayList<>();
					List<PoiItem> pois = poiResult.getPois();
					if (pois != null && pois.size() > 0) {
						for (PoiItem item : pois) {
							AddressVO addr = new AddressVO();
							addr.setAddress(item.getTitle());
							addr.setAddressDetail(item.getSnippet());
							LatLonPoint llp = item.getLatLonPoint();
							addr.setLat(llp.getLatitude());
							addr.setLng(llp.getLongitude());

							addrs.add(addr);
						}
					}

					view.showSearchResults(addrs);

					// The empty list is still sent to the view first, clearing old results, before
					// the no-result toast.
					if (addrs.isEmpty()) {
						view.toast(R.string.order_search_no_result);
					}
				}
			} else {
				// Reached when the result or its query is null; a result for an outdated query
				// falls through silently without a toast.
				view.toast(R.string.order_search_no_result);
			}
		} else {
			// Any code other than 1000 is reported as a search error.
			view.toast(R.string.order_search_error);
		}
	}

	@Override
	public void onPoiItemSearched(PoiItem poiItem, int i) {

	}
}
