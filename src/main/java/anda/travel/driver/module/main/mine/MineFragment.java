/*
 * Shows the driver's profile page: avatar, name, plate, car type and a barcode image, plus rows
 * that open wallet, evaluation, statistics, messages, help, settings, platform fare, tasks,
 * contact, protocol and driver center. The presenter is injected in onAttach. It is started on
 * every resume together with the depend-driver update, and detached in onStop. Most rows open
 * their screen directly, while evaluation, contact and the barcode tap call the presenter first.
 * The show methods fill the page or open a screen from the data they are handed.
 */
package anda.travel.driver.module.main.mine;

import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.module.account.center.DriverCenterActivity;
import anda.travel.driver.module.main.mine.dagger.DaggerMineComponent;
import anda.travel.driver.module.main.mine.dagger.MineModule;
import anda.travel.driver.module.main.mine.evaluation.EvaluationActivity;
import anda.travel.driver.module.main.mine.help.HelpCenterActivity;
import anda.travel.driver.module.main.mine.message.MessageActivity;
import anda.travel.driver.module.main.mine.platform.PlatformFareActivity;
import anda.travel.driver.module.main.mine.rule.ProtocolRuleActivity;
import anda.travel.driver.module.main.mine.setting.SettingActivity;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity;
import anda.travel.driver.module.task.TaskListActivity;
import anda.travel.driver.module.vo.EvaluationVO;
import anda.travel.driver.module.vo.MineVO;
import anda.travel.driver.util.Navigate;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

/**
 * 我的：司机信息、二维码，以及通往各个个人页面的入口
 */
public class MineFragment extends BaseFragment implements MineContract$View {

  /**
   * Avatar, name, plate and car type views are filled by showMineInfo, and ivBarcode gets its tap
   * handler in onCreateView and its image in showBarcode.
   */
  ImageView iv_driver_avatar;
  TextView tv_driver_name;
  TextView tv_licence_plate;
  TextView tv_car_type;
  View rl_my_wallet;
  View rl_passengers_evaluation;
  View rl_assess_statistical;
  View rl_message_center;
  View rl_helper_center;
  View rl_setting;
  ImageView ivBarcode;

  /**
   * Must be set before onCreateView runs, because the barcode tap handler and every lifecycle
   * method below call it.
   */
  @Inject
  MinePresenter presenter;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injecting in onAttach, which precedes onCreateView, means the presenter already exists when
    // the view and its click handler are created.
    DaggerMineComponent.newBuilder()
        .mineModule(new MineModule(this))
        .appComponent(Application.getAppComponent())
        .build()
        .inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_mine, container, false);
    ButterKnife.bind(this, rootView);
    // 点击二维码全屏显示
    ivBarcode.setOnClickListener(v -> presenter.loadBarcode(true));
    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs each time the page comes back to the foreground, and onStop detaches, so every visible
    // period is one start/detach pair.
    presenter.start();
    presenter.updateDependDriver();
  }

  @Override
  public void onStop() {
    super.onStop();
    presenter.detach();
  }

  public void onClick(View view) {
    // Returns before the context is read when isFastClick reports true, so that tap opens nothing.
    if (isFastClick()) {
      return;
    }
    Context context = getContext();
    switch (view.getId()) {
      case R.id.rl_my_wallet:
        Navigate.openBalance(context);
        break;
      case R.id.rl_passengers_evaluation:
        // This row does not open a screen itself; showEvaluation opens EvaluationActivity with the
        // data it is given.
        presenter.loadEvaluates();
        break;
      case R.id.rl_assess_statistical:
        AssessmentStatisticalActivity.start(context);
        break;
      case R.id.rl_message_center:
        startActivity(new Intent(context, MessageActivity.class));
        break;
      case R.id.rl_helper_center:
        startActivity(new Intent(context, HelpCenterActivity.class));
        break;
      case R.id.rl_setting:
        SettingActivity.start(context);
        break;
      case R.id.rl_platform_fare:
        PlatformFareActivity.start(context);
        break;
      case R.id.rl_task_center:
        TaskListActivity.start(context);
        break;
      case R.id.rl_contact_center:
        presenter.loadDriverInfo();
        break;
      case R.id.tv_user_protocol:
        ProtocolRuleActivity.start(context);
        break;
      case R.id.rl_user:
        startActivity(new Intent(context, DriverCenterActivity.class));
        break;
      default:
        break;
    }
  }

  /**
   * Reads rootView, so it may only be called after onCreateView. A depend driver gets the platform
   * fare row set to GONE and any other driver gets it VISIBLE.
   */
  @Override
  public void showDependDriver(boolean isDependDriver) {
    // 挂靠司机不购买平台服务费
    rootView.findViewById(R.id.rl_platform_fare).setVisibility(isDependDriver ? View.GONE : View.VISIBLE);
  }

  @Override
  public void showMineInfo(MineVO vo) {
    // A null VO leaves whatever avatar, name, plate and car type were shown before.
    if (vo == null) {
      return;
    }
    Glide.with(this).load(vo.avatar).placeholder(R.drawable.my_siji_morentouxian).into(iv_driver_avatar);
    tv_driver_name.setText(TypeUtil.getValue(vo.name));
    tv_licence_plate.setText(TypeUtil.getValue(vo.plateNum));
    tv_car_type.setText(TypeUtil.getValue(vo.carType));
  }

  @Override
  public void showEvaluation(EvaluationVO vo) {
    EvaluationActivity.start(getContext(), vo);
  }

  @Override
  public void showBarcode(String url) {
    // Each call loads the given url into the same image view, replacing the previous barcode.
    Glide.with(this).load(url).into(ivBarcode);
  }
}
