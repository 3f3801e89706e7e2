/*
 * Connects the protocol activity to its layout. It finds the tab layout and web view and assigns
 * them to the activity's fields, then attaches click listeners to the disagree and agree views. It
 * keeps those two view references so unbind can detach the listeners and clear the fields, and
 * unbind may run only once.
 */
package anda.travel.driver.module.login.protocol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class ProtocolActivity_ViewBinding<T extends ProtocolActivity> implements Unbinder {
  protected T target;

  private View disagreeView;

  private View agreeView;

  @UiThread
  public ProtocolActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // These required lookups throw if a view is missing or has the wrong type, naming the field in
    // the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onViewClicked'");
    disagreeView = view;
    view.setOnClickListener(new ProtocolActivity_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    agreeView = view;
    view.setOnClickListener(new ProtocolActivity_ViewBinding$2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws, so call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.webView = null;

    // Listeners are removed before the view references are dropped, so the views no longer reach
    // the activity through them.
    disagreeView.setOnClickListener(null);
    disagreeView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;

    this.target = null;
  }
}
