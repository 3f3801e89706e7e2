/*
 * Operations the address screen asks of its presenter: start a search by city and keyword, and
 * read the default city, province and stored history addresses.
 */
package anda.travel.driver.module.order.address;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.module.vo.AddressVO;

import java.util.List;

public interface ChangeAddrContract$Presenter extends IBasePresenter {
	/**
	 * 根据输入查询地址
	 */
	void searchAddress(String city, String keyword);
	
	/**
	 * 获取当前城市
	 */
	String getCity();
	
	/**
	 * 获取当前省份
	 */
	String getProvince();
	
	/**
	 * 获取历史地址
	 */
	List<AddressVO> getHistoryAddresses();
}
