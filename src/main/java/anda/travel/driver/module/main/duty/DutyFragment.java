/*
 * Shows the on-duty and off-duty buttons plus an order-setting entry, passes their clicks to
 * DutyPresenter, and pops new orders into the activity's popup container. onCreateView builds the
 * Dagger component, which injects the presenter before presenter.onCreate starts listening for
 * events and loads the duty state. The presenter reports back through setDutyView, showLoading,
 * hideLoading and showOrder. It later reads the cached onDuty flag through isOnDuty.
 */
package anda.travel.driver.module.main.duty;

import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.module.main.duty.dagger.DaggerDutyComponent;
import anda.travel.driver.module.main.duty.dagger.DutyModule;
import anda.travel.driver.module.order.popup.OrderPopupFragment;
import anda.travel.driver.module.order.setting.OrderSettingActivity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.widget.RotateImageView;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.ldcx.ldcx.driver.R;

import java.util.Locale;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 主界面的出车/收车栏；新订单推送到来时在主界面上弹出订单
 */
public class DutyFragment extends BaseFragment implements DutyContract$View {

    TextView mTvSetting;
    TextView mTvOffDuty;
    TextView mTvOnDuty;
    RotateImageView mIvBg;

    @Inject
    DutyPresenter presenter;

    private Unbinder unbinder;
    /**
     * Holds the last state passed to setDutyView; it is false until the first duty state arrives.
     */
    private boolean onDuty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_duty, container, false);
        unbinder = ButterKnife.bind(this, mView);
        // Injection must finish before the next line, because presenter is null until then.
        DaggerDutyComponent.builder()
                .appComponent(getAppComponent())
                .dutyModule(new DutyModule(this))
                .build()
                .inject(this);
        presenter.onCreate();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the presenter from EventBus and clears its subscriptions, so late responses
        // and events no longer reach this destroyed view.
        presenter.onDestroy();
        unbinder.unbind();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_on_duty:
                presenter.startDuty();
                break;
            case R.id.tv_off_duty:
                presenter.stopDuty();
                break;
            case R.id.tv_setting:
                startActivity(new Intent(getContext(), OrderSettingActivity.class));
                break;
        }
    }

    @Override
    public void showLoading() {
        // The spinning background serves as the loading indicator while a duty request runs.
        mIvBg.resumeRotation();
    }

    @Override
    public void hideLoading() {
        mIvBg.stopRotation();
    }

    /** 在主界面的弹层里显示新订单，附上与司机的距离 */
    @Override
    public void showOrder(String msg, OrderVO orderVO) {
        // Skips the popup when there is no order or when the fragment is no longer attached to an
        // activity.
        if (orderVO == null || getActivity() == null) return;
        String remark = null;
        LatLng driver = presenter.userRepository.getLatLng();
        if (driver != null) {
            float[] metres = new float[1];
            // distanceBetween writes the distance in metres into metres[0]. For example, 2345
            // metres becomes 2.3 km in the remark. The remark stays null when the driver's
            // position is unknown.
            Location.distanceBetween(driver.latitude, driver.longitude, orderVO.originLat, orderVO.originLng, metres);
            remark = String.format(Locale.CHINA, "距您%.1f公里，", metres[0] / 1000f);
        }
        // Replacing the content of popup_container keeps only one order popup at a time. The
        // dispatch flag is read now, so it reflects the latest push. commitAllowingStateLoss lets
        // the commit go through even after the activity has saved its state.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.popup_container, OrderPopupFragment.newInstance(orderVO.uuid, orderVO,
                        presenter.isDispatchOrder(), false, null, null, remark))
                .commitAllowingStateLoss();
    }

    @Override
    public void showError(String errorMsg) {
        toast(errorMsg);
    }

    @Override
    public void setDutyView(boolean onDuty) {
        this.onDuty = onDuty;
        // Exactly one of the two buttons is visible: when off duty the on-duty button shows, and
        // when on duty the off-duty button shows.
        mTvOnDuty.setVisibility(onDuty ? View.GONE : View.VISIBLE);
        mTvOffDuty.setVisibility(onDuty ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isOnDuty() {
        return onDuty;
    }

}
