/*
 * Hosts the first-run guide pager and, when asked through navigateNext, records that the guide was
 * seen and opens the main screen for a logged-in user or the login screen otherwise. It then
 * finishes itself, so Back does not return to the guide.
 */
package anda.travel.driver.module.guide;

import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.utils.SP;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class GuideActivity extends BaseActivity {
    int[] pageIndexes;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @Inject
    SP sp;
    @Inject
    UserRepository userRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        // Injection runs after layout binding; sp and userRepository stay null until here, so
        // navigateNext must not be reached before onCreate.
        Application.getAppComponent().inject(this);
    }

    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }

    public void navigateNext() {
        // Written before leaving so the flag is stored even though this activity finishes right
        // after.
        sp.put("IS_NOT_FIRST", true);
        Class nextAct = userRepository.isLogin() ? MainActivity.class : LoginActivity.class;
        startActivity(new Intent(this, nextAct));
        finish();
    }
}
