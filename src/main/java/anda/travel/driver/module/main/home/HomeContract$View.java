/*
 * Lists what the presenter can ask the home screen to do: show loading state, messages, trip info,
 * upgrade prompts, home page and order data, badges and duty state, and show assorted text such as
 * errors, warnings, status and amounts.
 */
package anda.travel.driver.module.main.home;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.entity.TripInfoEntity;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.module.vo.HomePageVO;
import anda.travel.driver.module.vo.OrderVO;

import android.content.Context;

import java.util.List;

public interface HomeContract$View extends IBaseView<HomeContract$Presenter> {
  void showLoading();

  /**
   * showMessage is overloaded, taking either a message entity or a plain string, so passing a
   * literal null needs a cast to choose one.
   */
  void showMessage(AndaMessageEntity message);

  void showTripInfo(TripInfoEntity tripInfo);

  void showUpgrade(UpgradeEntity upgradeEntity);

  void showHomePage(HomePageVO homePageVO);

  void showOrder(OrderVO order);

  void showBadge(String type, Integer count);

  void showField(String key, String value);

  void showMessages(List<AndaMessageEntity> messages);

  void hideLoading();

  void showMessageDetail(AndaMessageEntity message);

  void showMessage(String message);

  void showError(String error);

  void setDutyView(boolean onDuty);

  void showWarning(String warning);

  void setRefreshing(boolean refreshing);

  void showStatus(String status);

  void showNotice(String notice);

  void showAmount(String amount);

  /**
   * The one method here that returns a value rather than updating the screen.
   */
  Context getContext();

  void showDialog(String dialog);
}
