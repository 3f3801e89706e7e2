/*
 * A three-wheel picker for day, hour and ten-minute step. It offers up to three days, and the
 * earliest time it allows is now plus 30 minutes. startParts holds the chosen absolute values: day
 * offset, hour, and minute tens. The wheels list only the values still allowed on the earliest day
 * and hour, so adjustIndex adds the trimmed amount back to turn a wheel position into a real
 * value. A change on one wheel updates startParts and rebuilds the wheels after it, and confirm
 * builds epoch millis from the three positions.
 */
package anda.travel.driver.widget.dialog;

import anda.travel.utils.DateUtil;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimeSelectorDialog {
    /**
     * 30 × 60 × 1000 = 1,800,000 ms of lead time.
     */
    private static final long LEAD_TIME_MILLIS = 30 * 60 * 1000;



    /**
     * 0 when now plus the lead time is still today, 1 when it falls on the next day; the day wheel
     * then drops "today".
     */
    private int minDayIndex;
    private int minHour;
    private int minMinuteTens;
    private long startTime;
    int[] startParts = new int[3];
    private SelectorDialog selectorDialog;
    Calendar baseCalendar;
    private List<String> dayLabels;
    private List<String> hourLabels;
    private List<String> minuteLabels;




    public TimeSelectorDialog(Context context, String title, long startTime, TimeSelectorListener listener) {

        SelectorDialog.WheelConfig config = new SelectorDialog.WheelConfig.Builder(3,title).build();
        WheelSelectionListener selectorListener = new WheelSelectionListener(this, listener);
        selectorDialog = new SelectorDialog(context,config, selectorListener);

        Calendar currenTime = Calendar.getInstance();
        baseCalendar = Calendar.getInstance();

        long currentTime = System.currentTimeMillis()+LEAD_TIME_MILLIS;
        baseCalendar.setTimeInMillis(currentTime);
        // Example: at 23:45 the earliest time is 00:15 of the next day, giving minDayIndex 1,
        // minHour 0 and minMinuteTens 1.
        if (currenTime.get(Calendar.DAY_OF_MONTH) != baseCalendar.get(Calendar.DAY_OF_MONTH)) {
            minDayIndex = 1;
        }
        minHour = baseCalendar.get(Calendar.HOUR_OF_DAY);
        minMinuteTens = baseCalendar.get(Calendar.MINUTE) / 10;
        this.startTime = startTime;
        // A requested start before the earliest allowed time is moved up to it.
        if (this.startTime < currentTime) {
            this.startTime = currentTime;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.startTime);
        // Day offset from today, taken from the day-of-week difference modulo 7; for a Monday
        // start seen on a Saturday, (2 − 7 + 7) % 7 = 2.
        startParts[0] = (calendar.get(Calendar.DAY_OF_WEEK) - currenTime.get(Calendar.DAY_OF_WEEK) + 7) % 7;
        startParts[1] = calendar.get(Calendar.HOUR_OF_DAY);
        // Minutes are truncated to tens, so 47 becomes 4 (40).
        startParts[2] = calendar.get(Calendar.MINUTE) / 10;
        this.dayLabels = new ArrayList();
        this.hourLabels = new ArrayList();
        this.minuteLabels = new ArrayList();
        // Wheels are built in order because the hour and minute lists depend on the values chosen
        // before them.
        refreshWheel(0);
        refreshWheel(1);
        refreshWheel(2);
    }


    /**
     * Turns a wheel position into a real value: hours are offset by minHour only on the earliest
     * day, and minute tens by minMinuteTens only on the earliest day and hour; a day position
     * comes back unchanged because baseCalendar already starts on the earliest day.
     */
    final int adjustIndex(int component, int index) {
        if (component == 0) {
            return index;
        }
        if (component == 1) {
            return index + (this.startParts[0] == this.minDayIndex ? this.minHour : 0);
        }
        if (component == 2) {
            return index + (this.startParts[0] != this.minDayIndex || this.startParts[1] != this.minHour ? 0 : this.minMinuteTens);
        }
        return 0;
    }

    private String formatDayLabel(int index) {
        // The day is counted from the earliest allowed time, so when minDayIndex is 1, index 0 is
        // tomorrow.
        Calendar findTime = (Calendar) this.baseCalendar.clone();
        findTime.add(Calendar.DAY_OF_MONTH, adjustIndex(0, index));
        return DateUtil.format(findTime.getTimeInMillis(), "MM-dd");
    }

    final void refreshWheel(int component) {
        int waitPosition;
        if (component == 0) {
            // With minDayIndex 1 and an empty list only "tomorrow" and "day after" are offered;
            // otherwise three labels starting with "today" are built when the list does not
            // already hold three.
            if (minDayIndex != 1 || this.dayLabels.size() == 2) {
                if (this.dayLabels.size() != 3) {
                    this.dayLabels.clear();
                    this.dayLabels.add("今天");
                    this.dayLabels.add("明天 " + formatDayLabel(1));
                    this.dayLabels.add("后天 " + formatDayLabel(2));
                }
            } else {
                this.dayLabels.clear();
                this.dayLabels.add("明天 " + formatDayLabel(0));
                this.dayLabels.add("后天 " + formatDayLabel(1));
            }
            // The preselected day position is the stored offset minus the days that were dropped,
            // never below 0.
            selectorDialog.setWheelItems(0, this.dayLabels, Math.max(this.startParts[0] - this.minDayIndex, 0));
        } else if (component == 1) {
            // The number of hours left on the earliest day; for minHour 22 that is 2 entries, 22
            // and 23.
            waitPosition = 24 - this.minHour;
            if (this.startParts[0] <= this.minDayIndex) {
                // The list is rebuilt and sent to the wheel only when its size must change, so
                // moving between two days with the same hour range keeps the wheel as it is.
                if (this.hourLabels.size() != waitPosition) {
                    this.hourLabels.clear();
                    for (int x = this.minHour; x < 24; x++) {
                        this.hourLabels.add(x + "点");
                    }
                    selectorDialog.setWheelItems(1, this.hourLabels, Math.max(this.startParts[1] - this.minHour, 0));
                }
            } else if (this.hourLabels.size() != 24) {
                this.hourLabels.clear();
                for (int x = 0; x < 24; x++) {
                    this.hourLabels.add(x + "点");
                }
                selectorDialog.setWheelItems(1, this.hourLabels, this.startParts[1]);
            }
        } else if (component == 2) {
            waitPosition = 6 - this.minMinuteTens;
            // A later day or a later hour than the earliest allows all six steps 00 to 50;
            // otherwise the steps start at minMinuteTens.
            if (this.startParts[0] > this.minDayIndex || this.startParts[1] > this.minHour) {
                if (this.minuteLabels.size() != 6) {
                    this.minuteLabels.clear();
                    for (int x = 0; x < 6; x++) {
                        this.minuteLabels.add(x + "0分");
                    }
                    selectorDialog.setWheelItems(2, this.minuteLabels, this.startParts[2]);
                }
            } else if (this.minuteLabels.size() != waitPosition) {
                this.minuteLabels.clear();
                for (int x = this.minMinuteTens; x < 6; x++) {
                    this.minuteLabels.add(x + "0分");
                }
                selectorDialog.setWheelItems(2, this.minuteLabels, Math.max(this.startParts[2] - this.minMinuteTens, 0));
            }
        }
    }

    public void show() {
        selectorDialog.show();
    }

    public interface TimeSelectorListener {
        void selected(long timeMillis);
    }

    class WheelSelectionListener implements SelectorDialog.SelectorListener {
        final TimeSelectorDialog owner;
        final TimeSelectorListener listener;

        WheelSelectionListener(TimeSelectorDialog owner, TimeSelectorListener listener) {
            this.owner = owner;
            this.listener = listener;
        }

        /**
         * Cancel does nothing here.
         */
        @Override
        public void onCancel() {
        }

        @Override
        public void onWheelChanged(int component, int index, SelectorDialog selector) {
            // Stores the real value behind the new position; a day position also gets minDayIndex
            // added, so with minDayIndex 1 position 0 stores 1.
            this.owner.startParts[component] = this.owner.adjustIndex(component, index) + (component == 0 ? this.owner.minDayIndex : 0);
            // On the earliest day the stored hour is raised to at least minHour, so the hour
            // position worked out next is not negative.
            if (component == 0 && this.owner.startParts[0] == this.owner.minDayIndex) {
                this.owner.startParts[1] = Math.max(this.owner.startParts[1], this.owner.minHour);
            }
            // Only the wheels after the changed one are rebuilt.
            for (int i = component + 1; i < 3; i++) {
                this.owner.refreshWheel(i);
            }
        }

        @Override
        public void onConfirm(int[] position) {
            if (listener != null) {
                // Starts from the earliest allowed time, so the seconds and milliseconds of that
                // moment remain and only the day, hour and minute are set.
                Calendar calendar = (Calendar) this.owner.baseCalendar.clone();
                calendar.add(Calendar.DAY_OF_MONTH, this.owner.adjustIndex(0, position[0]));
                calendar.set(Calendar.HOUR_OF_DAY, this.owner.adjustIndex(1, position[1]));
                calendar.set(Calendar.MINUTE, this.owner.adjustIndex(2, position[2]) * 10);
                this.listener.selected(calendar.getTimeInMillis());
            }
        }
    }
}
