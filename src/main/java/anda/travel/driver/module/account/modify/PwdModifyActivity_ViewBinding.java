/*
 * Connects PwdModifyActivity's fields to views under a given root and routes the confirm button's
 * clicks to the activity's onClick; unbind reverses both.
 */
package anda.travel.driver.module.account.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class PwdModifyActivity_ViewBinding<T extends PwdModifyActivity> implements Unbinder {
  protected T target;

  private View viewBtnConfirmChange;

  @UiThread
  public PwdModifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the string names the
    // field in that error message.
    target.et_old_pw = Utils.findRequiredViewAsType(source, R.id.et_old_pw, "field 'et_old_pw'", EditText.class);
    target.et_new_pw = Utils.findRequiredViewAsType(source, R.id.et_new_pw, "field 'et_new_pw'", EditText.class);
    target.et_comfig_pw = Utils.findRequiredViewAsType(source, R.id.et_comfig_pw, "field 'et_comfig_pw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_change, "field 'btn_confirm_change' and method 'onClick'");
    target.btn_confirm_change = Utils.castView(view, R.id.btn_confirm_change, "field 'btn_confirm_change'", Button.class);
    viewBtnConfirmChange = view;
    // DebouncingOnClickListener drops clicks that follow too closely after an accepted one, so a
    // double tap does not send two reset requests.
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
    // A second unbind throws, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_old_pw = null;
    target.et_new_pw = null;
    target.et_comfig_pw = null;
    target.btn_confirm_change = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener holds.
    viewBtnConfirmChange.setOnClickListener(null);
    viewBtnConfirmChange = null;

    this.target = null;
  }
}
