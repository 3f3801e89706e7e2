/*
 * Reads phone, checked code and id from the start intent and injects its presenter. On submit it
 * hands those three values, with the trimmed password, to presenter.resetPwd. The presenter
 * answers through showChangeResult, which picks the next screen from two flags and always finishes
 * this one. Leaving by back, through the hardware key or the header arrow, first asks the
 * presenter to clear its temporary data.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.event.UserEvent;
import anda.travel.driver.module.account.firstlogin.FirstLoginActivity;
import anda.travel.driver.module.account.newpwd.dagger.DaggerNewPwdComponent;
import anda.travel.driver.module.account.newpwd.dagger.NewPwdModule;
import anda.travel.driver.module.car.SelectCarActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets a new password with the checked SMS code. A first login goes on to the driver's card (a
 * substitute driver first chooses the car); a forgotten password goes back to login.
 */
public class NewPwdActivity extends BaseActivity implements NewPwdContract$View {
    ImageView mImgHeadLeft;
    TextView mTvTitle;
    EditText mEtNewPwd;
    ImageView mIvSwitch;
    AppCompatButton mBtnSubmit;
    @Inject
    NewPwdPresenter presenter;
    String phone;
    String code;
    String id;

    public static void start(Context ctx, String phone, String code, String id) {
        Intent intent = new Intent(ctx, NewPwdActivity.class);
        intent.putExtra("PHONE", phone);
        intent.putExtra("CODE", code);
        intent.putExtra("ID", id);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pwd);
        ButterKnife.bind(this);
        // Injection happens in onCreate, before any click can reach the presenter.
        DaggerNewPwdComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new NewPwdModule(this))
                .build()
                .inject(this);
        phone = getIntent().getStringExtra("PHONE");
        code = getIntent().getStringExtra("CODE");
        id = getIntent().getStringExtra("ID");
        // Routes the header arrow through onBackPressed so it also clears the temporary data.
        mImgHeadLeft.setOnClickListener(v -> onBackPressed());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_switch:
                // Same toggle as InnerOldPwdActivity.switchPwd: selected shows plain text, and the
                // cursor is moved back to the end.
                boolean show = !mIvSwitch.isSelected();
                mIvSwitch.setSelected(show);
                mEtNewPwd.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                mEtNewPwd.setSelection(mEtNewPwd.getText().length());
                break;
            case R.id.btn_submit:
                // No password rule is checked here; the text is only trimmed before the presenter
                // gets it.
                presenter.resetPwd(phone, code, id, mEtNewPwd.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving a first login half done: the next login starts it again.
        presenter.clearTempData();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void showChangeResult(boolean hasTempEntity, boolean isSubstitute) {
        // Flags map to screens as follows: (true, true) opens car selection and (true, false)
        // opens first login. With no temporary entity the substitute flag is ignored and a
        // UserEvent of TYPE_3 is posted instead.
        if (hasTempEntity && isSubstitute) {
            SelectCarActivity.start(this);
        } else if (hasTempEntity) {
            FirstLoginActivity.start(this);
        } else {
            EventBus.getDefault().post(new UserEvent(UserEvent.TYPE_3));
        }
        // Runs in every branch, so this screen never stays beneath the next one.
        finish();
    }
}
