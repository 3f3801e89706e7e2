/*
 * Looks up the settings screen's views inside a source view, stores them in the SettingActivity's
 * fields, and attaches one forwarding click listener to each clickable view. The constructor does
 * every lookup at once and stops with an error at the first required id that is absent or of the
 * wrong type. unbind reverses each step: it clears the activity's fields, detaches every listener
 * and drops its own view references. The private view fields let unbind reach views such as
 * tv_offline and layout_report, which have no activity field. unbind may be called at most once
 * after construction.
 */
package anda.travel.driver.module.main.mine.setting;

import anda.travel.driver.widget.SwitchView;
import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Set to null by unbind, which uses that to reject a second call.
   */
  protected T target;

  private View viewTvModify;

  private View viewTvVolume;

  private View viewTvUpdate;

  private View viewTvAbout;

  private View viewTvExit;

  private View viewLayoutCar;

  private View viewTvOffline;

  private View viewLayoutReport;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired or castView call throws if the id is missing or the view has the wrong
    // type; the quoted text only names the field in that error message.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'mTvModify' and method 'onClick'");
    target.mTvModify = Utils.castView(view, R.id.tv_modify, "field 'mTvModify'", TextView.class);
    viewTvModify = view;
    // Every view gets its own listener instance, but all of them call the same activity.onClick.
    view.setOnClickListener(new SettingActivity_ViewBinding$1(this, target));
    target.mImgSwitch = Utils.findRequiredViewAsType(source, R.id.img_switch, "field 'mImgSwitch'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.tv_volume, "field 'mTvVolume' and method 'onClick'");
    target.mTvVolume = Utils.castView(view, R.id.tv_volume, "field 'mTvVolume'", TextView.class);
    viewTvVolume = view;
    view.setOnClickListener(new SettingActivity_ViewBinding$2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'mTvUpdate' and method 'onClick'");
    target.mTvUpdate = Utils.castView(view, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
    viewTvUpdate = view;
    view.setOnClickListener(new SettingActivity_ViewBinding$3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'mTvAbout' and method 'onClick'");
    target.mTvAbout = Utils.castView(view, R.id.tv_about, "field 'mTvAbout'", TextView.class);
    viewTvAbout = view;
    view.setOnClickListener(new SettingActivity_ViewBinding$4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'mTvExit' and method 'onClick'");
    target.mTvExit = Utils.castView(view, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    viewTvExit = view;
    view.setOnClickListener(new SettingActivity_ViewBinding$5(this, target));
    view = Utils.findRequiredView(source, R.id.layout_car, "field 'mLayoutCar' and method 'onClick'");
    // mLayoutCar is stored as a plain View, so no cast is needed here.
    target.mLayoutCar = view;
    viewLayoutCar = view;
    view.setOnClickListener(new SettingActivity_ViewBinding$6(this, target));
    target.mTvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'mTvCar'", TextView.class);
    target.mTvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'mTvReport'", TextView.class);
    // tv_offline is bound only to a click handler and the activity has no field for it, so this
    // binding keeps the only reference.
    view = Utils.findRequiredView(source, R.id.tv_offline, "method 'onClick'");
    viewTvOffline = view;
    view.setOnClickListener(new SettingActivity_ViewBinding$7(this, target));
    view = Utils.findRequiredView(source, R.id.layout_report, "method 'onClick'");
    viewLayoutReport = view;
    view.setOnClickListener(new SettingActivity_ViewBinding$8(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, since the fields and listeners below would already be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadView = null;
    target.mTvModify = null;
    target.mImgSwitch = null;
    target.mTvVolume = null;
    target.mTvUpdate = null;
    target.mTvAbout = null;
    target.mTvExit = null;
    target.mLayoutCar = null;
    target.mTvCar = null;
    target.mTvReport = null;

    // Detaching the listeners stops each view from keeping the activity reachable through its
    // listener.
    viewTvModify.setOnClickListener(null);
    viewTvModify = null;
    viewTvVolume.setOnClickListener(null);
    viewTvVolume = null;
    viewTvUpdate.setOnClickListener(null);
    viewTvUpdate = null;
    viewTvAbout.setOnClickListener(null);
    viewTvAbout = null;
    viewTvExit.setOnClickListener(null);
    viewTvExit = null;
    viewLayoutCar.setOnClickListener(null);
    viewLayoutCar = null;
    viewTvOffline.setOnClickListener(null);
    viewTvOffline = null;
    viewLayoutReport.setOnClickListener(null);
    viewLayoutReport = null;

    this.target = null;
  }
}
