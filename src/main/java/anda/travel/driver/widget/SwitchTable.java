/*
 * Lets the user step backward and forward through months or Monday-to-Sunday weeks and reports
 * each new period to a DateListener. Month mode keeps currentDate as yyyy-MM-dd and shows its
 * yyyy-MM part. Week mode keeps startDay and endDay as yyyy.MM.dd strings and converts them to
 * dashed form for the listener. The latest fields hold the period that contains today: stepping
 * forward stops there with a toast, while stepping back has no limit. switchMode carries the
 * position across modes.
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
 * 表格切换视图，可以选择按周显示表格(MODE_WEEK)或者按月显示
 */
public class SwitchTable extends RelativeLayout implements View.OnClickListener {
  private RelativeLayout leftButton;
  private RelativeLayout rightButton;
  private TextView titleView;
  private TextView dateText;
  private String startDay;
  private String endDay;
  private String currentDate;
  private String latestDate;
  private String latestStartDay;
  private String latestEndDay;
  private DateListener dateListener;

  public final int MODE_WEEK = 0;
  public final int MODE_MONTH = 1;
  /**
   * Starts in month mode, which matches the yyyy-MM text that initView sets.
   */
  private int mode = MODE_MONTH;
  /**
   * The dashed pattern is used for currentDate and for everything given to the listener; the
   * dotted pattern is used for startDay and endDay, which week mode shows.
   */
  private String datePattern = "yyyy-MM-dd";
  private String dotDatePattern = "yyyy.MM.dd";

  public SwitchTable(Context context) {
    this(context, null);
  }

  public SwitchTable(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SwitchTable(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initView();
  }

  private void initView() {
    View tableView = LayoutInflater.from(getContext()).inflate(R.layout.view_switch_table, null);
    leftButton = (RelativeLayout) tableView.findViewById(R.id.rl_left);
    rightButton = (RelativeLayout) tableView.findViewById(R.id.rl_right);
    titleView = (TextView) tableView.findViewById(R.id.tv_text1);
    dateText = (TextView) tableView.findViewById(R.id.tv_text2);

    leftButton.setOnClickListener(this);
    rightButton.setOnClickListener(this);
    addView(tableView);

    Date nowDate = new Date();
    // The current and latest positions both start at today. The latest values are only assigned
    // here, so they stay as the forward limit for moveNext.
    currentDate = latestDate = formatDate(nowDate, datePattern);

    // The title text starts at "0.0". Callers reach it through getTitleView, and the listener
    // callbacks also receive it.
    titleView.setText("0.0");
    dateText.setText(currentDate.substring(0, 7));

    startDay = latestStartDay = getWeekStart(parseDate(currentDate, datePattern));
    endDay = latestEndDay = addDays(startDay, 6);
  }

  public TextView getTitleView() {
    return titleView;
  }

  /**
   * 切换显示模式，如果是MODE_MONTH则显示月份，如果是MODE_WEEK则显示周(前后时间用'-'隔开)
   *
   * @param mode 显示模式
   */
  public void switchMode(int mode) {
    // this.mode still holds the previous mode until the last line, so each branch can tell whether
    // the mode actually changed. The listener is notified even when the requested mode equals the
    // current one. Any value other than MODE_MONTH takes the week branch.
    if (mode == MODE_MONTH) {
      if (this.mode == MODE_MONTH) {
        dateText.setText(currentDate.substring(0, 7));
      } else {
        // startDay is in dotted form, so it is parsed with the dot pattern and reformatted with
        // dashes. currentDate becomes the Monday of the week that was shown, and the month shown
        // is that Monday's month.
        currentDate = formatDate(parseDate(startDay, dotDatePattern), datePattern);
        dateText.setText(currentDate.substring(0, 7));
      }

      if (dateListener != null) {
        dateListener.onDateChanged(titleView, currentDate.substring(0, 7));
      }
    } else {
      if (this.mode == MODE_MONTH) {
        // Going from months to weeks picks the Monday-to-Sunday week that contains currentDate.
        startDay = getWeekStart(parseDate(currentDate, datePattern));
        endDay = addDays(startDay, 6);
        dateText.setText("(" + startDay + " - " + endDay + ")");
      } else {
        dateText.setText("(" + startDay + " - " + endDay + ")");
      }

      if (dateListener != null) {
        dateListener.onDateRangeChanged(titleView, toDashDate(startDay), toDashDate(endDay));
      }
    }

    this.mode = mode;
  }

  /**
   * Works out the offset back to Monday from DAY_OF_WEEK, from 0 for Monday to -6 for Sunday, so
   * weeks run Monday to Sunday whatever the locale's first day is. For example, a Sunday moves
   * back 6 days. Returns the result in dotted form.
   */
  private String getWeekStart(Date startDate) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(startDate);

    formatDate(startDate, dotDatePattern);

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
    return formatDate(calendar.getTime(), dotDatePattern);
  }

  public String getMonth() {
    return currentDate.substring(0, 7);
  }

  /**
   * Expects a dashed date. It sets the day to 1, then to that month's actual maximum, and returns
   * the last day of the month in dashed form; for example, any day in a 30-day month gives day 30.
   */
  public String getMonthEnd(String monthStart) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(parseDate(monthStart, datePattern));

    calendar.set(Calendar.DAY_OF_MONTH, 1);
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

    return format.format(calendar.getTime());
  }

  public String getStartDay() {
    return startDay;
  }

  public String getEndDay() {
    return endDay;
  }

  @Override
  public void onClick(View v) {
    // The hosting Context must be a BaseActivity for this cast to succeed. Clicks that isFastClick
    // rejects are dropped before any movement.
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
  }

  /**
   * 将日期格式化的工具方法
   *
   * @param date    输入时间，date类型
   * @param pattern 时间格式
   * @return 返回格式化后的时间，String型
   */
  private String formatDate(Date date, String pattern) {
    SimpleDateFormat sdf = new SimpleDateFormat(pattern);
    return sdf.format(date);
  }

  /**
   * 日期解析的工具方法
   *
   * @param date    输入时间，String型
   * @param pattern 时间格式
   * @return 返回格式化后的时间，date型
   */
  private Date parseDate(String date, String pattern) {
    // Returns null, after printing the stack trace, when the text does not match the pattern.
    SimpleDateFormat formater = new SimpleDateFormat(pattern);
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
   * @param date   输入时间，Date类型
   * @param months 加减的月数
   * @return 返回修改后的时间，String类型
   */
  private String addMonths(Date date, int months) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    // Calendar.add keeps the day within range for the target month; for example, day 31 moved one
    // month forward into a 30-day month becomes day 30. That shifted day then stays in
    // currentDate.
    calendar.add(Calendar.MONTH, months);

    return formatDate(calendar.getTime(), datePattern);
  }

  private String addDays(String startDate, int days) {
    Date nowDate = parseDate(startDate, dotDatePattern);

    Calendar calendar = Calendar.getInstance();
    calendar.setTime(nowDate);
    // add() carries into the month and year, so stepping past the end of a year gives the right
    // date in the next one.
    calendar.add(Calendar.DAY_OF_YEAR, days);

    return formatDate(calendar.getTime(), dotDatePattern);
  }

  private void moveNext() {
    if (mode == MODE_MONTH) {
      // Only the yyyy-MM parts are compared, so forward steps stop at today's month whatever the
      // day of the month is.
      if (currentDate.substring(0, 7).equals(latestDate.substring(0, 7))) {
        ToastUtil.getInstance().showToast(R.string.no_more_new_data);
      } else {
        currentDate = addMonths(parseDate(currentDate, datePattern), 1);
        dateText.setText(currentDate.substring(0, 7));

        if (dateListener != null) {
          dateListener.onDateChanged(titleView, currentDate.substring(0, 7));
        }
      }
    } else {
      // The forward limit is the Monday of the week that contains today.
      if (startDay.equals(latestStartDay)) {
        ToastUtil.getInstance().showToast(R.string.no_more_new_data);
      } else {
        // The new start is the day after the old endDay, and the new end is worked out from the
        // new start, so the order of these two lines matters.
        startDay = addDays(endDay, 1);
        endDay = addDays(startDay, 6);
        dateText.setText("(" + startDay + " - " + endDay + ")");

        if (dateListener != null) {
          dateListener.onDateRangeChanged(titleView, toDashDate(startDay), toDashDate(endDay));
        }
      }
    }
  }

  private void movePrevious() {
    if (mode == MODE_MONTH) {
      currentDate = addMonths(parseDate(currentDate, datePattern), -1);
      dateText.setText(currentDate.substring(0, 7));

      if (dateListener != null) {
        dateListener.onDateChanged(titleView, currentDate.substring(0, 7));
      }
    } else {
      // The previous week ends the day before the old startDay, and its start is 6 days before
      // that end; endDay must be updated first.
      endDay = addDays(startDay, -1);
      startDay = addDays(endDay, -6);
      dateText.setText("(" + startDay + " - " + endDay + ")");

      if (dateListener != null) {
        dateListener.onDateRangeChanged(titleView, toDashDate(startDay), toDashDate(endDay));
      }
    }
  }

  /**
   * Converts a dotted yyyy.MM.dd string to the dashed yyyy-MM-dd form that listeners receive.
   */
  public String toDashDate(String date) {
    return formatDate(parseDate(date, dotDatePattern), datePattern);
  }

  public void setDateListener(DateListener listener) {
    dateListener = listener;
  }

  /**
   * onDateChanged receives a yyyy-MM month; onDateRangeChanged receives dashed week bounds. Both
   * also receive the title view.
   */
  public interface DateListener {
    void onDateChanged(TextView titleView, String month);
    void onDateRangeChanged(TextView titleView, String startDay, String endDay);
  }
}
