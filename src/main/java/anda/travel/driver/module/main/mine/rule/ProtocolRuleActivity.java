/*
 * Shows a screen of protocol and rule rows and opens the chosen document in WebActivity.
 * ButterKnife routes each click to onViewClicked. For the user agreement and privacy policy rows,
 * it takes the URL from the loaded MyConfig when the network is up and the config holds a
 * non-empty address; otherwise it opens a local page from string resources. An absent config or
 * empty remote URL also starts a fresh config load through ConfigManager.
 */
package anda.travel.driver.module.main.mine.rule;

import anda.travel.driver.api.ApiConfig;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.configurl.ConfigManager;
import anda.travel.driver.configurl.MyConfig;
import anda.travel.driver.configurl.ParseUtils;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.utils.NetworkUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ldcx.ldcx.driver.R;
import com.socks.library.KLog;

/**
 * 协议与规则界面
 */

public class ProtocolRuleActivity extends BaseActivity {

    /**
     * Holds the ButterKnife binding made in onCreate so that onDestroy can release its click
     * listeners.
     */
    private Unbinder unbinder;

    /**
     * Starts this screen with an explicit intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ProtocolRuleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol_rule);
        // Binding must come after setContentView, since ButterKnife looks up the four row views in
        // the inflated layout and fails if any is missing.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.ll_user_protocol, R.id.ll_conceal_protocol, R.id.ll_price_rule, R.id.ll_cancel_rule})
    public void onViewClicked(View view) {
        // The config is logged only once it has loaded; without it the rows below fall back to
        // the local pages.
        if (ParseUtils.getInstance().getConfig() != null) {
            KLog.e(ParseUtils.getInstance().getConfig().toString());
        }
        switch (view.getId()) {
            case R.id.ll_user_protocol:
                //用户协议
                String userAgreementUrl;
                // When offline, the remote config is not read at all and the bundled page opens.
                if (NetworkUtil.isNetworkAvailable(ProtocolRuleActivity.this)) {
                    MyConfig myConfig = ParseUtils.getInstance().getConfig();
                    if (myConfig != null && !TextUtils.isEmpty(myConfig.getUserAgreement())) {
                        userAgreementUrl = myConfig.getUserAgreement();
                    } else {
                        // The reload is only requested here; this tap still opens the local page
                        // and does not wait for the config.
                        ConfigManager.getInstance().loadConfig(ApiConfig.getConfigUrl());
                        userAgreementUrl = getString(R.string.user_protocol_local_path);
                    }

                } else {
                    userAgreementUrl = getString(R.string.user_protocol_local_path);
                }
                // WebActivity always gets the user protocol string as its title, whichever source
                // the URL came from.
                WebActivity.start(this, userAgreementUrl, getResources().getString(R.string.user_protocol));
                break;
            case R.id.ll_conceal_protocol:
                //保密协议
                String politicy;
                if (NetworkUtil.isNetworkAvailable(ProtocolRuleActivity.this)) {
                    MyConfig myConfig = ParseUtils.getInstance().getConfig();
                    // Same choice as for the user agreement, using the privacy policy address and
                    // the private protocol local path.
                    if (myConfig != null && !TextUtils.isEmpty(myConfig.getUserPrivacyPolicy())) {
                        politicy = myConfig.getUserPrivacyPolicy();
                    } else {
                        ConfigManager.getInstance().loadConfig(ApiConfig.getConfigUrl());
                        politicy = getString(R.string.private_protocol_local_path);
                    }

                } else {
                    politicy = getString(R.string.private_protocol_local_path);
                }
                WebActivity.start(this, politicy, getResources().getString(R.string.private_protocol));
                break;
            case R.id.ll_price_rule:
                //计价规则

                break;
            case R.id.ll_cancel_rule:
                //取消订单规则

                break;
            default:
                break;
        }
    }
}
