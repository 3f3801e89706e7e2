/*
 * Shows a driver's order and income statistics for today, this week or this month. onCreate builds
 * the component with this activity as the view, collects the three period tabs and the result
 * views, then triggers the month tab. Each tab tap computes the period's first day, marks only
 * that tab selected and asks the presenter to load from that day to today; results return through
 * showStatistical.
 */
package anda.travel.driver.module.main.mine.statistical;

import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.AssessmentEntity;
import anda.travel.driver.module.main.mine.statistical.dagger.AssessmentStatisticalModule;
import anda.travel.driver.module.main.mine.statistical.dagger.DaggerAssessmentStatisticalComponent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 考核统计：今日、本周或本月的完成单数、取消单数、收入与在线时长
 */
public class AssessmentStatisticalActivity extends BaseActivity
    implements AssessmentStatisticalContract$View, View.OnClickListener {

  @Inject
  AssessmentStatisticalPresenter presenter;

  private TextView[] periodViews;
  private TextView mTvPeriod;
  private TextView mTvFinishCount;
  private TextView mTvCancelCount;
  private TextView mTvIncome;
  private TextView mTvOnlineTime;

  public static void start(Context context) {
    context.startActivity(new Intent(context, AssessmentStatisticalActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_assessment_statistical);
    DaggerAssessmentStatisticalComponent.builder()
        .setModule(new AssessmentStatisticalModule(this))
        .setAppComponent(Application.getAppComponent())
        .build()
        .inject(this);

    // The order today, week, month matters: onCreate picks the month tab by index 2.
    periodViews = new TextView[]{(TextView) findViewById(R.id.tv_today),
        (TextView) findViewById(R.id.tv_week), (TextView) findViewById(R.id.tv_month)};
    for (TextView view : periodViews) {
      view.setOnClickListener(this);
    }
    mTvPeriod = (TextView) findViewById(R.id.tv_period);
    mTvFinishCount = (TextView) findViewById(R.id.tv_finish_count);
    mTvCancelCount = (TextView) findViewById(R.id.tv_cancel_count);
    mTvIncome = (TextView) findViewById(R.id.tv_income);
    mTvOnlineTime = (TextView) findViewById(R.id.tv_online_time);

    // This must run after the views are found and the presenter is injected, since onClick uses
    // both.
    onClick(periodViews[2]);
  }

  @Override
  public void onClick(View view) {
    // The today tab changes nothing, so start and end format to the same date.
    Calendar start = Calendar.getInstance();
    if (view.getId() == R.id.tv_week) {
      // Monday is made the first day of the week before the weekday is set, so the start moves
      // back to this week's Monday; with a Sunday-first week, a Sunday would jump to the next day
      // instead.
      start.setFirstDayOfWeek(Calendar.MONDAY);
      start.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
    } else if (view.getId() == R.id.tv_month) {
      start.set(Calendar.DAY_OF_MONTH, 1);
    }
    for (TextView period : periodViews) {
      period.setSelected(period == view);
    }
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    presenter.loadStatistical(format.format(start.getTime()), format.format(Calendar.getInstance().getTime()));
  }

  @Override
  public void showStatistical(String start, String end, AssessmentEntity entity) {
    mTvPeriod.setText(start + " 至 " + end);
    mTvFinishCount.setText(value(entity.finishCount) + "单");
    mTvCancelCount.setText(value(entity.cancelCount) + "单");
    mTvIncome.setText(String.format(Locale.CHINA, "%.2f元", entity.income == null ? 0 : entity.income));
    long minutes = entity.onlineMinutes == null ? 0 : entity.onlineMinutes;
    // Minutes are split into hours and a remainder, e.g. 135 gives 2小时15分钟; a null value shows
    // 0小时0分钟.
    mTvOnlineTime.setText(minutes / 60 + "小时" + minutes % 60 + "分钟");
  }

  /**
   * Turns a missing count into 0, so a null finishCount shows as 0单.
   */
  private static int value(Integer count) {
    return count == null ? 0 : count;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detach();
  }
}
