/*
 * Lets a driver withdraw balance to a bank card, a WeChat account or an Alipay account. onCreate
 * injects the presenter, selects the card method and asks for user info, which returns through
 * showUserInfo and sets the balance used by the withdraw-all tap. The withdraw button validates
 * the input, then sends it to the presenter, which answers through showWithdrawalSuccess or
 * showError. The bank name arrives through onActivityResult, and the city from a text dialog.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawal.dagger.DaggerWithdrawalComponent;
import anda.travel.driver.module.main.mine.wallet.withdrawal.dagger.WithdrawalModule;
import anda.travel.driver.module.vo.WithdrawalVO;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

/**
 * 提现：到银行卡、微信或支付宝，凭登录密码
 */
public class WithdrawalActivity extends BaseActivity implements WithdrawalContract$View {

    /**
     * Request code for SelectBankActivity; onActivityResult reads the bank name back only for this
     * code.
     */
    private static final int REQUEST_BANK = 1;
    /**
     * collectType 收款方式
     */
    private static final int TYPE_CARD = 1;
    /**
     * These method codes are stored in collectType and passed unchanged to presenter.withdraw.
     */
    private static final int TYPE_WECHAT = 2;
    private static final int TYPE_ALIPAY = 3;

    HeadView head_view;
    TextView mRlWithdrawalToTheCard;
    TextView mRlWithdrawalToTheWeixin;
    TextView mRlWithdrawalToTheZhifubao;
    TextView tv_can_be_withdrawal_amount;
    TextView tv_the_actual_to_account;
    TextView tv_account_name;
    Button btn_withdrawal;
    EditText et_withdrawal_account;
    EditText et_withdrawal_money;
    EditText et_login_password;
    TextView mTvBank;
    TextView mTvBankCity;
    EditText mEtBankDetail;
    TextView mTvNotice;

    @Inject
    WithdrawalPresenter presenter;

    private int collectType = TYPE_CARD;
    /**
     * Set by showBalance; it stays 0 until user info arrives, so an early tap on the amount line
     * fills in the formatted 0 balance.
     */
    private double balance;
    /**
     * Province and city are set only by the city dialog and stay null until it is confirmed with
     * text.
     */
    private String province;
    private String city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        ButterKnife.bind(this);
        DaggerWithdrawalComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new WithdrawalModule(this))
                .build()
                .inject(this);
        // Selecting the card method first shows the bank views and sets the account hint before
        // any user info loads.
        selectType(TYPE_CARD);
        presenter.loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_withdrawal_to_the_card:
                selectType(TYPE_CARD);
                break;
            case R.id.rl_withdrawal_to_the_weixin:
                selectType(TYPE_WECHAT);
                break;
            case R.id.rl_withdrawal_to_the_zhifubao:
                selectType(TYPE_ALIPAY);
                break;
            case R.id.tv_can_be_withdrawal_amount:
                // 全部提现
                et_withdrawal_money.setText(NumberUtil.formatMoney(balance));
                break;
            case R.id.tv_bank:
                showBankSelection();
                break;
            case R.id.tv_bank_city:
                showBankCitySelection();
                break;
            case R.id.btn_withdrawal:
                // A fast repeat tap or invalid input stops here; invalid input has already shown
                // its toast.
                if (isFastClick() || !isInputValid()) return;
                // parseDouble cannot fail here because isInputValid has already matched the text
                // against the money pattern. For cards the bank string is the bank name followed
                // directly by the trimmed branch text; other methods send null for bank, province
                // and city.
                presenter.withdraw(Double.parseDouble(et_withdrawal_money.getText().toString()),
                        et_withdrawal_account.getText().toString().trim(), collectType,
                        et_login_password.getText().toString(),
                        collectType == TYPE_CARD ? mTvBank.getText().toString() + mEtBankDetail.getText().toString().trim() : null,
                        collectType == TYPE_CARD ? province : null, collectType == TYPE_CARD ? city : null);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the typed amount as the amount credited, e.g. 12.5 gives 实际到账：12.5元; clearing the
     * field clears the line.
     */
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        tv_the_actual_to_account.setText(TextUtils.isEmpty(text) ? "" : "实际到账：" + text + "元");
    }

    private void selectType(int type) {
        collectType = type;
        mRlWithdrawalToTheCard.setSelected(type == TYPE_CARD);
        mRlWithdrawalToTheWeixin.setSelected(type == TYPE_WECHAT);
        mRlWithdrawalToTheZhifubao.setSelected(type == TYPE_ALIPAY);
        if (type == TYPE_CARD) {
            showViews(mTvBank, mTvBankCity, mEtBankDetail);
        } else {
            hideViews(mTvBank, mTvBankCity, mEtBankDetail);
        }
        // Any type other than card or WeChat gets the Alipay hint.
        et_withdrawal_account.setHint(type == TYPE_CARD ? "银行卡号" : type == TYPE_WECHAT ? "微信账号" : "支付宝账号");
    }

    @Override
    public boolean isInputValid() {
        // Checks run in this order: account, bank and city (cards only), amount, password. Only
        // the first failure shows a toast, and the method then returns false.
        String money = et_withdrawal_money.getText().toString();
        if (TextUtils.isEmpty(et_withdrawal_account.getText().toString().trim())) {
            toast("请输入收款账号");
        } else if (collectType == TYPE_CARD && (TextUtils.isEmpty(mTvBank.getText()) || TextUtils.isEmpty(city))) {
            toast("请选择开户银行和城市");
        } else if (!money.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(money) <= 0) {
            toast("请输入提现金额");
        } else if (TextUtils.isEmpty(et_login_password.getText().toString())) {
            toast("请输入登录密码");
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void showUserInfo(WithdrawalVO vo) {
        tv_account_name.setText(TypeUtil.getValue(vo.name));
        // A missing balance is shown and stored as 0.
        showBalance(vo.balance == null ? 0 : vo.balance);
    }

    @Override
    public void showBalance(double balance) {
        this.balance = balance;
        tv_can_be_withdrawal_amount.setText("可提现金额：" + NumberUtil.formatMoney(balance) + "元（全部提现）");
    }

    @Override
    public void showBankSelection() {
        SelectBankActivity.start(this, REQUEST_BANK);
    }

    /**
     * 开户城市：输入“省 市”
     */
    @Override
    public void showBankCitySelection() {
        EditText input = new EditText(this);
        input.setHint("省 市");
        new AlertDialog.Builder(this).setTitle("开户城市").setView(input)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The input is trimmed and split on whitespace: 广东 深圳 gives province 广东 and
                    // city 深圳, a single word sets both to that word, and blank input splits to one
                    // empty part, so the early return keeps the previous choice.
                    String[] parts = input.getText().toString().trim().split("\\s+");
                    if (parts[0].isEmpty()) return;
                    province = parts[0];
                    city = parts[parts.length - 1];
                    mTvBankCity.setText(input.getText().toString().trim());
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the previous bank name untouched.
        if (requestCode == REQUEST_BANK && resultCode == RESULT_OK && data != null) {
            mTvBank.setText(data.getStringExtra("BANK"));
        }
    }

    @Override
    public void showWithdrawalSuccess() {
        toast("提现申请已提交");
        finish();
    }

    @Override
    public void showError(int code, String message) {
        // The code is ignored; only the message appears, in the notice line.
        mTvNotice.setText(message);
    }
}
