/*
 * Builds a three-column SelectorDialog of day, hour and ten-minute step, and turns the confirmed
 * positions back into a TimeVO. builder() fixes firstDay at midnight of the start day and picks
 * the initial positions. onTimeConfirmed adds the chosen day offset, hour and minutes to that same
 * firstDay. setStartTime and setSelectTime only take effect if they are called before builder().
 */
package anda.travel.driver.widget.select;

import anda.travel.driver.module.vo.TimeVO;
import anda.travel.driver.widget.dialog.SelectorDialog;
import anda.travel.utils.DateUtil;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 时间选择框（日期、时、分三列）。日期从开始时间（未设置时为当前时间）所在日起共3天，分钟以10分钟为一档。
 * 用法：new TimeDialog(context, listener).setStartTime(..).setSelectTime(..).builder().show()
 */
public class TimeDialog {
    private static final int DAY_COUNT = 3;

    private final Context context;
    private final OnTimeSelectedListener listener;
    private TimeVO startTime;
    private TimeVO selectTime;
    private SelectorDialog selectorDialog;
    /**
     * Midnight of the first listed day. builder() sets it and onTimeConfirmed reads it, so
     * confirmed times stay relative to the days that were shown.
     */
    private Calendar firstDay;

    public TimeDialog(Context context, OnTimeSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 最早可选日期所依据的时间
     */
    public TimeDialog setStartTime(TimeVO startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * 打开时选中的时间，null 则选中最早时间
     */
    public TimeDialog setSelectTime(TimeVO selectTime) {
        this.selectTime = selectTime;
        return this;
    }

    public TimeDialog builder() {
        firstDay = Calendar.getInstance();
        if (startTime != null) {
            // timeStmap is used as epoch milliseconds.
            firstDay.setTimeInMillis(startTime.timeStmap);
        }
        Calendar selected = (Calendar) firstDay.clone();
        // A select time earlier than the start instant is ignored, and the start itself is
        // preselected. This comparison runs before firstDay is moved to midnight.
        if (selectTime != null && selectTime.timeStmap >= firstDay.getTimeInMillis()) {
            selected.setTimeInMillis(selectTime.timeStmap);
        }
        firstDay.set(Calendar.HOUR_OF_DAY, 0);
        firstDay.set(Calendar.MINUTE, 0);
        firstDay.set(Calendar.SECOND, 0);
        firstDay.set(Calendar.MILLISECOND, 0);

        List<String> days = new ArrayList<>();
        int selectedDay = 0;
        for (int i = 0; i < DAY_COUNT; i++) {
            Calendar day = (Calendar) firstDay.clone();
            day.add(Calendar.DAY_OF_MONTH, i);
            days.add(DateUtil.format(day.getTimeInMillis(), "MM月dd日"));
            // The select day is matched by year and day of year. A select time more than two days
            // after the first day matches nothing, so the first day stays selected.
            if (day.get(Calendar.DAY_OF_YEAR) == selected.get(Calendar.DAY_OF_YEAR)
                    && day.get(Calendar.YEAR) == selected.get(Calendar.YEAR)) {
                selectedDay = i;
            }
        }
        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(i + "点");
        }
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // Labels run from 0分 to 50分, and index i stands for i×10 minutes.
            minutes.add(i + "0分");
        }

        // Only confirm is handled; cancel and wheel scrolling do nothing here.
        selectorDialog = new SelectorDialog(context,
                new SelectorDialog.WheelConfig.Builder(3, "选择时间").build(),
                new SelectorDialog.SelectorListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onWheelChanged(int component, int index, SelectorDialog selector) {
                    }

                    @Override
                    public void onConfirm(int[] positions) {
                        onTimeConfirmed(positions);
                    }
                });
        selectorDialog.setWheelItems(0, days, selectedDay);
        selectorDialog.setWheelItems(1, hours, selected.get(Calendar.HOUR_OF_DAY));
        // Integer division rounds down to the step, so 14:37 selects 14点 and 30分.
        selectorDialog.setWheelItems(2, minutes, selected.get(Calendar.MINUTE) / 10);
        return this;
    }

    private void onTimeConfirmed(int[] positions) {
        // Starts from the firstDay built when the dialog opened. For example, positions {1, 9, 3}
        // give midnight plus one day at 09:30. Seconds and milliseconds stay 0 from builder().
        Calendar calendar = (Calendar) firstDay.clone();
        calendar.add(Calendar.DAY_OF_MONTH, positions[0]);
        calendar.set(Calendar.HOUR_OF_DAY, positions[1]);
        calendar.set(Calendar.MINUTE, positions[2] * 10);
        if (listener != null) {
            listener.onTimeSelected(this, TimeVO.createFrom(calendar.getTimeInMillis()));
        }
    }

    public void show() {
        if (selectorDialog == null) {
            // Builds only on the first show. A later setStartTime or setSelectTime needs another
            // builder() call to take effect.
            builder();
        }
        selectorDialog.show();
    }

    public void dismiss() {
        if (selectorDialog != null) {
            selectorDialog.dismiss();
        }
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(TimeDialog dialog, TimeVO date);
    }
}
