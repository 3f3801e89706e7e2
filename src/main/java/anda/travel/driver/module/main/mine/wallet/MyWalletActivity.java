/*
 * Wallet screen that shows the driver's balance and withdrawal state, with links to the bill,
 * withdrawal record and specification screens. onCreate binds views, builds the Dagger component
 * to inject the presenter and sets the income mode; each onResume asks the presenter to reload the
 * cash setting, and onStop detaches it. The presenter calls back into showCashSetting, showWallet,
 * hideRefreshing and setIncomeMode, and a pull to refresh triggers the same cash-setting load.
 */
package anda.travel.driver.module.main.mine.wallet;

import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.CashSettingEntity;
import anda.travel.driver.module.main.mine.wallet.dagger.DaggerMyWalletComponent;
import anda.travel.driver.module.main.mine.wallet.dagger.MyWalletModule;
import anda.travel.driver.module.vo.MyWalletVO;
import anda.travel.driver.util.Navigate;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

/**
 * 我的钱包页面
 */
public class MyWalletActivity extends BaseActivity implements MyWalletContract$View, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    MyWalletPresenter presenter;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.btn_withdrawal)
    Button btn_withdrawal;
    @BindView(R.id.rl_bill)
    View rl_bill;
    @BindView(R.id.rl_withdrawal_record)
    View rl_withdrawal_record;
    @BindView(R.id.rl_specification)
    View rl_specification;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_wallet_tag)
    TextView mTvWalletTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        // Binding must come before updateIncomeMode below, which reaches mTvWalletTag and other
        // bound views through setIncomeMode.
        ButterKnife.bind(this);
        // Injection sets presenter; it must finish before any presenter call in this method, or
        // presenter is still null.
        DaggerMyWalletComponent.builder()
                .setAppComponent(Application.getAppComponent())
                .setModule(new MyWalletModule(this))
                .build()
                .inject(this);

        // The withdrawal button stays disabled until a cash setting arrives and showCashSetting
        // enables it according to isWithdrawClickable.
        btn_withdrawal.setEnabled(false);
        swipe_refresh_layout.setOnRefreshListener(this);
        presenter.updateIncomeMode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the withdrawal state is fetched afresh each time.
        presenter.start2();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.detach();
    }

    @OnClick({R.id.img_head_left, R.id.rl_bill, R.id.rl_withdrawal_record, R.id.rl_specification, R.id.btn_withdrawal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.rl_bill:
                Navigate.toBill(this);
                break;
            case R.id.rl_withdrawal_record:
                Navigate.toWithdrawalRecord(this);
                break;
            case R.id.rl_specification:
                Navigate.toSpecification(this);
                break;
            case R.id.btn_withdrawal:
                Navigate.toWithdrawal(this);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull to refresh reloads the cash setting, not the wallet; the spinner stops when the
        // presenter calls hideRefreshing after the request ends.
        presenter.loadCashSetting();
    }

    @Override
    public void showWallet(MyWalletVO wallet) {
        tv_balance.setText(wallet.getStrBalance());
    }

    @Override
    public void hideRefreshing() {
        swipe_refresh_layout.setRefreshing(false);
    }

    @Override
    public void showCashSetting(CashSettingEntity cashSetting) {
        // Writes the same balance text that showWallet sets, so whichever result arrives last is
        // shown.
        tv_balance.setText(cashSetting.getStrBalance());
        btn_withdrawal.setEnabled(cashSetting.isWithdrawClickable());
        //显示提现状态提示界面
        mTvNotice.setText(cashSetting.getRemark());
    }

    @Override
    public void setIncomeMode(boolean incomeMode) {
        // Example: with incomeMode true the tag reads 总收入 and the notice, withdrawal button and
        // withdrawal record go to hideViews; false shows them with the tag 余额.
        if (incomeMode) {
            mTvWalletTag.setText("总收入");
            hideViews(mTvNotice, btn_withdrawal, rl_withdrawal_record);
        } else {
            mTvWalletTag.setText("余额");
            showViews(mTvNotice, btn_withdrawal, rl_withdrawal_record);
        }
    }

    @Override
    public boolean isShowingDialog() {
        return false;
    }
}
