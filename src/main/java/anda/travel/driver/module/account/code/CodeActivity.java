/*
 * Drives the SMS-code step: on create it injects its presenter, reads the phone and id extras and
 * asks the presenter to send a code straight away. The presenter answers through two callbacks.
 * showCodeSent starts a 60-second countdown on the resend label. navigateToNewPwd runs once the
 * typed code checks out; it passes phone, code and id on and closes this screen.
 */
package anda.travel.driver.module.account.code;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.account.code.dagger.CodeModule;
import anda.travel.driver.module.account.code.dagger.DaggerCodeComponent;
import anda.travel.driver.module.account.newpwd.NewPwdActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

/**
 * Sends the SMS code to the phone checked on the identity screen, counts down before it may be sent
 * again, and checks the code the driver types before the new password is set.
 */
public class CodeActivity extends BaseActivity implements CodeContract$View {
    private static final long COUNT_DOWN_MS = 60 * 1000;

    @Inject
    CodePresenter presenter;
    EditText mEtCode;
    TextView mTvResend;
    String phone;
    String id;
    CountDownTimer timer;

    public static void start(Context ctx, String phone, boolean firstLogin, String id) {
        Intent intent = new Intent(ctx, CodeActivity.class);
        intent.putExtra("PHONE", phone);
        intent.putExtra("ISFIRSTLOGIN", firstLogin);
        intent.putExtra("ID", id);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code);
        // Injection must finish before the presenter calls below; the module is built around this
        // activity, which the presenter then calls back.
        DaggerCodeComponent.builder()
                .setAppComponent(getAppComponent())
                .setCodeModule(new CodeModule(this))
                .build()
                .inject(this);
        phone = getIntent().getStringExtra("PHONE");
        id = getIntent().getStringExtra("ID");
        mEtCode = (EditText) findViewById(R.id.et_code);
        mTvResend = (TextView) findViewById(R.id.tv_resend);
        ((TextView) findViewById(R.id.tv_phone)).setText(phone);
        findViewById(R.id.img_head_left).setOnClickListener(v -> finish());
        // The label is disabled while the countdown runs, so a resend can only happen after
        // onFinish re-enables it.
        mTvResend.setOnClickListener(v -> presenter.sendCode(phone));
        // The code is trimmed first, so input made only of spaces arrives empty and is caught by
        // the presenter's empty check.
        findViewById(R.id.btn_submit).setOnClickListener(
                v -> presenter.checkCode(phone, mEtCode.getText().toString().trim()));
        presenter.sendCode(phone);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from writing to the label after the screen is gone; timer is
        // still null if no send ever succeeded.
        if (timer != null) {
            timer.cancel();
        }
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void showCodeSent() {
        mTvResend.setEnabled(false);
        timer = new CountDownTimer(COUNT_DOWN_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds by truncation: 59,400 ms left reads as 59.
                mTvResend.setText(getString(R.string.code_count_down, (int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                mTvResend.setEnabled(true);
                mTvResend.setText(R.string.code_resend);
            }
        }.start();
    }

    @Override
    public void navigateToNewPwd(String code) {
        NewPwdActivity.start(this, phone, code, id);
        finish();
    }
}
