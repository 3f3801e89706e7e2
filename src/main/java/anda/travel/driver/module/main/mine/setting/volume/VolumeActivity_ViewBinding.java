/*
 * Connects VolumeActivity's fields to the views in its layout and sends clicks on the system and
 * fixed volume options to the activity's onClick. The seek bar is bound as a field only, because
 * its changes arrive through the listener the activity sets itself. unbind clears the fields and
 * click listeners and throws if called a second time.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

/**
 * 音量设置
 */

public class VolumeActivity_ViewBinding<T extends VolumeActivity> implements Unbinder {
  protected T target;

  private View systemVolumeView;

  private View immobilizationVolumeView;

  @UiThread
  public VolumeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong view type raises an error that quotes the field and method
    // description given here.
    view = Utils.findRequiredView(source, R.id.tv_system_volume, "field 'mTvSystemVolume' and method 'onClick'");
    target.mTvSystemVolume = Utils.castView(view, R.id.tv_system_volume, "field 'mTvSystemVolume'", TextView.class);
    // Remembered so unbind can detach this listener after the activity's fields are nulled.
    systemVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_immobilization_volume, "field 'mTvImmobilizationVolume' and method 'onClick'");
    target.mTvImmobilizationVolume = Utils.castView(view, R.id.tv_immobilization_volume, "field 'mTvImmobilizationVolume'", TextView.class);
    immobilizationVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSystemVolume = null;
    target.mTvImmobilizationVolume = null;
    target.mSeekBar = null;

    systemVolumeView.setOnClickListener(null);
    systemVolumeView = null;
    immobilizationVolumeView.setOnClickListener(null);
    immobilizationVolumeView = null;

    this.target = null;
  }
}
