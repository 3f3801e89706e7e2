/*
 * Collects a phone number and an id, enables the next button only when both reach the lengths
 * checked below, and passes them to IdentifyPresenter. The presenter calls back navigateToCode to
 * open CodeActivity. The phone and a first-login flag arrive as intent extras and decide the
 * title, the notice and whether the phone can be edited. Two text watchers keep the button state
 * in step and strip invalid characters from the id. The activity is registered on EventBus from
 * onCreate to onDestroy and closes itself on user events of type 3 or 4.
 */
package anda.travel.driver.module.account.identity;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.event.UserEvent;
import anda.travel.driver.module.account.code.CodeActivity;
import anda.travel.driver.module.account.identity.dagger.DaggerIdentifyComponent;
import anda.travel.driver.module.account.identity.dagger.IdentifyModule;
import anda.travel.driver.util.AllCapTransformationMethod;
import anda.travel.driver.util.FilterUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IdentityActivity extends BaseActivity implements IdentifyContract$View {
    @Inject
    IdentifyPresenter presenter;
    @BindView(R.id.et_id)
    EditText mEtId;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.img_head_left)
    ImageView mImgHeadLeft;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    String phone;
    boolean firstLogin;

    /**
     * These extra keys must match the ones read in onCreate. For example, start(ctx, phone, true)
     * opens the first-login variant with the phone field locked.
     */
    public static void start(Context ctx, String phone, boolean firstLogin) {
        Intent intent = new Intent(ctx, IdentityActivity.class);
        intent.putExtra("PHONE", phone);
        intent.putExtra("ISFIRSTLOGIN", firstLogin);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity);
        ButterKnife.bind(this);
        // The component receives this activity as the view, so the injected presenter reports back
        // here through showMessage and navigateToCode.
        DaggerIdentifyComponent.builder()
                .setAppComponent(getAppComponent())
                .setIdentifyModule(new IdentifyModule(this))
                .build()
                .inject(this);

        phone = getIntent().getStringExtra("PHONE");
        firstLogin = getIntent().getBooleanExtra("ISFIRSTLOGIN", false);

        mEtPhone.setText(phone);
        // Puts the cursor after the prefilled number.
        Selection.setSelection(mEtPhone.getEditableText(), mEtPhone.getEditableText().length());
        // With a complete 11-character phone already filled in, focus jumps straight to the id
        // field.
        if (phone.trim().length() == 11) {
            mEtId.requestFocus();
        }

        if (firstLogin) {
            mTvTitle.setText(R.string.first_login);
            mTvNotice.setText(R.string.first_login_change_pwd_notice);
            // In first-login mode the phone stays fixed to the one passed in.
            mEtPhone.setEnabled(false);
        } else {
            mTvTitle.setText(R.string.forget_pwd_title);
            mTvNotice.setVisibility(View.GONE);
        }
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button needs both fields complete: phone at 11 and id at 18. If the phone
                // reaches 11 while the id has 15 characters, the button state is left as it was.
                // Any other phone length disables it.
                if (s.length() == 11) {
                    mEtId.requestFocus();
                    if (mEtId.getEditableText().length() == 18) {
                        mTvNext.setEnabled(true);
                    }
                } else {
                    mTvNext.setEnabled(false);
                }
            }
        });

        // A TransformationMethod changes only how the text is displayed, not what getText returns,
        // so the presenter receives the filtered characters as typed.
        mEtId.setTransformationMethod(new AllCapTransformationMethod());
        mEtId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String oldStr = mEtId.getText().toString();
                String newStr = FilterUtils.filterInvalidChars(oldStr.toString());

                // Replace the text only when filtering changed it, keeping the cursor at the end
                if (!oldStr.equals(newStr)) {
                    // setText calls this watcher again. The inner pass takes this branch only if
                    // filtering changes the text once more.
                    mEtId.setText(newStr);
                    mEtId.setSelection(newStr.length());
                }

                // For example, an 18-character id with an 11-character phone enables next, while a
                // 7-character id keeps it disabled.
                if (newStr.length() == 18 && mEtPhone.getEditableText().length() == 11) {
                    mTvNext.setEnabled(true);
                } else {
                    mTvNext.setEnabled(false);
                }
            }
        });
        mImgHeadLeft.setOnClickListener(view -> onLeftClick(view));
        EventBus.getDefault().register(this);
    }

    private void onLeftClick(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.start2();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.detach();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the register at the end of onCreate, so no event is delivered
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        // Types 3 and 4 close this screen; every other type is ignored.
        switch (event.type) {
            case 3:
            case 4:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @OnClick(R.id.tv_next)
    public void onClick() {
        if (isClickBlocked()) {
            return;
        }
        // Values are read fresh from the fields and trimmed, not taken from the phone extra. In
        // first-login mode the two agree because the phone field is disabled.
        String phone = mEtPhone.getEditableText().toString().trim();
        String id = mEtId.getEditableText().toString().trim();
        presenter.verifyIdentity(phone, id);
    }

    @Override
    public void navigateToCode(String phone, String id) {
        // Forwards the flag read from the intent along with the verified phone and id.
        CodeActivity.start(this, phone, firstLogin, id);
    }

    @Override
    public int getStatusBarColor() {
        return R.color.main_bg;
    }
}
