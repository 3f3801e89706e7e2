/*
 * Binds the views of a MineFragment layout to that fragment's fields and routes clicks on eleven
 * views to the fragment's single onClick(View) handler. The constructor looks up each view by id
 * in the source tree and assigns the ones the fragment keeps as fields. It also stores every
 * clickable view in a private field of this binder so its listener can be detached later. unbind()
 * reverses that work once: it nulls the fragment's view fields, removes every click listener, and
 * then drops the target so a second call fails.
 */
package anda.travel.driver.module.main.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

/**
 * The type parameter lets the binder write straight into MineFragment's view fields; target stays
 * non-null from construction until unbind() clears it.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * Each private View field below holds a clickable view only so that unbind() can clear its
   * listener; the fragment itself may keep no reference to it.
   */
  private View viewMyWallet;

  private View viewPassengersEvaluation;

  private View viewAssessStatistical;

  private View viewMessageCenter;

  private View viewHelperCenter;

  private View viewSetting;

  private View viewPlatformFare;

  private View viewTaskCenter;

  private View viewContactCenter;

  private View viewUserProtocol;

  private View viewUser;

  /**
   * Runs on the main thread because it touches views and sets listeners. Each required lookup
   * throws, naming the field or method, when an id is missing from source, so the layout and the
   * fragment must stay in step.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Typed lookups also check the view class, so an id bound to the wrong widget type fails here
    // instead of causing a bad cast later.
    target.iv_driver_avatar = Utils.findRequiredViewAsType(source, R.id.iv_driver_avatar, "field 'iv_driver_avatar'", ImageView.class);
    target.tv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tv_driver_name'", TextView.class);
    target.tv_licence_plate = Utils.findRequiredViewAsType(source, R.id.tv_licence_plate, "field 'tv_licence_plate'", TextView.class);
    target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    // The description string is used only in the error message when the view is absent.
    View view = Utils.findRequiredView(source, R.id.rl_my_wallet, "field 'rl_my_wallet' and method 'onClick'");
    target.rl_my_wallet = view;
    viewMyWallet = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been allowed
    // to settle, so a fast double tap does not open two screens. Every view shares target.onClick,
    // and the fragment tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_passengers_evaluation, "field 'rl_passengers_evaluation' and method 'onClick'");
    target.rl_passengers_evaluation = view;
    viewPassengersEvaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_assess_statistical, "field 'rl_assess_statistical' and method 'onClick'");
    target.rl_assess_statistical = view;
    viewAssessStatistical = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message_center, "field 'rl_message_center' and method 'onClick'");
    target.rl_message_center = view;
    viewMessageCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_helper_center, "field 'rl_helper_center' and method 'onClick'");
    target.rl_helper_center = view;
    viewHelperCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rl_setting' and method 'onClick'");
    target.rl_setting = view;
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The barcode image is bound as a field but gets no click listener.
    target.ivBarcode = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'ivBarcode'", ImageView.class);
    // From here on the views only carry a click handler; the fragment has no field for them, so
    // this binder holds the only reference.
    view = Utils.findRequiredView(source, R.id.rl_platform_fare, "method 'onClick'");
    viewPlatformFare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task_center, "method 'onClick'");
    viewTaskCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact_center, "method 'onClick'");
    viewContactCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onClick'");
    viewUserProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'onClick'");
    viewUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is the only marker of a live binding, so calling unbind twice throws instead of
    // calling methods on already-nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's fields lets a destroyed view tree be collected while the fragment
    // instance lives on.
    target.iv_driver_avatar = null;
    target.tv_driver_name = null;
    target.tv_licence_plate = null;
    target.tv_car_type = null;
    target.rl_my_wallet = null;
    target.rl_passengers_evaluation = null;
    target.rl_assess_statistical = null;
    target.rl_message_center = null;
    target.rl_helper_center = null;
    target.rl_setting = null;
    target.ivBarcode = null;

    // Listeners are removed before the references are dropped; otherwise the anonymous listeners,
    // which capture target, would keep the fragment reachable through the views.
    viewMyWallet.setOnClickListener(null);
    viewMyWallet = null;
    viewPassengersEvaluation.setOnClickListener(null);
    viewPassengersEvaluation = null;
    viewAssessStatistical.setOnClickListener(null);
    viewAssessStatistical = null;
    viewMessageCenter.setOnClickListener(null);
    viewMessageCenter = null;
    viewHelperCenter.setOnClickListener(null);
    viewHelperCenter = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewPlatformFare.setOnClickListener(null);
    viewPlatformFare = null;
    viewTaskCenter.setOnClickListener(null);
    viewTaskCenter = null;
    viewContactCenter.setOnClickListener(null);
    viewContactCenter = null;
    viewUserProtocol.setOnClickListener(null);
    viewUserProtocol = null;
    viewUser.setOnClickListener(null);
    viewUser = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
