/*
 * Forwards clicks on the tv_modify view, which SettingActivity_ViewBinding wires up, to the
 * activity's onClick.
 */
package anda.travel.driver.module.main.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingActivity_ViewBinding$1 extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingActivity_ViewBinding$1(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    // The clicked view itself is passed on, so one shared onClick can tell the sources apart.
    activity.onClick(view);
  }
}
