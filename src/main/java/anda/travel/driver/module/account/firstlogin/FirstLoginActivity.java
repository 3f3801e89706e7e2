/*
 * Shows the driver profile held temporarily in UserRepository on a single notice screen: avatar,
 * name, plate and vehicle text. The screen is left through the relogin text or the back key.
 * onCreate binds views, injects the repository from the application component, then reads the
 * temporary entity. Both exits share one path: it posts a UIEvent, clears that temporary entity
 * and navigates to the main screen.
 */
package anda.travel.driver.module.account.firstlogin;

import anda.travel.driver.common.AppConfig;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.UIEvent;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.widget.CircleImageView;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FirstLoginActivity extends BaseActivity {
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_car_info)
    TextView mTvCarInfo;
    @BindView(R.id.tv_car_number)
    TextView mTvCarNumber;
    @BindView(R.id.tv_cat_tag)
    TextView mTvCatTag;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_relogin)
    TextView mTvRelogin;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @Inject
    UserRepository userRepository;

    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, FirstLoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_login);
        // Views must be bound before showDriverInfo writes to them, and injection must come before
        // userRepository is read two lines below.
        ButterKnife.bind(this);
        Application.getAppComponent().inject(this);
        DriverEntity driverEntity = userRepository.getTempDriverEntity();
        showDriverInfo(driverEntity);
    }


    @OnClick(R.id.tv_relogin)
    public void onClick() {
        finishFirstLogin();
    }

    public void showDriverInfo(DriverEntity driverEntity) {
        // With no temporary entity, for example after finishFirstLogin has cleared it, the
        // layout's default texts stay untouched.
        if (driverEntity == null)
            return;
        Glide.with(this).load(TypeUtil.toStr(driverEntity.face)).error(R.drawable.my_siji_morentouxian).into(mIvAvatar);
        mTvName.setText(TypeUtil.toStr(driverEntity.name));
        mTvCarNumber.setText(TypeUtil.toStr(driverEntity.plateNum));

        // Taxi builds show only shortName. Other builds join colour and brand: colour "Red" with
        // brand "Sedan" gives "Red•Sedan", while an empty colour gives just "Sedan" with no
        // separator.
        if (AppConfig.isTaxi()) {
            mTvCarInfo.setText(TypeUtil.toStr(driverEntity.shortName));
        } else {
            StringBuilder carinfo = new StringBuilder();
            String color = TypeUtil.toStr(driverEntity.carColor);
            String car = TypeUtil.toStr(driverEntity.brandName);
            if (!TextUtils.isEmpty(color)) {
                carinfo.append(color);
                carinfo.append("•");
            }
            carinfo.append(car);
            mTvCarInfo.setText(carinfo.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // Back runs the base class's back handling first and then the same exit path as the
        // relogin tap.
        super.onBackPressed();
        finishFirstLogin();
    }

    private void finishFirstLogin() {
        EventBus.getDefault().post(new UIEvent(1));
        // Clearing the entity means a later read of getTempDriverEntity returns null, so
        // showDriverInfo would leave the views unchanged.
        userRepository.setTempDriverEntity(null);
        Navigate.toMain(this);
    }
}
