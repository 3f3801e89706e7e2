package anda.travel.driver.widget.dialog;

public interface OnTimeListener {
    void onCancel();

    /**
     * @param year     年份，如 "2018"
     * @param dayLabel 日期显示文字（今天/明天/后天/MM-dd）
     * @param time     时间段
     */
    void onConfirm(String year, String dayLabel, String time);
}
