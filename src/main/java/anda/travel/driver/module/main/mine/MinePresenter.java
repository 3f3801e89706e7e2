/*
 * Drives the driver's "mine" page: it fills the view with cached and then remote profile data,
 * loads evaluations, opens the online customer-service chat, and fetches and caches the barcode
 * image URL. Network work runs through UserRepository as Rx streams passed through
 * RxUtil.applySchedulers, and most subscriptions go into the inherited subscriptions container.
 * Failures go to showNetworkError2 with a generic network error string. Chat login through
 * TencentManager happens either after a successful remote profile load or on demand before opening
 * customer service. barcodeUrl is shared state: once it is non-empty, later barcode requests reuse
 * it without a network call.
 */
package anda.travel.driver.module.main.mine;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.barcode.BarCodeActivity;
import anda.travel.driver.module.vo.EvaluationVO;
import anda.travel.driver.module.vo.MineVO;
import anda.travel.driver.util.RefreshUtil;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.utils.RxUtil;
import anda.travel.utils.TypeUtil;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ldcx.ldcx.driver.R;
import com.socks.library.KLog;
import com.tencent.qcloud.timchat.TencentManager;

import javax.inject.Inject;

public class MinePresenter extends BasePresenter implements MineContract$Presenter {

  MineContract$View view;

  UserRepository userRepository;

  /**
   * 是否已经完成加载
   */
  boolean loaded;

  /**
   * 二维码图片地址,不为空视为已经完成获取
   */
  private String barcodeUrl;

  /**
   * Both dependencies arrive through the injection constructor, and the presenter never replaces
   * them.
   */
  @Inject
  public MinePresenter(MineContract$View view, UserRepository userRepository) {
    this.view = view;
    this.userRepository = userRepository;
  }

  /**
   * Refreshes the depend-driver indicator and also requests the barcode with open set to false, so
   * the image shows on the page but no barcode screen starts.
   */
  public void updateDependDriver() {
    boolean dependDriver = userRepository.getIsDependDriver();
    view.showDependDriver(dependDriver);

    //获取二维码
    loadBarcode(false);
  }

  /**
   * Local data is shown first so the page is not blank while the remote request runs. The profile
   * and system config are requested when loaded is still false or a global refresh is flagged. In
   * this class loaded becomes true only through markDirty, so until then every start refetches.
   */
  @Override
  public void start() {
    super.start();
    // 显示本地个人信息
    showLocalUserInfo();

    //判断是否需要刷新
    if (!loaded || RefreshUtil.isRefresh()) {
      // The flag is cleared before the request, so a failed fetch is not repeated on a later start
      // because of that flag alone.
      RefreshUtil.setRefresh(false);
      fetchRemoteUserInfo();
      // 系统配置（客服电话、导航重试参数）
      subscriptions.add(userRepository.getSysConfig()
          .compose(RxUtil.applySchedulers())
          .subscribe(SysConfigUtils.getInstance()::setSysConfig, e -> KLog.e("sysConfig: " + e)));
    }
  }


  /**
   * Setting loaded stops start() from refetching until RefreshUtil flags a refresh.
   */
  @Override
  public void markDirty() {
    loaded = true;
  }

  @Override
  public void showLocalUserInfo() {
    DriverEntity driverEntity = userRepository.getUserInfoFromLocal();
    // With no cached driver the view is left unchanged, and the remote fetch fills it later.
    if (driverEntity == null) {
      return;
    }
    MineVO mineVO = MineVO.createFrom(driverEntity);

    // 绑定视图
    view.showMineInfo(mineVO);
  }

  @Override
  public void fetchRemoteUserInfo() {
    subscriptions.add(userRepository.getUserInfoFromRemote()
        .map(MineVO::createFrom)
        .compose(RxUtil.applySchedulers())
        .subscribe(this::showUserInfo, this::handleUserInfoError));
  }

  private void showUserInfo(MineVO mineVO) {
    view.showMineInfo(mineVO);

    // Chat login uses the locally stored driver, not the one just fetched; loginChat returns
    // quietly when no local driver exists.
    if (!TencentManager.isLogin()) {
      loginChat(userRepository.getUserInfoFromLocal());
    }
  }

  private void handleUserInfoError(Throwable throwable) {
    showNetworkError2(throwable, R.string.network_error, view, userRepository);
  }

  @Override
  public void loadEvaluates() {
    userRepository.getEvaluates()
        .map(EvaluationVO::createFrom)
        .compose(RxUtil.applySchedulers())
        .subscribe(this::showEvaluates, this::handleEvaluatesError);
  }

  private void showEvaluates(EvaluationVO evaluationVO) {
    view.showEvaluation(evaluationVO);
  }

  private void handleEvaluatesError(Throwable throwable) {
    showNetworkError2(throwable, R.string.network_error, view, userRepository);
  }

  @Override
  public void loadDriverInfo() {
    // The loading view appears when the request is subscribed and is hidden after it ends in
    // either success or error.
    subscriptions.add(userRepository.getUserInfo()
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(this::showLoading)
        .doAfterTerminate(this::hideLoading)
        .subscribe(this::handleDriverInfo, this::handleDriverInfoError)
    );
  }

  private void showLoading() {
    view.showLoadingView(true);
  }

  private void hideLoading() {
    view.hideLoadingView();
  }

  private void handleDriverInfo(DriverEntity driverEntity) {
    openCustomerService(driverEntity);
  }

  private void handleDriverInfoError(Throwable throwable) {
    showNetworkError2(throwable, R.string.network_error, view, userRepository);
  }

  /**
   * The checks run in order. A missing driver or an empty customer-service identifier (txSupport)
   * each stop with a toast. If chat is already logged in, the conversation opens at once;
   * otherwise the presenter logs in with the driver's own txIdentifier and txUserSig and opens the
   * chat only on loginSuccess.
   */
  private void openCustomerService(DriverEntity driverEntity) {
    if (driverEntity == null) {
      view.toast("无法联系客服，请稍候重试");
      return;
    }

    String avatar = TypeUtil.getValue(driverEntity.avatar);

    String identifier = driverEntity.txSupport;
    if (TextUtils.isEmpty(identifier)) {
      view.toast("未获取到客服信息");
      return;
    }

    if (TencentManager.isLogin()) {
      TencentManager.chat(view.getContext(), identifier, avatar);
      return;
    }

    view.toast("正在跳转在线客服，请稍候");

    // The listener captures identifier and avatar, so the chat opened after login uses the values
    // read before the asynchronous login began.
    TencentManager.login(driverEntity.txIdentifier, driverEntity.txUserSig,
        new TencentManager.TencentLoginListener() {
          @Override
          public void loginSuccess() {
            TencentManager.chat(view.getContext(), identifier, avatar);
          }

          @Override
          public void loginFail() {
            view.toast("无法联系客服，请稍候重试");
          }
        });
  }

  /**
   * A background login after the profile loads; its outcome is only logged and nothing is shown to
   * the driver.
   */
  private void loginChat(DriverEntity driverEntity) {
    if (driverEntity == null) {
      return;
    }
    TencentManager
        .login(driverEntity.txIdentifier, driverEntity.txUserSig, new TencentManager.TencentLoginListener() {
          @Override
          public void loginSuccess() {
            KLog.d("登录成功");
          }

          @Override
          public void loginFail() {
            KLog.d("登录失败");
          }
        });
  }

  @Override
  public void loadBarcode(boolean open) {
    if (!TextUtils.isEmpty(barcodeUrl)) {
      view.showBarcode(barcodeUrl);
      if (open) {
        BarCodeActivity.actionStart(view.getContext(), barcodeUrl);
      }
      return;
    }

    subscriptions.add(userRepository.getBarcode()
        .compose(RxUtil.applySchedulers())
        .subscribe(response -> parseBarcode(open, response),
            this::handleBarcodeError));
  }

  private void parseBarcode(boolean toScan, String barcodeInfo) {
    if (TextUtils.isEmpty(barcodeInfo)) {
      return;
    }

    // Reads the "url" member of the JSON response. barcodeUrl is assigned even when that member is
    // empty or absent, so an empty result leaves the cache empty and the next loadBarcode call
    // goes to the network again.
    barcodeUrl = (String) JSON.parseObject(barcodeInfo).get("url");
    if (TextUtils.isEmpty(barcodeUrl)) {
      return;
    }

    view.showBarcode(barcodeUrl);
    if (toScan) {
      BarCodeActivity.actionStart(view.getContext(), barcodeUrl);
    }
  }

  private void handleBarcodeError(Throwable throwable) {
    showNetworkError2(throwable, R.string.network_error, view, userRepository);
  }
}
