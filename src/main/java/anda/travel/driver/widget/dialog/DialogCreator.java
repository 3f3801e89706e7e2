/*
 * Static factories build three dialogs: a bottom-sheet wheel for a count from 1 to 6, a
 * bottom-sheet date-and-time wheel pair, and a plain message dialog with confirm and optional
 * cancel buttons. Each button is wired to a small listener class that forwards to a caller
 * callback. Two static arrays, dateOptions and timeSlots, are shared by createTimeDialog, the date
 * wheel's change listener and the confirm listener, so they always describe the time dialog built
 * most recently. The number and time confirm listeners dismiss their dialog; the cancel listeners
 * and both buttons of the default dialog leave dismissing to the caller.
 */
package anda.travel.driver.widget.dialog;

import anda.travel.driver.util.TimeUtils;
import anda.travel.view.wheel.adapter.ArrayWheelAdapter;
import anda.travel.view.wheel.hh.OnWheelChangedListener;
import anda.travel.view.wheel.hh.WheelView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

public class DialogCreator {
    /**
     * Time texts the time wheel currently shows; replaced whenever the date wheel moves, and
     * indexed by the time wheel position on confirm.
     */
    static String[] timeSlots;
    /**
     * Full date texts behind the date wheel, in the same order as its labels; confirm reads the
     * selected entry.
     */
    static String[] dateOptions;

    public static Dialog createSeatNumberDialog(Context context, final OnNumberListener listener) {
        final Dialog dialog = new Dialog(context, R.style.select_image_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_seat_number, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full-width window pinned to the bottom-left, so the dialog appears as a bottom sheet.
        window.getAttributes().width = width;
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);

        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView confirm = (TextView) view.findViewById(R.id.confirm);
        WheelView wheelView = (WheelView) view.findViewById(R.id.wv);
        wheelView.setVisibleItems(3);
        wheelView.setCyclic(false);
        // Position 3 is preselected, so the wheel opens on the value 4.
        final Integer[] integers = new Integer[]{1, 2, 3, 4, 5, 6};
        wheelView.setViewAdapter(new ArrayWheelAdapter<>(context, integers));
        wheelView.setCurrentItem(3);
        cancel.setOnClickListener(new NumberCancelListener(listener));
        confirm.setOnClickListener(new NumberConfirmListener(listener, integers, wheelView, dialog));

        dialog.setCancelable(true);
        // Back can close the dialog, but a touch outside it does not.
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(view);
        return dialog;

    }

    public static Dialog createTimeDialog(Context context, final OnTimeListener listener) {
        final Dialog dialog = new Dialog(context, R.style.select_image_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_time, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        window.getAttributes().width = width;
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView confirm = (TextView) view.findViewById(R.id.confirm);
        WheelView dateView = (WheelView) view.findViewById(R.id.wv_date);
        // Three rows visible, no wrap-around from the last date to the first.
        dateView.setVisibleItems(3);
        dateView.setCyclic(false);

        // Fixed at 15 labels, so the date list from TimeUtils must have at most 15 entries or the
        // loop below runs past the array.
        final String[] daySlots = new String[15];
        // Text comparison of the current time: a value such as "23:15" sorts above "23:00" and
        // below "24:00", so the late-night date list is used.
        if (TimeUtils.getCurrentTime().compareTo("23:00") > 0 && TimeUtils.getCurrentTime().compareTo("24:00") < 0) {
            dateOptions = TimeUtils.getLateNightDateOptions();
        } else {
            dateOptions = TimeUtils.getDateOptions();
        }
        for (int i = 0; i < dateOptions.length; i++) {
            if (dateOptions[i].equals(TimeUtils.getToday())) {
                daySlots[i] = "今天";
            } else if (dateOptions[i].equals(TimeUtils.getTomorrow())) {
                daySlots[i] = "明天";
            } else if (dateOptions[i].equals(TimeUtils.getDayAfterTomorrow())) {
                daySlots[i] = "后天";
            } else {
                // Dates other than the first three days are shown as characters 5 to 9 of their
                // text.
                daySlots[i] = dateOptions[i].substring(5, 10);
            }
        }
        dateView.setViewAdapter(new ArrayWheelAdapter<>(context, daySlots));
        dateView.setCurrentItem(0);
        final WheelView timeView = (WheelView) view.findViewById(R.id.wv_time);
        timeView.setVisibleItems(3);
        timeView.setCyclic(false);
        timeView.setCurrentItem(0);
        // The time list switches to its late-night form only after "23:30", a later cut-off than
        // the one used for the date list.
        if (TimeUtils.getCurrentTime().compareTo("23:30") > 0 && TimeUtils.getCurrentTime().compareTo("24:00") < 0) {
            timeSlots = TimeUtils.getLateNightTimeSlots();
        } else {
            timeSlots = TimeUtils.getTodayTimeSlots();
        }
        timeView.setViewAdapter(new ArrayWheelAdapter<>(context, timeSlots));


        // Moving the date wheel replaces the time wheel's items, so the time list depends on the
        // chosen day.
        dateView.addChangedListener(new TimeWheelChangedListener(timeView, context));
        cancel.setOnClickListener(new TimeCancelListener(listener));
        confirm.setOnClickListener(new TimeConfirmListener(listener, dateView, daySlots, timeView, dialog));

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(view);
        return dialog;

    }

    public static Dialog createDefaultDialog(Context context, String content, boolean hasCancel, final OnDefaultListener listener) {
        final Dialog dialog = new Dialog(context, R.style.select_image_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_default, null);
        TextView titleTv = (TextView) view.findViewById(R.id.tv_title);
        titleTv.setText(content);
        TextView confirmBtn = (TextView) view.findViewById(R.id.tv_confirm);
        TextView cancelBtn = (TextView) view.findViewById(R.id.tv_cancel);
        if (hasCancel) {
            cancelBtn.setVisibility(View.VISIBLE);
        } else {
            // Without a cancel button the confirm button gets a different background.
            cancelBtn.setVisibility(View.GONE);
            confirmBtn.setBackgroundResource(R.drawable.sel_dialog_btn);
        }
        cancelBtn.setOnClickListener(new DefaultCancelListener(listener));
        confirmBtn.setOnClickListener(new DefaultConfirmListener(listener));

        // Neither back nor an outside touch closes this dialog; only the caller can dismiss it
        // from a callback.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        return dialog;

    }

    /**
     * Reports cancel to the callback but leaves the dialog open.
     */
    static final class NumberCancelListener implements View.OnClickListener {
        final OnNumberListener listener;

        NumberCancelListener(OnNumberListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    static final class NumberConfirmListener implements View.OnClickListener {
        final OnNumberListener listener;
        final Integer[] integers;
        final WheelView wheelView;
        final Dialog dialog;

        NumberConfirmListener(OnNumberListener listener, Integer[] integers, WheelView wheelView, Dialog dialog) {
            this.listener = listener;
            this.integers = integers;
            this.wheelView = wheelView;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The wheel position indexes the same array the adapter shows, so position 3
                // reports 4.
                listener.onConfirm(integers[wheelView.getCurrentItem()]);
            }
            dialog.dismiss();
        }
    }

    /**
     * Rebuilds the time wheel whenever the date wheel changes, and stores the new list in the
     * shared timeSlots so confirm reads matching texts.
     */
    static final class TimeWheelChangedListener implements OnWheelChangedListener {
        final WheelView timeView;
        final Context context;

        TimeWheelChangedListener(WheelView timeView, Context context) {
            this.timeView = timeView;
            this.context = context;
        }

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Position 0 is the first date; it uses the same after-"23:30" rule as
            // createTimeDialog, while every later date gets the full-day list.
            if (wheel.getCurrentItem() == 0) {
                if (TimeUtils.getCurrentTime().compareTo("23:30") > 0 && TimeUtils.getCurrentTime().compareTo("24:00") < 0) {
                    timeSlots = TimeUtils.getLateNightTimeSlots();
                } else {
                    timeSlots = TimeUtils.getTodayTimeSlots();
                }
                timeView.setViewAdapter(new ArrayWheelAdapter<>(context, timeSlots));
            } else {
                timeSlots = TimeUtils.getFullDayTimeSlots();
                timeView.setViewAdapter(new ArrayWheelAdapter<>(context, timeSlots));
            }
        }
    }

    static final class TimeCancelListener implements View.OnClickListener {
        final OnTimeListener listener;

        TimeCancelListener(OnTimeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    static final class TimeConfirmListener implements View.OnClickListener {
        final OnTimeListener listener;
        final WheelView dateView;
        final String[] daySlots;
        final WheelView timeView;
        final Dialog dialog;

        TimeConfirmListener(OnTimeListener listener, WheelView dateView, String[] daySlots, WheelView timeView, Dialog dialog) {
            this.listener = listener;
            this.dateView = dateView;
            this.daySlots = daySlots;
            this.timeView = timeView;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // Sends the first four characters of the selected date text, the visible day label,
            // and the time text at the time wheel position, all read from the shared arrays at
            // click time.
            if (listener != null) {
                listener.onConfirm(dateOptions[dateView.getCurrentItem()].substring(0, 4), daySlots[dateView.getCurrentItem()], timeSlots[timeView.getCurrentItem()]);
            }
            dialog.dismiss();
        }
    }

    /**
     * Reports cancel only; the dialog stays open unless the callback dismisses it.
     */
    static final class DefaultCancelListener implements View.OnClickListener {
        final OnDefaultListener listener;

        DefaultCancelListener(OnDefaultListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    /**
     * Reports confirm only; the dialog is not dismissed here.
     */
    static final class DefaultConfirmListener implements View.OnClickListener {
        final OnDefaultListener listener;

        DefaultConfirmListener(OnDefaultListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }
}
