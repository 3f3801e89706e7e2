/*
 * Drives the screen for an order in progress. onCreateView reads the order uuid, order object and
 * report flag from the arguments and passes them to an injected presenter. The presenter then
 * calls back through the contract's View methods to redraw the screen, play sounds or leave it.
 * showOrderInfo turns the order's main and sub status into titles, a navigation target and which
 * price, cancel and late controls are visible, or hands off to another screen. Map changes are
 * posted as MapEvent objects on the default EventBus. selectedAddress and targetLatLng are shared
 * by showOrderInfo, showNaviCenterAddress, restartNavi and navigateToDestination, so a manually
 * chosen address stays the target until the sub status changes.
 */
package anda.travel.driver.module.order.ongoing;

import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.amap.navi.SingleRouteCalculateActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.order.address.ChangeAddrActivity;
import anda.travel.driver.module.order.ongoing.dagger.DaggerOrderOngoingComponent;
import anda.travel.driver.module.order.ongoing.dagger.OrderOngoingModule;
import anda.travel.driver.module.order.price.PriceDetailActivity;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.maps.model.LatLng;
import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OrderOngoingFragment extends BaseFragment implements OrderOngoingContract.View {

  @BindView(R.id.tv_left)
  TextView mTvLeft;
  @BindView(R.id.tv_right)
  TextView mTvRight;
  @BindView(R.id.tv_phone)
  ImageView mTvPhone;
  @BindView(R.id.tv_price)
  TextView mTvPrice;
  @BindView(R.id.slide_view)
  SlideView mSlideView;
  @BindView(R.id.tv_top_start)
  TextView mTvTopStart;
  @BindView(R.id.tv_top_more)
  TextView mTvTopMore;
  @BindView(R.id.tv_top_phone)
  TextView mTvTopPhone;
  @BindView(R.id.tv_late_time)
  TextView mTvLateTime;
  @BindView(R.id.divider)
  View mDivider;
  @BindView(R.id.tv_break)
  Button mTvBreak;
  @BindView(R.id.tv_emulator)
  Button mTvEmulator;
  @BindView(R.id.tv_late)
  TextView mTvLate;
  @BindView(R.id.tv_navigate)
  ImageView mTvNavigate;
  @BindView(R.id.layout_sub)
  LinearLayout mLayoutSub;
  @BindView(R.id.head_view)
  HeadView mHeadView;

  @Inject
  OrderOngoingPresenter presenter;
  private Unbinder unbinder;

  /**
   * Address chosen through showNaviCenterAddress. While set, it replaces the order's origin or
   * destination as the shown address and navigation target, and it is cleared when the sub status
   * changes.
   */
  AddressVO selectedAddress;
  /**
   * Starts at 0, so the first showOrderInfo call always counts as a sub status change and clears
   * any selected address.
   */
  int lastSubStatus;
  /**
   * Navigation target read by navigateToDestination. It stays null until showOrderInfo,
   * restartNavi or showNaviCenterAddress sets it, and navigation is refused while it is null.
   */
  LatLng targetLatLng;
  /**
   * Written only by showTotalFare, which returns early for rural orders, and passed to
   * PriceDetailActivity when the price is tapped.
   */
  double price;
  /**
   * Last distance and time sentence built by showNaviRemain, which speakNavigationHint reads out.
   */
  String navigationHint = "";
  /**
   * Starts true and flips on each traffic tap, and the new value is posted with the event.
   */
  boolean trafficOn = true;
  boolean emulating;
  boolean onBreak;
  /**
   * When true, the next navigation result with both values present is spoken once and the flag is
   * cleared. It is set from the arguments and again by getOnSuccess.
   */
  boolean reportMode;
  /**
   * Only the first result where distance and time are both 0 is skipped, because after that the
   * count is 1 and the check fails.
   */
  int zeroResultCount;
  /**
   * Makes returnToMain run once. Both onOrderFinished and showDistributeNotice call it, and a
   * second call would start MainActivity again.
   */
  boolean exiting;
  /**
   * Set in onDestroy so that pending delayed speech retries stop.
   */
  boolean destroyed;
  /**
   * True only for rural orders, and it matches the header's left button visibility.
   */
  public boolean leftEnabled;

  /**
   * The three argument keys written here are the ones onCreateView reads back.
   */
  public static OrderOngoingFragment newInstance(String orderUuid, OrderVO orderVO, boolean reportMode) {
    OrderOngoingFragment fragment = new OrderOngoingFragment();
    Bundle bundle = new Bundle();
    bundle.putString("ORDER_UUID", orderUuid);
    bundle.putSerializable("ORDER_VO", orderVO);
    bundle.putBoolean("REPORT", reportMode);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_order_ongoing, container, false);

    unbinder = ButterKnife.bind(this, rootView);

    // A missing flag counts as false, so no initial hint is spoken.
    reportMode = getArguments().getBoolean("REPORT", false);
    String oid = getArguments().getString("ORDER_UUID");
    OrderVO order = (OrderVO) getArguments().getSerializable("ORDER_VO");
    // The presenter was injected in onAttach, which runs before onCreateView, so it can be used
    // here.
    presenter.startOrder(oid, order);
    // Finishing the slide asks the presenter to advance to the next sub status. The slider is
    // reset in resetActionButton and in each showOrderInfo.
    mSlideView.setOnSlideListener(() -> onSlideComplete());
    // Stays hidden until showOrderInfo decides. Only rural orders show it.
    mHeadView.setLeftVisibility(false);
    // The header's right text opens the order detail screen for the current order.
    mHeadView.getRightTextView().setOnClickListener((v) -> onNavigateClick(v));
    mHeadView.getLeftView().setOnClickListener(view -> ((OrderOngoingActivity) getActivity()).onBackPressed());
    return rootView;
  }

  private void onSlideComplete() {
    presenter.handleSubStatus();
  }

  private void onNavigateClick(View v) {
    Navigate.toOrderDetail(getContext(), presenter.getOrderUuid(), presenter.getOrder());
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // The whole saved state comes from the presenter, and restoreState hands a bundle back to the
    // presenter's onRestoreState.
    presenter.onSaveState(outState);
  }

  public void restoreState(Bundle state) {
    presenter.onRestoreState(state);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The module receives this fragment as the presenter's view, and injection fills the presenter
    // field.
    DaggerOrderOngoingComponent.builder()
            .setAppComponent(getAppComponent())
            .setModule(new OrderOngoingModule(this))
            .build()
            .injectFragment(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, and the slider is reset so that a partly dragged slide does not stay
    // on screen.
    presenter.start2();
    resetActionButton();
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.detach();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The presenter is destroyed before the views are unbound. The null checks cover views and an
    // unbinder that were never bound.
    presenter.destroy();
    if (mSlideView != null) {
      mSlideView.release();
    }

    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    destroyed = true;
  }

  @OnClick({R.id.tv_phone, R.id.iv_location, R.id.iv_traffic, R.id.tv_price, R.id.tv_emulator,
          R.id.tv_break, R.id.tv_top_start, R.id.tv_late, R.id.tv_navigate})
  public void onClick(final View view) {
    switch (view.getId()) {
      case R.id.iv_traffic:
        // The toggled value goes out with event 101 for the map to apply.
        trafficOn = !trafficOn;
        EventBus.getDefault().post(new MapEvent(101, Boolean.valueOf(trafficOn)));
        break;
      case R.id.iv_location:
        EventBus.getDefault().post(new MapEvent(103));
        break;
      case R.id.tv_phone:
        // Anonymous orders get a notice dialog first. Its confirm button dials the same passenger
        // number as the direct path below.
        if (presenter.checkAnonymousOrder()) {
          new SweetAlertDialog(rootView.getContext(), SweetAlertDialog.NORMAL_TYPE)
                  .setTitleText("匿名联系")
                  .setContentText("为保护双方隐私，您与乘客将通过匿名小号联系，无法得知对方真实号码")
                  .setCancelText("取消")
                  .setConfirmText("拨号")
                  .showCancelButton(true)
                  .setCancelClickListener(SweetAlertDialog::dismiss)
                  .setConfirmClickListener(sweetAlertDialog -> onCallConfirmed(sweetAlertDialog))
                  .show();
          break;
        }
        PhoneUtil.call(getContext(), presenter.getPassengerPhone());
        break;
      case R.id.tv_price:
        // Price taps on rural orders do nothing. Rural price text comes from drvTotalFare in
        // showOrderInfo.
        if (presenter.getOrder().isRural == 1) {
          return;
        }
        PriceDetailActivity.startWithPrice(getContext(), presenter.getOrderUuid(), true, price, presenter
                .getBusiUuid(), presenter.getOrder().isRural != 1);
        break;
      case R.id.tv_break:
        toggleBreak();
        break;
      case R.id.tv_emulator:
        toggleEmulator();
        break;
      case R.id.tv_top_start:
        ChangeAddrActivity.start(getContext(), presenter.getCurrentTargetAddress());
        break;
      case R.id.tv_late:
        // Repeated quick taps are dropped so that only one dialog opens or one billing request
        // goes out.
        if (isFastClick()) return;
        //小程序码并且可以取消
        if (presenter.getOrder().isScanCode == 1 && mTvLate.getVisibility() == View.VISIBLE) {
          new SweetAlertDialog(rootView.getContext(), SweetAlertDialog.NORMAL_TYPE)
                  .setTitleText(" 此订单通过扫描小程序码指派给您，若您不知是谁下的订单，可取消。")
                  .setCancelText("点错了")
                  .setConfirmText("确认取消")
                  .showCancelButton(true)
                  .setCancelClickListener(SweetAlertDialog::dismiss)
                  .setConfirmClickListener(sweetAlertDialog -> onCancelConfirmed(sweetAlertDialog))
                  .show();
        } else if (presenter.getOrder().isRural == 1 && mTvLate.getVisibility() == View.VISIBLE) {
          // 乡村订单可以取消
          new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                  .setTitleText("取消该订单")
                  .setCancelText("确认取消")
                  .setConfirmText("点错了")
                  .showCancelButton(true)
                  .setCancelClickListener(sweetAlertDialog -> onLateCancelConfirmed(sweetAlertDialog))
                  .setConfirmClickListener(SweetAlertDialog::dismiss)
                  .show();
        } else {
          presenter.startLateBilling();
        }
        break;
      case R.id.tv_navigate:
        navigateToDestination();
        break;
      default:
        break;
    }
  }

  private void onCallConfirmed(SweetAlertDialog sweetAlertDialog) {
    sweetAlertDialog.dismiss();
    PhoneUtil.call(getContext(), presenter.getPassengerPhone());
  }

  /**
   * Both cancel paths dismiss their dialog first and then send the same cancel request with an
   * empty reason.
   */
  private void onCancelConfirmed(SweetAlertDialog sweetAlertDialog) {
    sweetAlertDialog.dismiss();
    presenter.cancelOrder("");
  }

  private void onLateCancelConfirmed(SweetAlertDialog sweetAlertDialog) {
    sweetAlertDialog.dismiss();
    presenter.cancelOrder("");
  }

  @Override
  public void showOrderInfo(OrderVO order) {
    Integer mainStatus = order.mainStatus;
    // A missing status only produces a toast and leaves the screen as it is.
    if (mainStatus == null || order.subStatus == null) {
      toast("订单状态异常");
      return;
    }
    // Main status 20 is the only one drawn here. Any other opens the order detail screen and
    // closes this activity.
    if (mainStatus != 20) {
      Navigate.toOrderDetail(getContext(), presenter.getOrderUuid(), presenter.getOrder());
      getActivity().finish();
      return;
    }
    // Visible by default on each call, because the 20300 scan-code branch hides it and it has to
    // come back for the other statuses.
    mTvNavigate.setVisibility(View.VISIBLE);

    String mainTitle = "";
    String mainDescription = "";
    // True only in 20400. It then takes the destination address instead of the origin and sets the
    // start label's selected state.
    boolean isFrom = false;
    String subDescription = "";
    LatLng targetLatLng = null;
    Long lateTime = null;
    int priceVisibility = View.GONE;
    int lateVisibility = View.GONE;
    String phoneEnd = order.getPassengerPhoneEnd();
    switch (order.subStatus) {
      case 20100:
        // Sub status 20100 opens the ongoing screen again for this order and closes the current
        // activity.
        Navigate.toOrderOngoing(getContext(), presenter.getOrderUuid(), presenter.getOrder());
        getActivity().finish();
        return;
      case 20200:
        mainTitle = "去接乘客";
        mainDescription = "去接乘客";
        targetLatLng = order.getOriginLatLng();
        subDescription = "到达上车地点";
        if (order.isRural == 1) {
          mTvLate.setText("取消订单");
          lateVisibility = View.VISIBLE;
        }
        break;
      case 20300:
        mainTitle = "等待中";
        subDescription = "乘客已上车";
        mainDescription = "等待乘客";
        targetLatLng = order.getOriginLatLng();
        lateTime = order.lateTime;
        if (order.isScanCode == 1) {
          mTvLate.setText("不是我的订单");
          mainTitle = "准备出发";
          subDescription = "准备出发";
          mTvNavigate.setVisibility(View.INVISIBLE);
          lateVisibility = View.VISIBLE;
        } else {
          // The late button is for orders that are not rural and where the order allows it. A
          // regular order without it shows the price instead, and a rural one shows neither.
          if (order.showLateBtn() && order.isRural != 1) {
            lateVisibility = View.VISIBLE;
          } else if (order.isRural != 1) {
            subDescription = "乘客已上车";
            priceVisibility = View.VISIBLE;
          }
        }
        break;
      case 20400:
        mainTitle = "行程中";
        isFrom = true;
        mainDescription = "去送乘客";
        targetLatLng = order.getDestLatLng();
        if (order.isNeedCalculate() || order.isRural == 1) {
          priceVisibility = View.VISIBLE;
        }
        // Called on every redraw in 20400, not only on the first entry into it.
        presenter.markArrivingStart();
        subDescription = "到达目的地";
        break;
      case 20500:
        Navigate.toPriceInput(getContext(), presenter.getOrder());
        getActivity().finish();
        return;
      default:
        Navigate.toOrderDetail(getContext(), presenter.getOrderUuid(), presenter.getOrder());
        getActivity().finish();
        return;
    }

    // 子状态改变时，清除手动选择的地址
    if (lastSubStatus != order.subStatus) {
      selectedAddress = null;
    }
    lastSubStatus = order.subStatus;
    // The manual address wins over the status target, both for navigation and for the label below.
    this.targetLatLng = selectedAddress == null ? targetLatLng
            : selectedAddress.getLatLng();

    mHeadView.setTitle(mainTitle);
    mTvTopStart.setSelected(isFrom);
    mTvTopStart.setText(selectedAddress == null ? TypeUtil.getValue((isFrom ? order.destAddress : order.originAddress))
            : selectedAddress.getAddress());
    mTvTopMore.setText(mainDescription);
    mTvTopPhone.setText(TextUtils.isEmpty(phoneEnd) ? "" : "尾号" + phoneEnd);
    mTvPrice.setVisibility(priceVisibility);
    mTvLate.setVisibility(lateVisibility);
    mSlideView.setContent(subDescription);
    mSlideView.reset();
    // lateTime is filled only in 20300, so every other status shows the sub layout.
    if (lateTime == null) {
      mLayoutSub.setVisibility(View.VISIBLE);
      mTvLateTime.setVisibility(View.GONE);
    } else {
      mLayoutSub.setVisibility(View.GONE);
      if (order.isScanCode == 1 || order.isRural == 1) {
        mTvLateTime.setVisibility(View.GONE);
      } else {
        mTvLateTime.setVisibility(View.VISIBLE);
      }
    }
    // Only during the trip, sub status 20400, does the presenter get centering enabled.
    presenter.setCenterEnabled(order.subStatus == 20400);
    if (order.isScanCode != 1 && order.isRural != 1) {
      // The wait time is updated only for regular orders, matching the cases where the late time
      // text can be visible.
      presenter.updateWaitTime(order.lateTime, order.realLateTime);
    }

    // Event 106 carries the full route (origin, destination, order uuid). Event 105 carries the
    // current target, which may be the manual address.
    EventBus.getDefault().post(new MapEvent(106, order.getOriginLatLng(), order.getDestLatLng(), order
            .uuid));
    EventBus.getDefault().post(new MapEvent(105, this.targetLatLng));

    leftEnabled = order.isRural == 1;
    mHeadView.setLeftVisibility(leftEnabled);
    if (order.isRural == 1) {
      // Rural orders show drvTotalFare here, because showTotalFare ignores them.
      showPrice(order.drvTotalFare);
    }
  }

  @Override
  public void resetActionButton() {
    mSlideView.reset();
  }

  @Override
  public void departSuccess(OrderVO order) {
    // The sound plays first, then the screen is redrawn for the new status.
    SoundUtils.getInstance().play(R.raw.speech_order_arrive_start);
    showOrderInfo(order);
  }

  @Override
  public void getOnSuccess(OrderVO order) {
    // Falls back to a default label when the order or its destination is missing. The flag set
    // below makes the next navigation result be spoken.
    String addr = "目的地";
    if (order != null && !TextUtils.isEmpty(order.destAddress)) {
      addr = order.destAddress;
    }
    SpeechUtil.speak(getContext(), getResources().getString(R.string.speech_order_passenger_geton, addr));

    reportMode = true;
    showOrderInfo(order);
  }

  @Override
  public void arriveSuccess(String oid, OrderVO order) {
    SoundUtils.getInstance().play(R.raw.speech_order_arrive_end);
    // Arrival skips a redraw and goes straight to price input for the returned order.
    Navigate.toPriceInput(getContext(), order);
    getActivity().finish();
  }

  @Override
  public void finishActivity() {
    getActivity().finish();
  }

  @Override
  public void showPrice(double price) {
    mTvPrice.setText(NumberUtil.format(Double.valueOf(price)) + "元");
  }

  @Override
  public void showNaviRemain(Integer remainDistance, Integer remainTime) {
    String distance = null;
    if (remainDistance == null) {
      distance = getResources().getString(R.string.order_navi_distance_calculating);
    } else {
      // Meters become kilometers before formatting, so 2500 becomes 2.5.
      distance = NumberUtil.format(Double.valueOf(remainDistance * 1.0 / 1000), false) + "公里";
    }
    mTvLeft.setText(distance);

    String time = null;
    if (remainTime == null) {
      time = getResources().getString(R.string.order_navi_time_calculating);
    } else {
      time = toRoundedMinutes(remainTime) + "分钟";
    }
    mTvRight.setText(time);

    // A hint is built only when both values are known. The calculating placeholders are shown but
    // never spoken.
    if (remainDistance != null && remainTime != null) {
      // 第一次收到距离和时间都为0的结果时跳过
      if (zeroResultCount == 0 && remainDistance == 0 && remainTime == 0) {
        zeroResultCount++;
        return;
      }
      navigationHint = "距离" + distance + "，预计需要" + time;
      if (reportMode) {
        reportMode = false;
        speakNavigationHint();
      }
    }
  }

  /**
   * Speaks only when the speech engine is idle. Otherwise it retries every 2000 ms until it can
   * speak or onDestroy sets destroyed. During a trip the seatbelt reminder is added to the hint.
   */
  private void speakNavigationHint() {
    if (destroyed) {
      return;
    }
    if (!SpeechUtil.isSpeaking2(getContext())) {
      String hint = navigationHint;
      if (presenter.isOnTrip()) {
        hint = hint + "，请提醒乘客系好安全带";
      }
      SpeechUtil.speak(getContext(), hint);
    } else {
      new Handler().postDelayed(() -> speakHintDelayed(), 2000);
    }
  }

  private void speakHintDelayed() {
    speakNavigationHint();
  }

  @Override
  public void showNaviCenterAddress(AddressVO addressVO) {
    // An address without coordinates is ignored. One with coordinates stays the target until
    // showOrderInfo sees a new sub status.
    if (addressVO.getLatLng() == null) {
      return;
    }
    selectedAddress = addressVO;
    mTvTopStart.setText(selectedAddress.getAddress());
    targetLatLng = selectedAddress.getLatLng();
    EventBus.getDefault().post(new MapEvent(105, targetLatLng));
  }

  @Override
  public void navigateToDestination() {
    // Navigation needs both the driver's position and a target. Either one missing gives a toast
    // instead.
    LatLng fromLatLng = presenter.getDriverLatLng();
    if (fromLatLng == null) {
      toast("未获取到您当前的坐标");
      return;
    }
    if (targetLatLng == null) {
      toast("未获取到导航目的地坐标");
      return;
    }
    SingleRouteCalculateActivity.start(getContext(), fromLatLng, targetLatLng);
  }

  @Override
  public void showTotalFare(double fare) {
    // Rural orders keep the drvTotalFare set in showOrderInfo, so the total fare is not stored or
    // shown for them.
    if (presenter.getOrder().isRural == 1) {
      return;
    }
    this.price = fare;
    mTvPrice.setText(NumberUtil.format(Double.valueOf(price)) + "元");
  }

  @Override
  public void showEmulatorControls() {
    mTvEmulator.setVisibility(View.VISIBLE);
    mTvBreak.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideEmulatorControls() {
    mTvEmulator.setVisibility(View.GONE);
    mTvBreak.setVisibility(View.GONE);
  }

  @Override
  public void toggleEmulator() {
    emulating = !emulating;
    // Only flips the flag that shouldIgnoreNaviLocation reads, and updates the label.
    mTvEmulator.setText(emulating ? R.string.navi_emulator_close : R.string.navi_emulator_open);
  }

  @Override
  public void toggleBreak() {
    onBreak = !onBreak;
    mTvBreak.setText(onBreak ? R.string.navi_break_close : R.string.navi_break_open);
  }

  @Override
  public void showWaitingTip(SpannableStringBuilder s) {
    mTvLateTime.setText(s);
  }

  @Override
  public void returnToMain(String oldOid) {
    if (exiting) return;
    exiting = true;
    MainActivity.start(getContext(), oldOid);
    getActivity().finish();
  }

  @Override
  public void playNoticeSound() {
    SoundUtils.getInstance().play(R.raw.order_ongoing_notice);
  }

  @Override
  public void restartNavi(OrderVO order) {
    LatLng latLng;
    // 20200 and 20300 navigate to the origin. 20400 and every other status navigate to the
    // destination.
    switch (order.subStatus) {
      case 20200:
        latLng = order.getOriginLatLng();
        break;
      case 20300:
        latLng = order.getOriginLatLng();
        break;
      case 20400:
        latLng = order.getDestLatLng();
        break;
      default:
        latLng = order.getDestLatLng();
        break;
    }
    // A manual address wins here too, matching showOrderInfo.
    targetLatLng = selectedAddress == null ? latLng : selectedAddress.getLatLng();
    EventBus.getDefault().post(new MapEvent(105, targetLatLng));
    presenter.saveNaviLog("retryNavi-------latLng = " + targetLatLng.toString());
  }

  @Override
  public void cancelSuccess() {
    toast("取消成功");
    getActivity().finish();
  }

  @Override
  public void onOrderFinished() {
    returnToMain(presenter.getOrderUuid());
  }

  @Override
  public void showDistributeNotice(String notice) {
    playNoticeSound();
    toast(notice);
    returnToMain(presenter.getOrderUuid());
  }

  @Override
  public boolean shouldIgnoreNaviLocation() {
    // Location updates are ignored while either the emulator or the break toggle is on.
    return emulating || onBreak;
  }

  @Override
  public void showCheckLocationTitle() {
    mHeadView.setTitle("请检查定位");
  }

  @Override
  public void showBillingLoadingView(boolean cancelable) {
    showLoadingView(cancelable);
  }

  // 秒数换算为分钟，不足一分钟的部分四舍五入
  private int toRoundedMinutes(int seconds) {
    int minutes = seconds / 60;
    return seconds % 60 >= 30 ? minutes + 1 : minutes;
  }

  @Override
  public boolean isBackHandled() {
    // Always false, so back handling is never taken over by this fragment.
    return false;
  }
}
