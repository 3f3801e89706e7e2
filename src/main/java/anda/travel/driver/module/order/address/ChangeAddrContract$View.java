/*
 * Callbacks used to update the address screen: show search results, history, the current address
 * and city, report a picked address, and supply a Context for searching.
 */
package anda.travel.driver.module.order.address;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.AddressVO;

import android.content.Context;

import java.util.List;

public interface ChangeAddrContract$View extends IBaseView<ChangeAddrContract$Presenter> {
	void onAddressPicked(AddressVO address);
	
	void showSearchResults(List<AddressVO> addresses);
	
	void showCurrentAddress();
	
	void showHistory();
	
	void showCity();
	
	Context getContext();
}
