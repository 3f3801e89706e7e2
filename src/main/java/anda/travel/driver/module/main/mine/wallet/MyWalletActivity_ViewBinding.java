/*
 * Connects MyWalletActivity's annotated fields and its onClick handler to the views inside source.
 * The constructor looks up each view by id and assigns it to the activity's field; for the five
 * clickable views it also attaches a debounced listener that forwards to onClick and keeps a
 * private reference to that view. unbind reverses this: it clears the activity's fields, detaches
 * every listener and drops target, so a binding can be cleared only once.
 */
package anda.travel.driver.module.main.mine.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class MyWalletActivity_ViewBinding<T extends MyWalletActivity> implements Unbinder {
  protected T target;

  private View withdrawalView;

  private View billView;

  private View withdrawalRecordView;

  private View specificationView;

  private View headLeftView;

  @UiThread
  public MyWalletActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent from source or the view has another type, with
    // the quoted description in the message.
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdrawal, "field 'btn_withdrawal' and method 'onClick'");
    target.btn_withdrawal = Utils.castView(view, R.id.btn_withdrawal, "field 'btn_withdrawal'", Button.class);
    withdrawalView = view;
    view.setOnClickListener(new MyWalletActivity_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.rl_bill, "field 'rl_bill' and method 'onClick'");
    target.rl_bill = view;
    billView = view;
    view.setOnClickListener(new MyWalletActivity_ViewBinding$2(this, target));
    view = Utils.findRequiredView(source, R.id.rl_withdrawal_record, "field 'rl_withdrawal_record' and method 'onClick'");
    target.rl_withdrawal_record = view;
    withdrawalRecordView = view;
    view.setOnClickListener(new MyWalletActivity_ViewBinding$3(this, target));
    view = Utils.findRequiredView(source, R.id.rl_specification, "field 'rl_specification' and method 'onClick'");
    target.rl_specification = view;
    specificationView = view;
    view.setOnClickListener(new MyWalletActivity_ViewBinding$4(this, target));
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mTvWalletTag = Utils.findRequiredViewAsType(source, R.id.tv_wallet_tag, "field 'mTvWalletTag'", TextView.class);
    // The back arrow has no field on the activity; headLeftView is the only reference kept, so
    // unbind can still detach its listener.
    view = Utils.findRequiredView(source, R.id.img_head_left, "method 'onClick'");
    headLeftView = view;
    view.setOnClickListener(new MyWalletActivity_ViewBinding$5(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipe_refresh_layout = null;
    target.tv_balance = null;
    target.btn_withdrawal = null;
    target.rl_bill = null;
    target.rl_withdrawal_record = null;
    target.rl_specification = null;
    target.mTvNotice = null;
    target.mTvWalletTag = null;

    // Detaching the listeners releases the references each one holds to the activity.
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    billView.setOnClickListener(null);
    billView = null;
    withdrawalRecordView.setOnClickListener(null);
    withdrawalRecordView = null;
    specificationView.setOnClickListener(null);
    specificationView = null;
    headLeftView.setOnClickListener(null);
    headLeftView = null;

    this.target = null;
  }
}
