/*
 * Order-listening settings screen: it binds its views, has the injected presenter load the stored
 * setting into them, and turns user input into presenter calls. Moving the three-way remind switch
 * maps the position to a RemindType, passes it to the presenter and plays a spoken confirmation.
 * The start and end SelectViews send taps to the time pickers and clear actions to the clear
 * methods. The presenter calls back through the View methods to update texts, the switch position
 * and tag visibility, and onSettingSaved plays a completion sound and closes the host activity.
 * Injection in onAttach must happen before onCreateView uses the presenter.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.config.RemindType;
import anda.travel.driver.module.order.setting.dagger.DaggerOrderSettingComponent;
import anda.travel.driver.module.order.setting.dagger.OrderSettingModule;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.driver.widget.select.SelectView;
import anda.travel.driver.widget.select.SelectView$ActionListener;
import anda.travel.driver.widget.slide.SlideSwitch;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class OrderSettingFragment extends BaseFragment
        implements OrderSettingContract$View, SelectView$ActionListener {


    @BindView(R.id.ss_type)
    SlideSwitch mSsType;
    @BindView(R.id.ss_config)
    SlideSwitch mSsConfig;
    @BindView(R.id.tv_tag)
    View mTvTag;
    @BindView(R.id.layout_tag)
    LinearLayout mLayoutTag;
    @BindView(R.id.sv_address)
    SelectView mSvAddress;
    @BindView(R.id.sv_start)
    SelectView mSvStart;
    @BindView(R.id.sv_end)
    SelectView mSvEnd;

    @Inject
    OrderSettingPresenter presenter;

    /************************************************************
     * 声明方法
     ***********************************************************/
    public static OrderSettingFragment newInstance() {
        return new OrderSettingFragment();
    }

    /************************************************************
     * fragment 生命周期和初始化
     ***********************************************************/
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(
                R.layout.fragment_order_setting,
                container,
                false);

        ButterKnife.bind(this, mView);
        // Runs after binding because loadSetting immediately pushes values into mSsConfig,
        // mSvStart, mSvEnd and the tag views.
        presenter.loadSetting();

        // The listener is attached only after loadSetting has set the initial position, so any
        // change callback from that setup cannot reach onRemindTypeChanged or play a sound.
        mSsConfig.setOnChangeListener(position -> onRemindTypeChanged(position));

        mSvStart.setOnActionListener(this);
        mSvEnd.setOnActionListener(this);

        return mView;
    }

    /**
     * 0  : realtime
     * 1  : appoint
     * 2  : all
     */
    private void onRemindTypeChanged(int position) {
        RemindType remindType;
        int sound;
        // Uses the same position order as the presenter's toRemindIndex; any position other than 0
        // or 1 falls through to ALL, so both 2 and 5 select ALL.
        switch (position) {
            case 0:
                remindType = RemindType.REALTIME;
                sound = R.raw.speech_setting_listen_realtime;
                break;
            case 1:
                remindType = RemindType.APPOINT;
                sound = R.raw.speech_setting_listen_appointment;
                break;
            case 2:
            default:
                remindType = RemindType.ALL;
                sound = R.raw.speech_setting_listen_all;
                break;
        }

        // 更新界面
        presenter.setRemindType(remindType);

        // 播放声音
        if (sound != 0) {
            SoundUtils.getInstance().play(sound);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Builds the component with this fragment as the view and injects presenter. onAttach runs
        // before onCreateView, so presenter is already set when loadSetting is called.
        DaggerOrderSettingComponent
                .builder()
                .appComponent(getAppComponent())
                .orderSettingModule(new OrderSettingModule(this))
                .build()
                .inject(this);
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
        presenter.onDestroy();
    }

    /************************************************************
     * fragment 接口实现
     ***********************************************************/

    @Override
    public void onClick(SelectView selectView) {
        // Views are told apart by id; ids other than the start and end views are ignored.
        switch (selectView.getId()) {
            case R.id.sv_start:
                presenter.pickStartTime();
                break;
            case R.id.sv_end:
                presenter.pickEndTime();
                break;
        }
    }

    @Override
    public void onClear(SelectView selectView) {
        switch (selectView.getId()) {
            case R.id.sv_start:
                presenter.clearStartTime();
                break;
            case R.id.sv_end:
                presenter.clearEndTime();
                break;
        }
    }

    @Override
    public void setStartTimeText(String text) {
        mSvStart.setText(text);
    }

    @Override
    public void setEndTimeText(String text) {
        mSvEnd.setText(text);
    }

    @Override
    public void setRemindPosition(int index) {
        mSsConfig.setPosition(index);
    }

    @Override
    public void updateTagVisibility(int remindType) {
        // Real-time-only mode hides both the tag label and the tag layout; the appointment and all
        // modes show them.
        int visibility = remindType == RemindType.REALTIME.getType() ? View.GONE : View.VISIBLE;

        mTvTag.setVisibility(visibility);
        mLayoutTag.setVisibility(visibility);
    }

    @Override
    public void onSettingSaved() {
        // Plays the completion speech, then finishes the host activity, which closes the settings
        // screen.
        SoundUtils.getInstance().play(R.raw.speech_setting_complete);
        getActivity().finish();
    }

    @OnClick(R.id.tv_complete)
    public void onClick() {
        // Taps that isFastClick reports as too quick are dropped before any save request starts.
        if (isFastClick()) {
            return;
        }

        presenter.saveSetting();
    }
}
