/*
 * Shows a Monday-to-Sunday week as "start" + R.string.to + "end" in yyyy-MM-dd form and moves it
 * one week at a time with the left and right buttons. Each click that isFastClick accepts is
 * reported to a DateListener. weekOffset counts weeks from the current one, with 0 as now and
 * negative values in the past, and keeps the week from moving past today.
 */
package anda.travel.driver.widget;

import anda.travel.driver.common.BaseActivity;
import anda.travel.utils.ToastUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 定义一周的时间表格
 */
public class TimeTable extends RelativeLayout implements View.OnClickListener {
  private RelativeLayout leftButton;
  private RelativeLayout rightButton;
  private TextView dateText;
  private String startDate;
  private String endDate;
  /**
   * 0 means the week that contains today; when moveNext finishes it is never above 0.
   */
  private int weekOffset;
  private DateListener dateListener;

  public TimeTable(Context context) {
    this(context, null);
  }

  public TimeTable(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TimeTable(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initView();
  }

  /**
   * The view starts on the week that contains today, with endDate 6 days after the Monday.
   */
  public void initView() {
    View tableView = LayoutInflater.from(getContext()).inflate(R.layout.view_time_table, null);
    leftButton = (RelativeLayout) tableView.findViewById(R.id.rl_left);
    rightButton = (RelativeLayout) tableView.findViewById(R.id.rl_right);
    dateText = (TextView) tableView.findViewById(R.id.tv_date);

    leftButton.setOnClickListener(this);
    rightButton.setOnClickListener(this);
    addView(tableView);

    Date nowDate = new Date();
    startDate = getWeekStart(nowDate);
    endDate = shiftDate(startDate, 6);
    dateText.setText(startDate + getResources().getString(R.string.to) + endDate);
  }

  /**
   * The offset to Monday runs from 0 for Monday to -6 for Sunday, so a Sunday belongs to the week
   * that began six days earlier. The result is in dashed form.
   */
  private String getWeekStart(Date startDate) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(startDate);

    int day_of_week = calendar.get(Calendar.DAY_OF_WEEK);
    int mondayPlus = 0;
    switch (day_of_week) {
      case Calendar.MONDAY:
        mondayPlus = 0;
        break;
      case Calendar.TUESDAY:
        mondayPlus = -1;
        break;
      case Calendar.WEDNESDAY:
        mondayPlus = -2;
        break;
      case Calendar.THURSDAY:
        mondayPlus = -3;
        break;
      case Calendar.FRIDAY:
        mondayPlus = -4;
        break;
      case Calendar.SATURDAY:
        mondayPlus = -5;
        break;
      case Calendar.SUNDAY:
        mondayPlus = -6;
        break;
    }

    calendar.add(Calendar.DATE, mondayPlus);
    return formatDate(calendar.getTime());
  }

  public String getStartDate() {
    return startDate;
  }

  public String getEndDate() {
    return endDate;
  }

  @Override
  public void onClick(View v) {
    // The hosting Context must be a BaseActivity for this cast to succeed; clicks that isFastClick
    // rejects do nothing at all.
    if (((BaseActivity) getContext()).isFastClick()) {
      return;
    }
    switch (v.getId()) {
      case R.id.rl_left:

        movePrevious();
        break;
      case R.id.rl_right:

        moveNext();
        break;
    }

    // Runs after each accepted click, even when moveNext stayed at the limit, so the listener can
    // receive the same range again.
    if (dateListener != null) {
      dateListener.onDateRangeChanged(startDate, endDate);
    }
  }

  /**
   * 将日期格式化的工具方法
   *
   * @param date 输入时间，date类型
   * @return 返回格式化后的时间，String型
   */
  private String formatDate(Date date) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    return sdf.format(date);
  }

  /**
   * 日期解析的工具方法
   *
   * @param date 输入时间，String型
   * @return 返回格式化后的时间，date型
   */
  private Date parseDate(String date) {
    // Returns null, after printing the stack trace, when the text is not in yyyy-MM-dd form.
    SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
    Date nowDate = null;
    try {
      nowDate = formater.parse(date);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return nowDate;
  }

  /**
   * 加减日期的工具方法
   *
   * @param date 输入时间，String类型
   * @param days 加减的天数
   * @return 返回修改后的时间，String类型
   */
  private String shiftDate(String date, int days) {
    Date nowDate = parseDate(date);

    Calendar calendar = Calendar.getInstance();
    calendar.setTime(nowDate);
    // Calendar.add carries across month and year ends; for example, a shift of 1 from a month's
    // last day gives the first day of the next month.
    calendar.add(Calendar.DATE, days);

    return formatDate(calendar.getTime());
  }

  /**
   * Does the same shift as shiftDate but returns epoch milliseconds. Because the parsed date
   * starts at midnight in the default time zone, the result is that day's local midnight.
   */
  private long shiftDateMillis(String date, int days) {
    Date nowDate = parseDate(date);

    Calendar calendar = Calendar.getInstance();
    calendar.setTime(nowDate);
    calendar.add(Calendar.DATE, days);

    return calendar.getTimeInMillis();
  }

  private String formatMillis(long millis) {
    Date nowDate = new Date(millis);
    return formatDate(nowDate);
  }

  /**
   * The counter goes up first and is put back if it passes 0. At 0 it becomes 1 and then returns
   * to 0 with a toast, leaving the week unchanged. At -2 it becomes -1, and the week moves forward
   * to begin the day after endDate.
   */
  private void moveNext() {
    weekOffset++;

    if (weekOffset > 0) {
      weekOffset = 0;
      ToastUtil.getInstance().showToast(R.string.no_more_new_data);
    } else {
      startDate = shiftDate(endDate, 1);
      endDate = shiftDate(startDate, 6);
      dateText.setText(startDate + getResources().getString(R.string.to) + endDate);
    }
  }

  /**
   * There is no lower limit. endDate is worked out first from the old startDate, and then
   * startDate from the new endDate.
   */
  private void movePrevious() {
    weekOffset--;
    endDate = shiftDate(startDate, -1);
    startDate = shiftDate(endDate, -6);
    dateText.setText(startDate + getResources().getString(R.string.to) + endDate);
  }

  public void setDateListener(DateListener listener) {
    this.dateListener = listener;
  }

  public interface DateListener {
    void onDateRangeChanged(String startDate, String endDate);
  }
}
