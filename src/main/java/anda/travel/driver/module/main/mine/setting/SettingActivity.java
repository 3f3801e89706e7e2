/*
 * Shows the settings screen and routes each row to its own screen or to the presenter. The
 * presenter is injected in onCreate, and the screen-on switch is then seeded from it and wired
 * back to it. onResume and onPause bracket the visible period with setOnSetting(true) and
 * setOnSetting(false), and each resume rereads the plate number and the broadcast mode text. The
 * upgrade check and logout are started through the presenter. showUpgrade, showUpgradeFailed and
 * onLogoutDone are the view callbacks for those flows.
 */
package anda.travel.driver.module.main.mine.setting;

import anda.travel.driver.BuildConfig;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.module.account.modify.PwdModifyActivity;
import anda.travel.driver.module.car.SelectCarActivity;
import anda.travel.driver.module.main.mine.setting.about.AboutActivity;
import anda.travel.driver.module.main.mine.setting.dagger.DaggerSettingComponent;
import anda.travel.driver.module.main.mine.setting.dagger.SettingModule;
import anda.travel.driver.module.main.mine.setting.volume.VolumeActivity;
import anda.travel.driver.module.offline.OfflineActivity;
import anda.travel.driver.module.report.ReportActivity;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.widget.SwitchView;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements SettingContract$View {

  HeadView mHeadView;
  TextView mTvModify;
  SwitchView mImgSwitch;
  TextView mTvVolume;
  TextView mTvUpdate;
  TextView mTvAbout;
  TextView mTvExit;
  View mLayoutCar;
  TextView mTvCar;
  TextView mTvReport;

  @Inject
  SettingPresenter presenter;

  public static void start(Context context) {
    context.startActivity(new Intent(context, SettingActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting);
    ButterKnife.bind(this);
    DaggerSettingComponent.builder()
        .setAppComponent(Application.getAppComponent())
        .setModule(new SettingModule(this))
        .build()
        .inject(this);

    // Must come after injection, since the switch reads its first state from the presenter and
    // then forwards each toggle to setScreenStatus.
    mImgSwitch.setSelected(presenter.isScreenOn());
    mImgSwitch.setOnSelectListener(presenter::setScreenStatus);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Marks the settings screen as showing while resumed; onPause clears the flag.
    presenter.setOnSetting(true);
    DriverEntity driver = presenter.getUserInfo();
    // Reread on every resume rather than once in onCreate; a null driver shows an empty string.
    mTvCar.setText(driver == null ? "" : TypeUtil.getValue(driver.plateNum));
    mTvReport.setText(presenter.isReportAll() ? "全部播报" : "特殊播报");
  }

  @Override
  protected void onPause() {
    super.onPause();
    presenter.setOnSetting(false);
  }

  public void onClick(View view) {
    // Returns early when isFastClick reports true, before any row is handled.
    if (isFastClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.tv_modify:
        startActivity(new Intent(this, PwdModifyActivity.class));
        break;
      case R.id.tv_volume:
        VolumeActivity.start(this);
        break;
      case R.id.tv_update:
        // Passes the running build's version name to the upgrade check.
        presenter.checkUpgrade(BuildConfig.VERSION_NAME);
        break;
      case R.id.tv_about:
        startActivity(new Intent(this, AboutActivity.class));
        break;
      case R.id.tv_exit:
        // Logout runs only after confirmation: the dialog is dismissed before presenter.logout is
        // called, and cancel only closes the dialog.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("确定退出登录？")
            .setCancelText("取消")
            .setConfirmText("确定")
            .showCancelButton(true)
            .setCancelClickListener(SweetAlertDialog::dismiss)
            .setConfirmClickListener(dialog -> {
              dialog.dismiss();
              presenter.logout();
            })
            .show();
        break;
      case R.id.layout_car:
        SelectCarActivity.start(this);
        break;
      case R.id.tv_offline:
        OfflineActivity.start(this, 0);
        break;
      case R.id.layout_report:
        ReportActivity.start(this);
        break;
      default:
        break;
    }
  }

  @Override
  public void showUpgrade(UpgradeEntity upgradeEntity) {
    // A null entity, an empty url or a needUpgrade other than 1 counts as up to date. E.g.
    // needUpgrade 0 with a url still shows 已是最新版本.
    if (upgradeEntity == null || TextUtils.isEmpty(upgradeEntity.url)
        || upgradeEntity.needUpgrade != 1) {
      toast("已是最新版本");
      return;
    }
    // The cancel button is hidden when isForce is 1. Confirm opens the url with ACTION_VIEW,
    // leaving the download to whatever app handles that intent.
    new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
        .setTitleText("发现新版本 " + upgradeEntity.version)
        .setContentText(upgradeEntity.content)
        .setCancelText("取消")
        .setConfirmText("更新")
        .showCancelButton(upgradeEntity.isForce != 1)
        .setCancelClickListener(SweetAlertDialog::dismiss)
        .setConfirmClickListener(dialog -> {
          dialog.dismiss();
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(upgradeEntity.url)));
        })
        .show();
  }

  @Override
  public void onLogoutDone() {
    // Opens login and finishes this activity so that it leaves the back stack.
    Navigate.toLogin(this);
    finish();
  }

  @Override
  public void showUpgradeFailed() {
    toast("检查更新失败");
  }
}
