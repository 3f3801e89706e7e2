/*
 * Login screen: reads phone and password, toggles password visibility and the agreement flag,
 * opens the reset, terms and privacy pages, and hands login to LoginPresenter. The presenter is
 * injected in onAttach. onCreateView then pre-fills the stored account, clears agreement,
 * registers the presenter, replays any user event carried by the launching intent and starts an
 * upgrade check. Results come back through the View methods: a first login goes to identity setup,
 * and a successful login opens car selection for substitute drivers or the main screen otherwise.
 * Errors and notices appear as toasts or dialogs. register and unregister are paired on view
 * creation and destruction, as are bind and unbind.
 */
package anda.travel.driver.module.login;

import anda.travel.driver.BuildConfig;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.configurl.MyConfig;
import anda.travel.driver.configurl.ParseUtils;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.event.UserEvent;
import anda.travel.driver.module.account.identity.IdentityActivity;
import anda.travel.driver.module.car.SelectCarActivity;
import anda.travel.driver.module.login.dagger.DaggerLoginComponent;
import anda.travel.driver.module.login.dagger.LoginModule;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.util.Navigate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

/**
 * 登录页面
 */
public class LoginFragment extends BaseFragment implements LoginContract$View {

    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.et_login_phone)
    EditText mEtLoginPhone;
    @BindView(R.id.et_login_pwd)
    EditText mEtLoginPwd;
    @BindView(R.id.iv_switch)
    ImageView mIvSwitch;
    @BindView(R.id.btn_login)
    AppCompatButton mBtnLogin;
    @BindView(R.id.tv_apply)
    TextView mTvApply;

    @Inject
    LoginPresenter presenter;

    private Unbinder unbinder;
    // 是否已同意用户协议与隐私政策
    private boolean agreed;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injecting in onAttach ensures the presenter exists before onCreateView uses it.
        DaggerLoginComponent.builder()
                .setAppComponent(getAppComponent())
                .setLoginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_login, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        mEtLoginPhone.setText(presenter.getAccount());
        // Agreement starts unchecked each time the view is created, so the driver must tick it
        // again after the view is rebuilt.
        updateState(false);
        presenter.register();
        // 被强制下线或退出登录后打开的登录页，展示对应提示
        int userEvent = getActivity().getIntent().getIntExtra(Navigate.USER_EVENT, 0);
        // 0 is the default when the extra is absent and means there is no event to show.
        if (userEvent != 0) {
            presenter.onUserEvent(new UserEvent(userEvent));
        }
        presenter.checkUpgrade(BuildConfig.VERSION_NAME);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unregister();
        presenter.detach();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_switch, R.id.btn_login, R.id.tv_apply, R.id.tv_login_forget, R.id.tv_terms, R.id.tv_private_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_switch:
                // 显示/隐藏密码
                boolean show = !mIvSwitch.isSelected();
                mIvSwitch.setSelected(show);
                // The icon's selected state is the only record of visibility: selected shows plain
                // text and unselected masks it.
                mEtLoginPwd.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                mEtLoginPwd.setSelection(mEtLoginPwd.getText().length());
                break;
            case R.id.btn_login:
                // The phone is trimmed, but the password is sent as typed, so leading or trailing
                // spaces count as part of it; agreed is passed along as it stands.
                presenter.login(mEtLoginPhone.getText().toString().trim(),
                        mEtLoginPwd.getText().toString(), agreed);
                break;
            case R.id.tv_apply:
                updateState(!agreed);
                break;
            case R.id.tv_login_forget:
                // showFirstLogin opens the same screen with true; this path passes false.
                IdentityActivity.start(getContext(), mEtLoginPhone.getText().toString().trim(), false);
                break;
            case R.id.tv_terms:
                MyConfig config = ParseUtils.getInstance().getConfig();
                // The remote agreement URL is used only when the config exists and the URL is
                // non-empty; otherwise the local path resource is shown. The privacy policy below
                // uses the same fallback.
                String agreement = config == null ? null : config.getUserAgreement();
                WebActivity.start(getContext(), TextUtils.isEmpty(agreement)
                        ? getString(R.string.user_protocol_local_path) : agreement, getString(R.string.user_protocol));
                break;
            case R.id.tv_private_protocol:
                MyConfig myConfig = ParseUtils.getInstance().getConfig();
                String policy = myConfig == null ? null : myConfig.getUserPrivacyPolicy();
                WebActivity.start(getContext(), TextUtils.isEmpty(policy)
                        ? getString(R.string.private_protocol_local_path) : policy, getString(R.string.private_protocol));
                break;
            default:
                break;
        }
    }

    @Override
    public void showFirstLogin(String phone) {
        IdentityActivity.start(getContext(), phone, true);
    }

    @Override
    public void showLoggedOut() {
        toast(R.string.login_logged_out);
    }

    @Override
    public void showKickedOut() {
        new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText("下线通知")
                .setContentText(getString(R.string.login_kicked_out))
                .setConfirmText(getString(R.string.dialog_ok))
                .show();
    }

    @Override
    public void showError(int code, String msg) {
        toast(msg);
    }

    @Override
    public void showSubstitute(boolean isSubstitute) {
        if (isSubstitute) {
            SelectCarActivity.start(getContext());
        } else {
            Navigate.toMain(getContext());
        }
        // The host activity closes in both cases, so back does not return to login.
        getActivity().finish();
    }

    /**
     * Shown only when the server reports a newer version; a forced one cannot be dismissed.
     */
    @Override
    public void showUpgradeDialog(UpgradeEntity info) {
        // No info, or a needUpgrade value other than 1, means no dialog.
        if (info == null || info.needUpgrade != 1) {
            return;
        }
        // The upgrade is forced when isForce is 1; any other value lets the driver put it off.
        boolean force = info.isForce == 1;
        SweetAlertDialog dialog = new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(getString(R.string.login_upgrade_title, info.version))
                .setContentText(info.content)
                .setConfirmText(getString(R.string.login_upgrade))
                .setConfirmClickListener(sweetAlertDialog -> onUpgradeConfirmed(sweetAlertDialog, info.url, force));
        // Only a non-forced dialog gets a later button, and that button just dismisses it.
        if (!force) {
            dialog.setCancelText(getString(R.string.login_upgrade_later))
                    .showCancelButton(true)
                    .setCancelClickListener(SweetAlertDialog::dismiss);
        }
        // A forced dialog also ignores the back key and taps outside it.
        dialog.setCancelable(!force);
        dialog.show();
    }

    private void onUpgradeConfirmed(SweetAlertDialog dialog, String url, boolean force) {
        // A forced dialog stays open after the browser starts, so the driver sees it again on
        // returning to the app.
        if (!force) {
            dialog.dismiss();
        }
        // The download URL opens with ACTION_VIEW, which leaves it to whatever app handles that
        // link.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void handleUIEvent() {
        getActivity().finish();
    }

    @Override
    public void updateState(boolean state) {
        // agreed holds the state and the apply view's selected flag mirrors it, so both change
        // together here.
        agreed = state;
        mTvApply.setSelected(state);
    }

    @Override
    public void showErrorMessage(String msg) {
        toast(msg);
    }
}
