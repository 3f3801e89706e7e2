/*
 * Lets the driver choose between two announcement modes, which the user repository stores as a
 * single report-all flag. onCreate reads the flag to mark the current choice, and each click
 * writes the new value before redrawing both options and the notice text.
 */
package anda.travel.driver.module.report;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ldcx.ldcx.driver.R;

/**
 * 播报设置：全部播报或只播报特殊信息
 */
public class ReportActivity extends BaseActivity {

    HeadView mHeadView;
    TextView mTvReportAll;
    TextView mTvReportSpecial;
    TextView mTvNotice;

    UserRepository userRepository;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ReportActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        userRepository = getAppComponent().userRepository();
        showReportMode(userRepository.isReportAll());
    }

    public void onViewClicked(View view) {
        // Any clicked view other than tv_report_all selects the special-only mode.
        boolean all = view.getId() == R.id.tv_report_all;
        // The choice is saved before the display changes, so the screen always shows the value
        // that was stored.
        userRepository.setReportAll(all);
        showReportMode(all);
    }

    private void showReportMode(boolean all) {
        // The two options are always set opposite to each other, so exactly one of them appears
        // selected.
        mTvReportAll.setSelected(all);
        mTvReportSpecial.setSelected(!all);
        mTvNotice.setText(all ? "播报新订单及行程中的全部提示" : "只播报新订单及重要的行程提示");
    }
}
