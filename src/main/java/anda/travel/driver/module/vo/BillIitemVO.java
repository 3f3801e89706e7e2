/*
 * One bill entry; getRemark returns the remark through TypeUtil.getValue.
 */
package anda.travel.driver.module.vo;

import anda.travel.utils.TypeUtil;

public class BillIitemVO {

    public long time;
    public double money;
    public String remark;

    public String getRemark() {
        return TypeUtil.getValue(remark);
    }
}
