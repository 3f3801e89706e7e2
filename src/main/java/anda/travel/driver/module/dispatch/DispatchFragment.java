/*
 * Shows a dispatch destination with the remaining distance and time, and forwards map-button taps
 * as MapEvents on EventBus. newInstance stores a DispatchVO under PARAMS; onCreateView inflates
 * and binds the layout, injects DispatchPresenter, sets the emulator button from the presenter and
 * passes that VO to startDispatch. The presenter answers through the view methods: showDispatch
 * and refreshDispatch fill the address, showRetain fills distance and time, and finishDispatch
 * closes the host activity. start2 runs on each resume and detach on each pause, while unregister
 * and unbind run when the view is destroyed.
 */
package anda.travel.driver.module.dispatch;

import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.dispatch.dagger.DaggerDispatchComponent;
import anda.travel.driver.module.dispatch.dagger.DispatchModule;
import anda.travel.driver.module.vo.DispatchVO;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 落地页：调度的目的地和剩余距离、时间
 */
public class DispatchFragment extends BaseFragment implements DispatchContract$View {

    HeadView mHeadView;
    TextView mTvTopStart;
    TextView mTvTopMore;
    TextView mTvLeft;
    TextView mTvRight;
    TextView mTvBottom;
    LinearLayout mLayoutSub;
    Button mTvEmulator;

    @Inject
    DispatchPresenter presenter;

    private Unbinder unbinder;
    /**
     * Traffic-layer state as last posted on the bus; it starts false, so the first tap posts true.
     */
    private boolean trafficOn;

    public static DispatchFragment newInstance(DispatchVO vo) {
        Bundle args = new Bundle();
        args.putSerializable("PARAMS", vo);
        DispatchFragment fragment = new DispatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mView is the inherited field that holds this fragment's root view.
        mView = inflater.inflate(R.layout.fragment_dispatch, container, false);
        unbinder = ButterKnife.bind(this, mView);
        DaggerDispatchComponent.builder()
                .appComponent(getAppComponent())
                .module(new DispatchModule(this))
                .build()
                .inject(this);
        // These calls depend on the presenter injected just above, so they must stay after inject.
        setEmulatorVisible(presenter.isEmulator());
        presenter.startDispatch((DispatchVO) getArguments().getSerializable("PARAMS"));
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start2();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unregister();
        unbinder.unbind();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_traffic:
                trafficOn = !trafficOn;
                EventBus.getDefault().post(new MapEvent(MapEvent.TYPE_101, trafficOn));
                break;
            case R.id.iv_location:
            // The location and navigate buttons post the same TYPE_103 event.
            case R.id.iv_navigate:
                EventBus.getDefault().post(new MapEvent(MapEvent.TYPE_103));
                break;
        }
    }

    @Override
    public void showDispatch(DispatchVO vo) {
        if (vo == null) return;
        mTvTopStart.setText(TypeUtil.getValue(vo.address));
        mTvTopMore.setText("平台调度您前往");
    }

    @Override
    public void showRetain(Integer distance, Integer time) {
        // distance is divided by 1000 and printed with one decimal, so 2300 gives 剩余2.3公里. A null
        // distance shows the calculating string instead.
        mTvLeft.setText(distance == null ? getString(R.string.order_navi_distance_calculating)
                : String.format(Locale.CHINA, "剩余%.1f公里", distance / 1000f));
        // Adding 59 before integer division rounds seconds up to whole minutes: 60 gives 1, 61
        // gives 2 and 0 gives 0. A null time shows the calculating string.
        mTvRight.setText(time == null ? getString(R.string.order_navi_time_calculating)
                : String.format(Locale.CHINA, "约%d分钟", (time + 59) / 60));
    }

    @Override
    public void setEmulatorVisible(boolean visible) {
        mTvEmulator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        showLoadingView(true);
    }

    @Override
    public void refreshDispatch() {
        // Redraws from the presenter's current vo field, so any change the presenter made to it is
        // shown.
        showDispatch(presenter.vo);
    }

    @Override
    public void finishDispatch() {
        // getActivity returns null once the fragment is detached, so the check avoids a crash when
        // this callback arrives late.
        if (getActivity() != null) getActivity().finish();
    }
}
