/*
 * Runs the order-listening check screen. A tap on check resets the three step labels and asks the
 * presenter to start. The presenter reports each step through showStep and the five result lines
 * through showResult. A tap on stop asks the presenter to stop, and the presenter replies with
 * showCheckStopped, which showResult also calls to end a finished run. The presenter is injected
 * in onCreate after the views are bound and detached in onDestroy.
 */
package anda.travel.driver.module.main.mine.help.check;

import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.help.check.dagger.DaggerListenerCheckComponent;
import anda.travel.driver.module.main.mine.help.check.dagger.ListenerCheckModule;
import anda.travel.driver.widget.wave.WaveView;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

/**
 * 听单检测：检测手机能否正常接收订单
 */
public class ListenerCheckActivity extends BaseActivity implements ListenerCheckContract.View {

    HeadView mHeadView;
    TextView mTvCheck;
    TextView mTvNotice;
    TextView mTvTag1;
    TextView mTvStatus1;
    LinearLayout mLayoutTag1;
    TextView mTvTag2;
    TextView mTvStatus2;
    LinearLayout mLayoutTag2;
    TextView mTvTag3;
    TextView mTvStatus3;
    LinearLayout mLayoutTag3;
    TextView mTvStop;
    TextView mTvResultNotice;
    TextView mTvResult1;
    TextView mTvContent1;
    TextView mTvResult2;
    TextView mTvContent2;
    TextView mTvResult3;
    TextView mTvContent3;
    TextView mTvResult4;
    TextView mTvContent4;
    TextView mTvResult5;
    TextView mTvContent5;
    LinearLayout mLayoutResult;
    LinearLayout mLayoutResultNotice;
    WaveView mWaveView;

    @Inject
    ListenerCheckPresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ListenerCheckActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listener_check);
        ButterKnife.bind(this);
        DaggerListenerCheckComponent.builder()
                .setAppComponent(Application.getAppComponent())
                .setListenerCheckModule(new ListenerCheckModule(this))
                .build()
                .inject(this);
        // Puts the buttons into their idle state. The stopped notice it sets is replaced by the
        // intro text two lines down, so this order must stay.
        showCheckStopped();
        setViewsGone(mLayoutResult, mLayoutResultNotice);
        mTvNotice.setText("检测网络、定位与推送，查看能否正常接收订单");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_check:
                // Swaps check for stop and shows the wave animation while a run is in progress;
                // the results of an earlier run are hidden before the new one starts.
                mTvCheck.setVisibility(View.GONE);
                mTvStop.setVisibility(View.VISIBLE);
                mWaveView.setVisibility(View.VISIBLE);
                mTvNotice.setText("正在检测…");
                setViewsGone(mLayoutResult, mLayoutResultNotice);
                for (TextView status : new TextView[]{mTvStatus1, mTvStatus2, mTvStatus3}) {
                    status.setText("检测中");
                }
                presenter.startCheck();
                break;
            case R.id.tv_stop:
                presenter.stopCheck();
                break;
            default:
                break;
        }
    }

    @Override
    public void showStep(int step, boolean passed) {
        // step is one-based: 1 maps to mTvStatus1 and 3 to mTvStatus3. A step outside 1 to 3
        // indexes outside this array and throws.
        TextView[] statuses = {mTvStatus1, mTvStatus2, mTvStatus3};
        statuses[step - 1].setText(passed ? "正常" : "异常");
    }

    @Override
    public void showResult(boolean canListen, String[] results, String[] contents) {
        // Restores the idle buttons first, then overwrites the stopped notice that call sets with
        // the completion text.
        showCheckStopped();
        mTvNotice.setText("检测完成");
        mTvResultNotice.setText(canListen ? "可以正常听单" : "当前无法听单，请按提示处理");
        TextView[] resultViews = {mTvResult1, mTvResult2, mTvResult3, mTvResult4, mTvResult5};
        TextView[] contentViews = {mTvContent1, mTvContent2, mTvContent3, mTvContent4, mTvContent5};
        // Both arrays need at least five entries and no null content. An empty content string
        // hides its explanation line; for example, a passed network item with content "" shows
        // only 网络连接正常.
        for (int i = 0; i < resultViews.length; i++) {
            resultViews[i].setText(results[i]);
            contentViews[i].setText(contents[i]);
            contentViews[i].setVisibility(contents[i].isEmpty() ? View.GONE : View.VISIBLE);
        }
        setViewsVisible(mLayoutResult, mLayoutResultNotice);
    }

    @Override
    public void showCheckStopped() {
        mTvCheck.setVisibility(View.VISIBLE);
        mTvStop.setVisibility(View.GONE);
        mWaveView.setVisibility(View.GONE);
        mTvNotice.setText("检测已停止");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    /**
     * Gives the presenter this activity as its Context, which it uses for the network check.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
