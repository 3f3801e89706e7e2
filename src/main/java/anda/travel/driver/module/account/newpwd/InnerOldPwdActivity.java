/*
 * Reads the old password from the field and rejects an empty one with a toast. Otherwise it passes
 * the password, unchecked, to the next step as an intent extra and closes itself. It also holds
 * the static show/hide toggle that both steps use.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.common.BaseActivity;
import anda.travel.view.HeadView;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ldcx.ldcx.driver.R;

/**
 * First step of the in-app password change: the old password, handed on to InnerNewPwdActivity.
 */
public class InnerOldPwdActivity extends BaseActivity {
    HeadView mHeadView;
    EditText mEtNewPwd;
    ImageView mIvSwitch;
    AppCompatButton mBtnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inner_old_pwd);
        ButterKnife.bind(this);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_switch) {
            switchPwd(mIvSwitch, mEtNewPwd);
        } else if (view.getId() == R.id.btn_submit) {
            String old = mEtNewPwd.getText().toString().trim();
            if (TextUtils.isEmpty(old)) {
                toast(R.string.please_input_old_pw);
                return;
            }
            InnerNewPwdActivity.start(this, old);
            // Finishing here means pressing back on the next step does not return to this screen.
            finish();
        }
    }

    static void switchPwd(ImageView switchView, EditText editText) {
        // The icon's selected state stores the mode: selected means plain text, unselected means
        // masked.
        boolean show = !switchView.isSelected();
        switchView.setSelected(show);
        editText.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after the mode switch.
        editText.setSelection(editText.getText().length());
    }
}
