/*
 * A driver info fragment that inflates its layout. On attach, it builds a DriverInfoComponent from
 * the AppComponent and a module that wraps the fragment itself as the view. It then has that
 * component fill its presenter field.
 */
package anda.travel.driver.module.account.info;

import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.module.account.info.dagger.DaggerDriverInfoComponent;
import anda.travel.driver.module.account.info.dagger.DriverInfoMoudle;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class DriverInfoFragment extends BaseFragment implements DriverInfoContract$View {

    /**
     * Filled through the component's inject call in onAttach, so it is null before attach.
     */
    @Inject
    DriverInfoPresenter presenter;

    public static DriverInfoFragment newInstance() {
        return new DriverInfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is inherited from BaseFragment. attachToRoot is false because the fragment
        // manager adds the returned view to the container itself.
        rootView = inflater.inflate(R.layout.fragment_driver_info, container, false);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so the host is attached first. A new component is built on
        // every attach.
        DaggerDriverInfoComponent
            .builder()
                .setAppComponent(getAppComponent())
                .setDriverInfoMoudle(new DriverInfoMoudle(this))
                .build()
                .inject(this);
    }
}
