/*
 * Shows the user agreement and privacy policy on first launch in two tabs that share one web view,
 * and records acceptance. Choosing a tab loads the remote address from the parsed config when the
 * network is up and that address is present. Otherwise it loads a local page named in string
 * resources. Agreeing stores a first-install flag and opens the permission page, while declining
 * only shows a toast, so the screen stays until the user agrees.
 */
package anda.travel.driver.module.login.protocol;

import anda.travel.driver.api.ApiConfig;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.configurl.ConfigManager;
import anda.travel.driver.configurl.MyConfig;
import anda.travel.driver.configurl.ParseUtils;
import anda.travel.driver.module.permissionpage.PermissionPageActivity;
import anda.travel.utils.NetworkUtil;
import anda.travel.utils.SP;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ldcx.ldcx.driver.R;

/**
 * 首次启动显示的协议
 */

public class ProtocolActivity extends BaseActivity
    implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.web_view)
    WebView webView;


    /**
     * Starts this screen from any context with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ProtocolActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procotol);
        ButterKnife.bind(this);
        // The listener is registered before the tabs are added, so the automatic selection of the
        // first added tab fires onTabSelected and loads the user agreement at once.
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.user_protocol)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.private_protocol)));
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 is the user agreement and any other position the privacy policy, matching the
        // order the tabs are added in onCreate.
        if (tab.getPosition() == 0) {
            if(NetworkUtil.isNetworkAvailable(this)) {
                MyConfig config = ParseUtils.getInstance().getConfig();
                // A missing config or empty agreement address falls back to the local page, and
                // the early return keeps the remote load below from running.
                if(config == null || TextUtils.isEmpty(config.getUserAgreement())){
                    webView.loadUrl(getString(R.string.user_protocol_local_path));
                    return;
                }
                webView.loadUrl(config.getUserAgreement());
            }else {
                webView.loadUrl(getString(R.string.user_protocol_local_path));
            }
        } else {
            String url;
            if(NetworkUtil.isNetworkAvailable(this)) {
                MyConfig config = ParseUtils.getInstance().getConfig();
                if(config == null || TextUtils.isEmpty(config.getUserPrivacyPolicy())){
                    // Unlike the agreement tab, a missing privacy address here also asks the
                    // config manager to reload from the API host, while the local page is shown
                    // now.
                    ConfigManager.getInstance().loadConfig(ApiConfig.getHost());
                    url = getString(R.string.private_protocol_local_path);
                }else {
                    url = config.getUserPrivacyPolicy();
                }
            }else {
                url = getString(R.string.private_protocol_local_path);
            }

            webView.loadUrl(url);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick({R.id.tv_disagree, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_disagree:
                // Declining leaves the screen open and only tells the user that agreement is
                // required to use the named service.
                toastShowShort("请同意条款后使用" + getString(R.string.app_name_display) + "服务");
                break;
            case R.id.tv_agree:
                // The flag is written before leaving, and finish removes this activity so Back
                // from the permission page does not return here.
                SP.getInstance(getApplicationContext()).put("FIRST_INSTALL", true);
                startActivity(new Intent(ProtocolActivity.this, PermissionPageActivity.class));
                finish();
                break;
        }
    }
}
