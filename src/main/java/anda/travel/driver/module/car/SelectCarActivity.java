/*
 * Lets a driver enter a car plate and submit it through SelectCarPresenter. onCreate injects the
 * presenter via SelectCarComponent, then fills the avatar and name from the stored driver, if
 * there is one. Tapping the belong field opens SelectBelongDialog, which writes the chosen text
 * into that field. Tapping submit joins that text with the typed remainder and hands the result to
 * bindCar. When the presenter calls finishPage, the screen posts a UI event, opens the main screen
 * and closes itself.
 */
package anda.travel.driver.module.car;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.event.UIEvent;
import anda.travel.driver.module.car.dagger.DaggerSelectCarComponent;
import anda.travel.driver.module.car.dagger.SelectCarModule;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.widget.CircleImageView;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;
import anda.travel.view.TextViewPlus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * A substitute driver binds the car he drives: province and letter from SelectBelongDialog, then
 * the rest of the plate.
 */
public class SelectCarActivity extends BaseActivity implements SelectCarContract.View {
    HeadView mHeadView;
    CircleImageView mIvAvatar;
    TextView mTvName;
    TextViewPlus mTvBelong;
    EditText mEdInput;
    AppCompatButton mBtnSubmit;
    @Inject
    SelectCarPresenter presenter;

    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, SelectCarActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_car);
        ButterKnife.bind(this);
        // Injection has to happen before the presenter is used on the next lines; without it
        // presenter would still be null.
        DaggerSelectCarComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new SelectCarModule(this))
                .build()
                .inject(this);
        DriverEntity driver = presenter.getDriverInfo();
        // With no stored driver, the avatar and name keep whatever the layout shows.
        if (driver != null) {
            Glide.with(this).load(TypeUtil.toStr(driver.face)).error(R.drawable.my_siji_morentouxian).into(mIvAvatar);
            mTvName.setText(TypeUtil.toStr(driver.name));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_belong:
                new SelectBelongDialog(this, text -> mTvBelong.setText(text)).show();
                break;
            case R.id.btn_submit:
                // Only the typed part is trimmed and upper-cased before it is appended; the belong
                // text is taken as is. For example, belong text "AB" and input " 12cd " give
                // "AB12CD".
                presenter.bindCar(mTvBelong.getText().toString() + mEdInput.getText().toString().trim().toUpperCase());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter from this view before the activity is torn down.
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        showLoading(true);
    }

    @Override
    public void finishPage() {
        // The login screen closes before main, as after the first-login card.
        EventBus.getDefault().post(new UIEvent(1));
        Navigate.toMain(this);
        finish();
    }
}
