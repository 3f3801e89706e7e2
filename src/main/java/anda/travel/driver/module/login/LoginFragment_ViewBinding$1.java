/*
 * Forwards clicks on the iv_switch view to LoginFragment.onClick; the debouncing base class
 * ignores rapid repeat clicks.
 */
package anda.travel.driver.module.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginFragment_ViewBinding$1 extends DebouncingOnClickListener {
  final LoginFragment fragment;

  LoginFragment_ViewBinding$1(LoginFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
