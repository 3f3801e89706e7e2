/*
 * Handles taps on the header's right text by opening a web page at the address returned by
 * getDoPackageRule in the parsed app configuration.
 */
package anda.travel.driver.module.main.mine.platform;

import anda.travel.driver.configurl.MyConfig;
import anda.travel.driver.configurl.ParseUtils;
import anda.travel.driver.module.web.WebActivity;

import android.view.View;

/*
 打开包干费规则网页
 */
class PlatformFareActivity$1 implements View.OnClickListener {
    final PlatformFareActivity activity;

    PlatformFareActivity$1(PlatformFareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final MyConfig myConfig = ParseUtils.getInstance().getConfig();
        // With no configuration loaded, the tap does nothing.
        if (myConfig != null) {
            WebActivity.start(activity, myConfig.getDoPackageRule(), "包干费规则");
        }
    }
}
