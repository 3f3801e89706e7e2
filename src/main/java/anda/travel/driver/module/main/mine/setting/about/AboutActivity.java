package anda.travel.driver.module.main.mine.setting.about;

import anda.travel.driver.BuildConfig;
import anda.travel.driver.api.ApiConfig;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.util.SysConfigUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ldcx.ldcx.driver.R;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

  TextView mTvVersion;
  TextView mTvWebsite;
  TextView mTvPhone;
  TextView mTvIntroduce;
  TextView mTvCopyright;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about);
    ButterKnife.bind(this);
    mTvVersion.setText("版本 " + BuildConfig.VERSION_NAME);
    mTvWebsite.setText(ApiConfig.getServerUrl());
    mTvPhone.setText(SysConfigUtils.getInstance().getServicePhone(this));
    mTvIntroduce.setText(R.string.about_introduce);
    mTvCopyright.setText(R.string.about_copyright);
  }

  /**
   * Any view other than the website or phone line is ignored; the website tap opens the same
   * server URL shown in mTvWebsite, titled with the app name.
   */
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_website:
        WebActivity.start(this, ApiConfig.getServerUrl(), getString(R.string.app_name));
        break;
      case R.id.tv_phone:
        SysConfigUtils.getInstance().contactService(this);
        break;
      default:
        break;
    }
  }
}
