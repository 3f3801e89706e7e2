/*
 * Connects the four rows of ProtocolRuleActivity's layout to its onViewClicked handler: the
 * constructor finds each row in the source view, keeps a reference to it and attaches a listener
 * that forwards taps to the target. unbind() reverses this, and it can succeed only once per
 * binding.
 */
package anda.travel.driver.module.main.mine.rule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class ProtocolRuleActivity_ViewBinding<T extends ProtocolRuleActivity> implements Unbinder {
  protected T target;

  private View userProtocolView;

  private View concealProtocolView;

  private View priceRuleView;

  private View cancelRuleView;

  @UiThread
  public ProtocolRuleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from the layout; the
    // description string names the method that needed the view.
    view = Utils.findRequiredView(source, R.id.ll_user_protocol, "method 'onViewClicked'");
    userProtocolView = view;
    view.setOnClickListener(new ProtocolRuleActivity_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.ll_conceal_protocol, "method 'onViewClicked'");
    concealProtocolView = view;
    view.setOnClickListener(new ProtocolRuleActivity_ViewBinding$2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_price_rule, "method 'onViewClicked'");
    priceRuleView = view;
    view.setOnClickListener(new ProtocolRuleActivity_ViewBinding$3(this, target));
    view = Utils.findRequiredView(source, R.id.ll_cancel_rule, "method 'onViewClicked'");
    cancelRuleView = view;
    view.setOnClickListener(new ProtocolRuleActivity_ViewBinding$4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() has already run, so a second call fails here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Clearing each listener cuts the views' path back to the activity held by the listener.
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
    concealProtocolView.setOnClickListener(null);
    concealProtocolView = null;
    priceRuleView.setOnClickListener(null);
    priceRuleView = null;
    cancelRuleView.setOnClickListener(null);
    cancelRuleView = null;

    this.target = null;
  }
}
