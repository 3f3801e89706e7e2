/*
 * Takes the old password from its start intent and the new one from the field, and checks the new
 * one locally. It then asks the repository to reset the password and, only after that succeeds, to
 * log out. Success shows a toast, opens login and closes this screen. Any failure shows a toast
 * and leaves the driver here.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.util.Navigate;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ldcx.ldcx.driver.R;

/**
 * Second step of the in-app password change: the new password; then the driver logs in again.
 */
public class InnerNewPwdActivity extends BaseActivity {
    HeadView mHeadView;
    EditText mEtNewPwd;
    ImageView mIvSwitch;
    AppCompatButton mBtnSubmit;

    public static void start(Context ctx, String oldPwd) {
        ctx.startActivity(new Intent(ctx, InnerNewPwdActivity.class).putExtra("OLD_PWD", oldPwd));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inner_new_pwd);
        ButterKnife.bind(this);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_switch) {
            // Uses the same show/hide toggle as the old-password step.
            InnerOldPwdActivity.switchPwd(mIvSwitch, mEtNewPwd);
        } else if (view.getId() == R.id.btn_submit) {
            String pwd = mEtNewPwd.getText().toString().trim();
            // Allows 6 to 16 ASCII letters or digits only: abc123 passes, while abc12 (five
            // characters) and abc_123 (underscore) fail.
            if (!pwd.matches("^([0-9]|[a-zA-Z]){6,16}$")) {
                toast(R.string.hint3);
                return;
            }
            UserRepository userRepository = getAppComponent().userRepository();
            // flatMap runs logout only after a successful reset, and a failed reset never logs
            // out. A RequestError from either step shows its own message; any other error shows
            // the generic network text.
            userRepository.resetPw(pwd, getIntent().getStringExtra("OLD_PWD"))
                    .flatMap(s -> userRepository.reqLogout())
                    .compose(RxUtil.applySchedulers())
                    .subscribe(s -> onModified(), e -> toast(e instanceof RequestError
                            ? ((RequestError) e).getMsg() : getString(R.string.network_error)));
        }
    }

    private void onModified() {
        toast(R.string.relogin);
        Navigate.toLogin(this);
        finish();
    }
}
