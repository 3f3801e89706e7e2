/*
 * Binds LoginFragment's layout to its fields and click handling. The constructor looks up each
 * view in the source tree, casts it, stores it on the fragment, and attaches one debouncing
 * listener per clickable view that routes to onClick. It also keeps its own reference to every
 * clickable view so that unbind can detach those listeners. unbind clears the fragment's fields
 * and may run only once, since a second call finds target null and throws.
 */
package anda.travel.driver.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  protected T target;

  private View ivSwitchView;

  private View btnLoginView;

  private View tvPrivateProtocolView;

  private View tvApplyView;

  private View tvLoginForgetView;

  private View tvTermsView;

  @UiThread
  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mEtLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtLoginPhone'", EditText.class);
    target.mEtLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'mEtLoginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'mIvSwitch' and method 'onClick'");
    target.mIvSwitch = Utils.castView(view, R.id.iv_switch, "field 'mIvSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new LoginFragment_ViewBinding$1(target));
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", AppCompatButton.class);
    btnLoginView = view;
    view.setOnClickListener(new LoginFragment_ViewBinding$2(target));
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'mTvApply' and method 'onClick'");
    target.mTvApply = Utils.castView(view, R.id.tv_apply, "field 'mTvApply'", TextView.class);
    tvApplyView = view;
    view.setOnClickListener(new LoginFragment_ViewBinding$3(target));
    // These last three views have no fragment field; they are looked up only to attach a click
    // listener and are kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "method 'onClick'");
    tvLoginForgetView = view;
    view.setOnClickListener(new LoginFragment_ViewBinding$4(target));
    view = Utils.findRequiredView(source, R.id.tv_terms, "method 'onClick'");
    tvTermsView = view;
    view.setOnClickListener(new LoginFragment_ViewBinding$5(target));
    view = Utils.findRequiredView(source, R.id.tv_private_protocol, "method 'onClick'");
    tvPrivateProtocolView = view;
    view.setOnClickListener(new LoginFragment_ViewBinding$6(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the fragment no longer refers to the views of the released layout.
    target.mIvLogo = null;
    target.mEtLoginPhone = null;
    target.mEtLoginPwd = null;
    target.mIvSwitch = null;
    target.mBtnLogin = null;
    target.mTvApply = null;

    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    tvLoginForgetView.setOnClickListener(null);
    tvLoginForgetView = null;
    tvTermsView.setOnClickListener(null);
    tvTermsView = null;
    tvPrivateProtocolView.setOnClickListener(null);
    tvPrivateProtocolView = null;

    // Clearing target last marks this binding as used, which the check at the top of unbind relies
    // on.
    this.target = null;
  }
}
