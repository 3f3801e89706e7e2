/*
 * Volume settings screen where the user picks either the system volume or a fixed level set on a
 * seek bar. onCreate binds the views, sizes the bar to the device maximum, injects the presenter
 * and restores the saved mode. Option clicks switch the highlight and save the mode through the
 * presenter. Seek bar changes save the level only while fixed mode is active.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.setting.volume.dagger.DaggerVolumeComponent;
import anda.travel.driver.module.main.mine.setting.volume.dagger.VolumeModule;
import anda.travel.driver.util.AudioUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

/**
 * 音量设置
 */
public class VolumeActivity extends BaseActivity implements VolumeContract$View,
                                                            SeekBar.OnSeekBarChangeListener {

  @BindView(R.id.tv_system_volume)
  TextView mTvSystemVolume;
  @BindView(R.id.tv_immobilization_volume)
  TextView mTvImmobilizationVolume;
  @BindView(R.id.seek_bar)
  SeekBar mSeekBar;

  @Inject
  VolumePresenter presenter;

  public static void start(Context context) {
    Intent intent = new Intent(context, VolumeActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_volume);
    ButterKnife.bind(this);
    mSeekBar.setMax(AudioUtils.getMaxVolume(VolumeActivity.this));
    mSeekBar.setOnSeekBarChangeListener(this);

    // Injection must come before the lines below, which read the saved mode and level from the
    // presenter.
    DaggerVolumeComponent.newBuilder()
                         .setAppComponent(Application.getAppComponent())
                         .setModule(new VolumeModule(this))
                         .build()
                         .inject(this);

    if (!presenter.isImmobilizationVolume()) {
      showSystemVolume();
    } else {
      showImmobilizationVolume();
      // If this changes the bar's value, onProgressChanged runs and stores the same level again.
      mSeekBar.setProgress(presenter.getImmobilizationVolumeSize());
    }
  }

  @OnClick({R.id.tv_system_volume, R.id.tv_immobilization_volume})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_system_volume:
        showSystemVolume();
        presenter.setVolumeType(false);
        break;
      case R.id.tv_immobilization_volume:
        showImmobilizationVolume();
        // The mode is saved before the progress is set. onProgressChanged, triggered by
        // setProgress, then sees fixed mode and stores the level instead of returning early.
        presenter.setVolumeType(true);
        mSeekBar.setProgress(presenter.getImmobilizationVolumeSize());
        break;
      default:
    }
  }

  private void showSystemVolume() {
    mTvSystemVolume.setSelected(true);
    mTvImmobilizationVolume.setSelected(false);
    mSeekBar.setVisibility(View.GONE);
  }

  private void showImmobilizationVolume() {
    mTvSystemVolume.setSelected(false);
    mTvImmobilizationVolume.setSelected(true);
    mSeekBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // In system mode the bar is hidden and its changes are not saved.
    if (!presenter.isImmobilizationVolume()) {
      return;
    }
    // 音量不允许调到 0
    if (progress == 0) {
      seekBar.setProgress(1);
    } else {
      presenter.setImmobilizationVolumeSize(progress);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public boolean isLoading() {
    return false;
  }
}
