/*
 * Collects the old password, a new password and its confirmation, checks them locally, and hands a
 * valid pair to the injected presenter. Injection in onCreate wires this activity in as the
 * presenter's view, so results come back through onPasswordModified, showError and
 * navigateToLogin. A successful change opens a dialog whose confirm button asks the presenter to
 * log out. The logout result then sends the driver to the login screen and closes this one.
 */
package anda.travel.driver.module.account.modify;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.account.modify.dagger.DaggerPwdModifyComponent;
import anda.travel.driver.module.account.modify.dagger.PwdModifyModule;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.widget.dialog.DialogCreator;
import anda.travel.driver.widget.dialog.OnDefaultListener;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ldcx.ldcx.driver.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class PwdModifyActivity extends BaseActivity implements PwdModifyContract$View {

    @BindView(R.id.et_old_pw)
    EditText et_old_pw;
    @BindView(R.id.et_new_pw)
    EditText et_new_pw;
    @BindView(R.id.et_comfig_pw)
    EditText et_comfig_pw;
    @BindView(R.id.btn_confirm_change)
    Button btn_confirm_change;
    Dialog dialog;
    @Inject
    PwdModifyPresenter presenter;

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_modify);
        // Views are bound before injection, and presenter is only set once inject returns;
        // PwdModifyModule receives this activity as the view the presenter will call back.
        ButterKnife.bind(this);
        DaggerPwdModifyComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new PwdModifyModule(this))
                .build()
                .inject(this);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: old empty, new
     * empty, new failing isValidPassword, confirmation different. Each field is trimmed first, so
     * " abc123 " counts as "abc123".
     */
    @OnClick(R.id.btn_confirm_change)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm_change) {
            String old_pw = et_old_pw.getText().toString().trim();
            if (TextUtils.isEmpty(old_pw)) {
                showToast(getResources().getString(R.string.please_input_old_pw));
                return;
            }

            String new_pw = et_new_pw.getText().toString().trim();
            if (TextUtils.isEmpty(new_pw)) {
                showToast(getResources().getString(R.string.please_input_new_pw));
                return;
            }
            if (!isValidPassword(new_pw)) {
                showToast(getResources().getString(R.string.hint3));
                return;
            }
            String config_pw = et_comfig_pw.getText().toString().trim();
            // The comparison is exact and case-sensitive after trimming; an empty confirmation
            // against a valid new password also ends here.
            if (!config_pw.equals(new_pw)) {
                //两次密码不一致
                showToast(getResources().getString(R.string.new_cofirm_different));
                return;
            }
            // The argument order is new password first, old password second.
            presenter.resetPassword(new_pw, old_pw);
        }
    }

    // 6 to 16 letters or digits
    public boolean isValidPassword(String pw) {
        // matches() must cover the whole string, so "abc123" (6 characters) passes, while "abc12"
        // (5 characters) or "abc_123" fails; the pattern is compiled again on every call.
        String regex = "^([0-9]|[a-zA-Z]){6,16}$";
        Pattern p = Pattern.compile(regex);
        Matcher matcher = p.matcher(pw);
        return matcher.matches();
    }

    @Override
    public void onPasswordModified() {
        showReloginDialog();
    }

    @Override
    public void showError(int errorCode, String msg) {
        // Only the message is shown; errorCode is not used here.
        showToast(msg);
    }

    @Override
    public void navigateToLogin() {
        Navigate.toLogin(PwdModifyActivity.this);
        // finish() closes this screen after starting login, so Back from login does not return
        // here.
        finish();
    }

    private void showReloginDialog() {
        dialog = DialogCreator.createDefaultDialog(PwdModifyActivity.this,
                getResources().getString(R.string.relogin), false, new OnDefaultListener() {
                    @Override
                    public void onConfirm() {
                        // The logout result, success or failure, is what calls navigateToLogin;
                        // the field is nulled after dismissing so it no longer holds the closed
                        // dialog.
                        presenter.logout();
                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    }

                    // Cancelling takes no action here; the password change has already succeeded
                    // by the time this dialog appears.
                    @Override
                    public void onCancel() {
                    }
                });
        dialog.show();
    }
}
