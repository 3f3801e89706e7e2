/*
 * Settings-screen presenter that turns view requests into UserRepository calls and reports the
 * results back through the view. logout and checkUpgrade each start a repository request, show the
 * loading view on subscribe, hide it once the stream ends in either success or error, and pass the
 * outcome to a private handler. The other methods read or write repository values directly.
 */
package anda.travel.driver.module.main.mine.setting;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class SettingPresenter
		extends BasePresenter
		implements SettingContract$Presenter {
	
	//P的宿主，View
	private SettingContract$View view;
	
	private UserRepository userRepository;
	
	@Inject
	public SettingPresenter(SettingContract$View view, UserRepository userRepository) {
		super();
		this.view = view;
		this.userRepository = userRepository;
	}
	
	@Override
	public void logout() {
		// Both outcomes end in onLogoutDone, so the screen finishes logging out even when the
		// request fails.
		userRepository.reqLogout()
		              .compose(RxUtil.applySchedulers())
		              .doOnSubscribe(this::onLogoutStart)
		              .doAfterTerminate(this::onLogoutFinish)
		              .subscribe(this::onLogoutSuccess, this::onLogoutError);
	}
	
	
	private void onLogoutStart() {
		view.showLoadingView(true);
	}
	
	private void onLogoutFinish() {
		view.hideLoadingView();
	}
	
	private void onLogoutSuccess(String s) {
		view.onLogoutDone();
	}
	
	private void onLogoutError(Throwable e) {
		view.onLogoutDone();
	}
	
	@Override
	public void setScreenStatus(boolean isOpen) {
		// Stores the screen-on flag through the repository; isScreenOn reads the same value back.
		userRepository.setScreenStatue(isOpen);
	}
	
	@Override
	public boolean isScreenOn() {
		return userRepository.getScreenStatue();
	}
	
	@Override
	public void checkUpgrade(String type) {
		// The resulting subscription is kept in the base class's subscriptions collection.
		subscriptions.add(userRepository.getUpgradeInfo(type)
		                              .compose(RxUtil.applySchedulers())
		                              .doOnSubscribe(this::onUpgradeStart)
		                              .doAfterTerminate(this::onUpgradeFinish)
		                              .subscribe(this::onUpgradeSuccess, this::onUpgradeError));
	}
	
	private void onUpgradeStart() {
		view.showLoadingView(true);
	}

	private void onUpgradeFinish() {
		view.hideLoadingView();
	}

	private void onUpgradeSuccess(UpgradeEntity upgradeEntity) {
		view.showUpgrade(upgradeEntity);

	}

	private void onUpgradeError(Throwable e) {
		//显示错误
		showNetworkError2(e, R.string.network_error, view, userRepository);
	}
	
	@Override
	public DriverEntity getUserInfo() {
		return userRepository.getUserInfoFromLocal();
	}
	
	@Override
	public boolean isReportAll() {
		return userRepository.isReportAll();
	}
	
	@Override
	public void setOnSetting(boolean isOnSetting) {
		userRepository.setIsOnSetting(isOnSetting);
	}
	
	
}
