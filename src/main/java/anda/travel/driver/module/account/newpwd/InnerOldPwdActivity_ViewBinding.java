/*
 * Fills the inner old-password activity's view fields from its layout and hooks its two clickable
 * views to onClick. The constructor resolves the views by id, stores their typed casts on the
 * target, and remembers the raw views it gave listeners. unbind clears the fields and the
 * listeners so the views no longer hold the activity, and it refuses a second call.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class InnerOldPwdActivity_ViewBinding<T extends InnerOldPwdActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listeners it set on these views.
     */
    private View switchView;
    private View submitView;

    @UiThread
    public InnerOldPwdActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
        target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mEtNewPwd'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.iv_switch, "field 'mIvSwitch' and method 'onClick'");
        // castView throws if the view under this id is not an ImageView, so a layout with the
        // wrong widget type fails at bind time rather than on first use.
        target.mIvSwitch = Utils.castView(view, R.id.iv_switch, "field 'mIvSwitch'", ImageView.class);
        switchView = view;
        view.setOnClickListener(new InnerOldPwdActivity_ViewBinding$1(this, target));
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
        submitView = view;
        view.setOnClickListener(new InnerOldPwdActivity_ViewBinding$2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Once target is null the binding is spent; calling unbind again throws rather than
        // touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mHeadView = null;
        target.mEtNewPwd = null;
        target.mIvSwitch = null;
        target.mBtnSubmit = null;

        switchView.setOnClickListener(null);
        switchView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        this.target = null;
    }
}
