/*
 * Binds WithdrawalActivity's fields to views found in a source view and routes their clicks and
 * the amount field's edits to the activity, then undoes all of this in unbind. The constructor
 * looks up each required view and casts it to the field's type. For every view given a listener,
 * it keeps a private reference and attaches one of the numbered forwarders. unbind needs those
 * references to detach the listeners, and it must run once, after construction, because it clears
 * the target and throws if called again.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

/**
 * Binder
 */

public class WithdrawalActivity_ViewBinding<T extends WithdrawalActivity> implements Unbinder {
    /**
     * Becomes null once unbind has run; unbind checks it to detect a repeated call.
     */
    protected T target;

    @UiThread
    public WithdrawalActivity_ViewBinding(final T target, View source) {
        this.target = target;


        // Each required lookup throws if the id is missing from source, with the quoted
        // description in the message. A layout lacking any of these views therefore fails here,
        // not later in use.
        target.head_view = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'head_view'", HeadView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_withdrawal_to_the_card, "field 'mRlWithdrawalToTheCard' and method 'onClick'");
        // castView checks the found view against TextView and throws, again naming the field, if
        // the layout supplies a different type.
        target.mRlWithdrawalToTheCard = Utils.castView(view, R.id.rl_withdrawal_to_the_card, "field 'mRlWithdrawalToTheCard'", TextView.class);
        // Kept so that unbind can clear this view's listener even after the activity's field has
        // been nulled.
        view1 = view;
        view.setOnClickListener(new WithdrawalActivity_ViewBinding$1(this, target));
        view = Utils.findRequiredView(source, R.id.rl_withdrawal_to_the_weixin, "field 'mRlWithdrawalToTheWeixin' and method 'onClick'");
        target.mRlWithdrawalToTheWeixin = Utils.castView(view, R.id.rl_withdrawal_to_the_weixin, "field 'mRlWithdrawalToTheWeixin'", TextView.class);
        view2 = view;
        view.setOnClickListener(new WithdrawalActivity_ViewBinding$2(this, target));
        view = Utils.findRequiredView(source, R.id.rl_withdrawal_to_the_zhifubao, "field 'mRlWithdrawalToTheZhifubao' and method 'onClick'");
        target.mRlWithdrawalToTheZhifubao = Utils.castView(view, R.id.rl_withdrawal_to_the_zhifubao, "field 'mRlWithdrawalToTheZhifubao'", TextView.class);
        view3 = view;
        view.setOnClickListener(new WithdrawalActivity_ViewBinding$3(this, target));
        view = Utils.findRequiredView(source, R.id.tv_can_be_withdrawal_amount, "field 'tv_can_be_withdrawal_amount' and method 'onClick'");
        target.tv_can_be_withdrawal_amount = Utils.castView(view, R.id.tv_can_be_withdrawal_amount, "field 'tv_can_be_withdrawal_amount'", TextView.class);
        view4 = view;
        view.setOnClickListener(new WithdrawalActivity_ViewBinding$4(this, target));
        // Views bound only as fields get no listener and so need no private reference.
        target.tv_the_actual_to_account = Utils.findRequiredViewAsType(source, R.id.tv_the_actual_to_account, "field 'tv_the_actual_to_account'", TextView.class);
        target.tv_account_name = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tv_account_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_withdrawal, "field 'btn_withdrawal' and method 'onClick'");
        target.btn_withdrawal = Utils.castView(view, R.id.btn_withdrawal, "field 'btn_withdrawal'", Button.class);
        view5 = view;
        view.setOnClickListener(new WithdrawalActivity_ViewBinding$5(this, target));
        target.et_withdrawal_account = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_account, "field 'et_withdrawal_account'", EditText.class);
        // The money field is the one view given a text watcher instead of a click listener.
        view = Utils.findRequiredView(source, R.id.et_withdrawal_money, "field 'et_withdrawal_money' and method 'onTextChanged'");
        target.et_withdrawal_money = Utils.castView(view, R.id.et_withdrawal_money, "field 'et_withdrawal_money'", EditText.class);
        view6 = view;
        // The watcher is stored because removeTextChangedListener needs the same instance that was
        // added.
        watcher1 = new WithdrawalActivity_ViewBinding$6(this, target);
        ((TextView) view).addTextChangedListener(watcher1);
        target.et_login_password = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'et_login_password'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_bank, "field 'mTvBank' and method 'onClick'");
        target.mTvBank = Utils.castView(view, R.id.tv_bank, "field 'mTvBank'", TextView.class);
        view7 = view;
        view.setOnClickListener(new WithdrawalActivity_ViewBinding$7(this, target));
        view = Utils.findRequiredView(source, R.id.tv_bank_city, "field 'mTvBankCity' and method 'onClick'");
        target.mTvBankCity = Utils.castView(view, R.id.tv_bank_city, "field 'mTvBankCity'", TextView.class);
        view8 = view;
        view.setOnClickListener(new WithdrawalActivity_ViewBinding$8(this, target));
        target.mEtBankDetail = Utils.findRequiredViewAsType(source, R.id.et_bank_detail, "field 'mEtBankDetail'", EditText.class);
        target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
        // This row is only a click target: it is looked up but assigned to no activity field.
        view = Utils.findRequiredView(source, R.id.rl_account_name, "method 'onClick'");
        view9 = view;
        view.setOnClickListener(new WithdrawalActivity_ViewBinding$9(this, target));
    }

    /**
     * Each of these references is written once in the constructor and cleared in unbind. The view
     * numbering matches the forwarder class attached to that view, for example view6 with
     * WithdrawalActivity_ViewBinding$6.
     */
    private TextWatcher watcher1;

    private View view1;

    private View view2;

    private View view3;

    private View view4;

    private View view5;

    private View view6;

    private View view7;

    private View view8;

    private View view9;

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here before touching anything, because the first one cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.head_view = null;



        target.mRlWithdrawalToTheCard = null;
        target.mRlWithdrawalToTheWeixin = null;
        target.mRlWithdrawalToTheZhifubao = null;
        target.tv_can_be_withdrawal_amount = null;
        target.tv_the_actual_to_account = null;
        target.tv_account_name = null;
        target.btn_withdrawal = null;
        target.et_withdrawal_account = null;
        target.et_withdrawal_money = null;
        target.et_login_password = null;
        target.mTvBank = null;
        target.mTvBankCity = null;
        target.mEtBankDetail = null;
        target.mTvNotice = null;

        // Each listener is detached from its view before the reference is dropped, so later clicks
        // no longer reach the activity through these forwarders.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        ((TextView) view6).removeTextChangedListener(watcher1);
        // The watcher was removed just above from the same view it was added to; only then are
        // both references cleared.
        watcher1 = null;
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        view9.setOnClickListener(null);
        view9 = null;

        // Cleared last, which makes any further unbind throw at the null check.
        this.target = null;
    }
}
