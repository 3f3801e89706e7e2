/*
 * Personal center fragment that inflates its layout and gets its presenter through Dagger.
 * Injection runs in onAttach, before onCreateView, so presenter is set by the time the view
 * exists. The module is given this fragment as the View.
 */
package anda.travel.driver.module.account.center;

import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.module.account.center.dagger.DaggerDriverCenterComponent;
import anda.travel.driver.module.account.center.dagger.DriverCenterModule;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

/**
 * 个人中心
 */

public class DriverCenterFragment extends BaseFragment implements DriverCenterContract$View {

    @Inject
    DriverCenterPresenter presenter;

    public static DriverCenterFragment newInstance() {
        return new DriverCenterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is inherited from BaseFragment; attachToRoot is false because the fragment
        // manager adds the view to container itself.
        rootView = inflater.inflate(R.layout.fragment_driver_center, container, false);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds a new component on each attach. It links the app component with a module that
        // wraps this fragment, then fills the @Inject fields.
        DaggerDriverCenterComponent.newBuilder()
                .appComponent(getAppComponent())
                .driverCenterModule(new DriverCenterModule(this))
                .build()
                .injectView(this);
    }

    @Override
    public void showMessage(String msg) {

    }
}
