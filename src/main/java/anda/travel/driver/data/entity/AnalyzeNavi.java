/*
 * One row of the mileage audit log, saved by LitePal because it extends DataSupport; subStatus
 * holds the event kind, and timeStr holds time in readable form.
 */
package anda.travel.driver.data.entity;

import org.litepal.crud.DataSupport;

public class AnalyzeNavi extends DataSupport {

    public String orderUuid;
    public String subStatus;
    public String log;
    public long time;
    public String timeStr;

    /**
     * LitePal builds rows read from the store through this no-argument constructor.
     */
    public AnalyzeNavi() {
    }

    public AnalyzeNavi(String orderUuid, String subStatus, String log, long time, String timeStr) {
        this.orderUuid = orderUuid;
        this.subStatus = subStatus;
        this.log = log;
        this.time = time;
        this.timeStr = timeStr;
    }
}
