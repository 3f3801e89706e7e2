/*
 * Holds the order-listening settings for the screen. loadSetting reads the driver's stored
 * listener entity, pushes its remind type and any still-future start and end times into the view,
 * and keeps those times as TimeVO fields. The time pickers and clear actions then edit startTime
 * and endTime, and setRemindType edits the entity directly. saveSetting sends the remind type and
 * both times to the server as millisecond strings; on success it writes the entity to local
 * storage and tells the view to close. loadSetting must run first, because setRemindType, the
 * clear methods and saveSetting dereference listener.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.config.RemindType;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.OrderListenerEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.TimeVO;
import anda.travel.driver.widget.select.TimeDialog;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import java.util.Calendar;

import javax.inject.Inject;

public class OrderSettingPresenter extends BasePresenter implements OrderSettingContract$Presenter {

    OrderSettingContract$View view;
    DutyRepository dutyRepository;
    UserRepository userRepository;

    OrderListenerEntity listener;
    TimeVO startTime;
    TimeVO endTime;

    @Inject
    public OrderSettingPresenter(DutyRepository dutyRepository,
                                 UserRepository userRepository,
                                 OrderSettingContract$View view) {
        this.dutyRepository = dutyRepository;
        this.userRepository = userRepository;
        this.view = view;
    }

    public void loadSetting(){
        listener = dutyRepository.getListenerSetting(userRepository.getLocalDriverUuid());

        int remindType = listener.getRemindType();
        view.setRemindPosition(toRemindIndex(remindType));
        view.updateTagVisibility(remindType);

        startTime = TimeVO.createFrom(listener.getStartTime());
        endTime = TimeVO.createFrom(listener.getEndTime());


        /* 时间过期检查 */
        long timeNow = System.currentTimeMillis();
        // A stored time that is already in the past is dropped. timeStmap is compared with
        // currentTimeMillis, so it is in milliseconds: a start of 1000 with the current time at
        // 2000 becomes null and shows an empty text.
        if (startTime != null) {
            startTime = (timeNow > startTime.timeStmap) ? null : startTime;
        }
        if (endTime != null) {
            endTime = (timeNow > endTime.timeStmap) ? null : endTime;
        }
        view.setStartTimeText(startTime == null ? "": startTime.getStrTime());
        view.setEndTimeText(endTime == null ? "" : endTime.getStrTime());
    }

    /**
     * user-setting 顺序：
     * position 0：实时单
     * position 1：预约单
     * position 2：实时单+预约单
     */
    private int toRemindIndex(int remindType) {
        // Inverse of the fragment's position mapping; any unrecognized type value shows position
        // 2, which is all.
        if (remindType == RemindType.REALTIME.getType()) {
            return 0;
        } else if (remindType == RemindType.APPOINT.getType()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void setRemindType(RemindType remindType) {
        listener.remindType = remindType.getType();
        view.updateTagVisibility(listener.remindType);
    }

    @Override
    public void pickStartTime() {
        new TimeDialog(view.getContext(), (dialog, date) -> onStartTimeSelected(dialog, date))
                .setSelectTime(startTime)
                .builder().show();
    }

    private void onStartTimeSelected(TimeDialog dialog, TimeVO date) {
        dialog.dismiss();
        startTime = date;
        view.setStartTimeText(startTime.getStrTime());

        // 结束时间不晚于开始时间时清空结束时间
       if (endTime != null && endTime.timeStmap <= startTime.timeStmap) {
            endTime = null;
            view.setEndTimeText("");
        }
    }

    @Override
    public void pickEndTime() {
        // The reference point is now plus two days. A start time that isWithinRange rejects
        // against it blocks the end picker and shows a toast about the three-day limit.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 2);
        TimeVO timeVO = TimeVO.createFrom(calendar.getTimeInMillis());
        boolean isWithinRange   = isWithinRange(startTime, timeVO);
        if (!isWithinRange) {
            view.toast("预约设置时间只能在3天内");
            return;
        }


        // The chosen start is passed to the dialog with setStartTime, and the current end with
        // setSelectTime; with no start, the dialog receives null.
        new TimeDialog(view.getContext(), (dialog, date) -> onEndTimeSelected(dialog, date))
                .setStartTime(startTime)
                .setSelectTime(endTime)
                .builder().show();
    }

    private void onEndTimeSelected(TimeDialog dialog, TimeVO date) {
        dialog.dismiss();
        endTime = date;
        view.setEndTimeText(endTime.getStrTime());
    }

    /**
     * Compares year, then month, then day, then hour against the reference time, and allows any
     * end when no start is set. For example, a start on the 10th against a reference on the 12th
     * of the same month returns true; a start on the 12th at 23:00 against the 12th returns false,
     * and at 22:00 returns true.
     */
    private boolean isWithinRange(TimeVO startTime, TimeVO endTime) {
        if (startTime == null) {
            return true;
        }

        if (startTime.year < endTime.year) {
            return true;
        } else if (startTime.year == endTime.year) {
            if (startTime.month < endTime.month) {
                return true;
            } else if (startTime.month == endTime.month) {
                if (startTime.day < endTime.day) {
                    return true;
                } else if (startTime.hour < 23) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void clearStartTime() {
        startTime = null;
        // The entity field is cleared here as well, but saveSetting overwrites both time fields
        // from startTime and endTime before sending.
        listener.appointTimeStart = null;
    }

    @Override
    public void clearEndTime() {
        endTime = null;
        listener.appointTimeEnd = null;
    }

    @Override
    public void saveSetting() {
        // Times go to the server as millisecond strings, or as an empty string when unset. The
        // entity is updated first so that the local copy saved in onSaveSuccess matches what was
        // sent.
        final int remindType = listener.getRemindType();
        final String start = (startTime == null) ? "" : String.valueOf(startTime.timeStmap);
        final String end = (endTime == null) ? "" : String.valueOf(endTime.timeStmap);
        listener.appointTimeStart = start;
        listener.appointTimeEnd = end;

        // Loading is shown on subscribe and hidden after either success or error; the subscription
        // is tracked in the inherited subscriptions collection.
        subscriptions.add(dutyRepository.reqSaveListenerSetting(remindType, start, end)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> OrderSettingPresenter.this.showLoading())
                .doAfterTerminate(() -> OrderSettingPresenter.this.hideLoading())
                .subscribe(result -> OrderSettingPresenter.this.onSaveSuccess(result),
                        error -> OrderSettingPresenter.this.onSaveError(error)));
    }

    private void showLoading() {
        view.showLoadingView(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void onSaveSuccess(String withoutResult) {
        // Local storage is updated only after the server accepts the change; the response string
        // itself is not used.
        dutyRepository.saveListenerSetting(userRepository.getLocalDriverUuid(), listener);
        view.onSettingSaved();
    }

    private void onSaveError(Throwable error) {
        showNetworkError2(error, R.string.network_error, view, userRepository);
    }

    @Override
    public void setOnSetting(boolean isOn) {
        userRepository.setIsOnSetting(isOn);
    }

    public void onDestroy() {

    }
}
