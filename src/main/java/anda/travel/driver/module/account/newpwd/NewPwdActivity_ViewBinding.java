/*
 * Binds the new-password screen's header image, title, password field, toggle and submit button
 * onto the activity, and wires the last two to onClick through debouncing listeners. The
 * constructor does every lookup in order; any missing or mistyped view throws at once. unbind
 * nulls the five fields, removes both listeners and marks the binding spent, and it throws if
 * called twice.
 */
package anda.travel.driver.module.account.newpwd;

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

public class NewPwdActivity_ViewBinding<T extends NewPwdActivity> implements Unbinder {
    protected T target;

    private View switchView;
    private View submitView;

    @UiThread
    public NewPwdActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Unlike the inner screens, this layout has a separate header image and title instead of a
        // single head view, so five fields are bound here.
        target.mImgHeadLeft = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'mImgHeadLeft'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mEtNewPwd'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.iv_switch, "field 'mIvSwitch' and method 'onClick'");
        target.mIvSwitch = Utils.castView(view, R.id.iv_switch, "field 'mIvSwitch'", ImageView.class);
        switchView = view;
        view.setOnClickListener(new NewPwdActivity_ViewBinding$1(this, target));
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
        submitView = view;
        view.setOnClickListener(new NewPwdActivity_ViewBinding$2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; throwing here stops a second pass from
        // dereferencing the nulled views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImgHeadLeft = null;
        target.mTvTitle = null;
        target.mEtNewPwd = null;
        target.mIvSwitch = null;
        target.mBtnSubmit = null;

        // Removing each listener drops its reference to the activity, so the detached views cannot
        // keep that activity reachable.
        switchView.setOnClickListener(null);
        switchView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        this.target = null;
    }
}
