/*
 * Shows the details of one withdrawal. start puts the record's uuid into the intent, and onCreate
 * injects the presenter and asks it to load that uuid. The presenter delivers the result to
 * showDetails, which fills the text views. statusText is public and static so the record list can
 * reuse the same status labels.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.WithdrawalDetailsEntity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger.DaggerWithdrawDetailsComponent;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger.WithdrawDetailsModule;
import anda.travel.utils.DateUtil;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

/**
 * 提现明细
 */
public class WithdrawDetailsActivity extends BaseActivity implements WithdrawDetailsContract$View {

    /**
     * This is the intent extra key for the record uuid. start writes it and onCreate reads it.
     */
    private static final String CASH_UUID = "CASH_UUID";

    @Inject
    WithdrawDetailsPresenter presenter;

    public static void start(Context context, String cashUuid) {
        context.startActivity(new Intent(context, WithdrawDetailsActivity.class).putExtra(CASH_UUID, cashUuid));
    }

    /**
     * 提现状态：1 处理中，2 已到账，3 已驳回
     */
    public static String statusText(Integer status) {
        // Any value other than null, 1 or 2 falls through to the last label. For example, 5 shows
        // as 已驳回 and null shows as 处理中.
        return status == null || status == 1 ? "处理中" : status == 2 ? "已到账" : "已驳回";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_details);
        DaggerWithdrawDetailsComponent.builder()
                .setModule(new WithdrawDetailsModule(this))
                .setAppComponent(getAppComponent())
                .build()
                .inject(this);
        // A missing extra yields null, which is passed on to the presenter unchanged.
        presenter.loadDetails(getIntent().getStringExtra(CASH_UUID));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void showDetails(WithdrawalDetailsEntity details) {
        // A null amount is shown as 0 and a null createTime as empty text. Text fields go through
        // TypeUtil.getValue instead.
        setText(R.id.tv_cash, NumberUtil.formatMoney(details.cash == null ? 0 : details.cash) + "元");
        setText(R.id.tv_status, statusText(details.status));
        setText(R.id.tv_account, TypeUtil.getValue(details.collectAccount));
        setText(R.id.tv_bank, TypeUtil.getValue(details.accountBank));
        setText(R.id.tv_time, details.createTime == null ? "" : DateUtil.formatDate(details.createTime, "yyyy-MM-dd HH:mm"));
        setText(R.id.tv_remark, TypeUtil.getValue(details.remark));
    }

    /**
     * This casts whatever view has the id to TextView, so each id used above must be a TextView in
     * activity_withdraw_details.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
