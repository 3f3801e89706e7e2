/*
 * Binds the duty fragment to its layout. The constructor looks up four views by id in the source
 * view, stores them in the fragment's fields and attaches debounced click listeners to the three
 * text views. unbind reverses this by clearing the fields and listeners. It must run at most once
 * per binding, because a second call throws.
 */
package anda.travel.driver.module.main.duty;

import anda.travel.driver.widget.RotateImageView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class DutyFragment_ViewBinding<T extends DutyFragment> implements Unbinder {
  protected T target;

  private View settingView;

  private View offDutyView;

  private View onDutyView;

  @UiThread
  public DutyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'mTvSetting' and method 'onClick'");
    target.mTvSetting = Utils.castView(view, R.id.tv_setting, "field 'mTvSetting'", TextView.class);
    // The view is kept here so that unbind can remove its listener later.
    settingView = view;
    view.setOnClickListener(new DutyFragment_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_off_duty, "field 'mTvOffDuty' and method 'onClick'");
    target.mTvOffDuty = Utils.castView(view, R.id.tv_off_duty, "field 'mTvOffDuty'", TextView.class);
    offDutyView = view;
    view.setOnClickListener(new DutyFragment_ViewBinding$2(this, target));
    // The background image has no click handler, so only a field reference is kept for it.
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", RotateImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_on_duty, "field 'mTvOnDuty' and method 'onClick'");
    target.mTvOnDuty = Utils.castView(view, R.id.tv_on_duty, "field 'mTvOnDuty'", TextView.class);
    onDutyView = view;
    view.setOnClickListener(new DutyFragment_ViewBinding$3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here instead of
    // dereferencing the views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSetting = null;
    target.mTvOffDuty = null;
    target.mIvBg = null;
    target.mTvOnDuty = null;

    // Removing each listener drops the view's reference to this binding and to the fragment.
    settingView.setOnClickListener(null);
    settingView = null;
    offDutyView.setOnClickListener(null);
    offDutyView = null;
    onDutyView.setOnClickListener(null);
    onDutyView = null;

    // Clearing target marks the binding as released for the guard above.
    this.target = null;
  }
}
