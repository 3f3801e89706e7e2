/*
 * Turns a BillEntity into a total plus a list of BillIitemVO rows.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.BillEntity;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of the driver's bill.
 */
public class BillVO {

    public double total;
    /**
     * Starts as an empty list, so a converted bill with no items shows an empty list rather than
     * null.
     */
    public List<BillIitemVO> bills = new ArrayList<>();

    public static BillVO createFrom(BillEntity entity) {
        // A null entity yields null, not an empty bill.
        if (entity == null) return null;
        BillVO vo = new BillVO();
        vo.total = entity.total;
        if (entity.items != null) {
            for (BillEntity.Item item : entity.items) {
                BillIitemVO itemVO = new BillIitemVO();
                itemVO.time = item.time;
                itemVO.money = item.money;
                itemVO.remark = item.remark;
                vo.bills.add(itemVO);
            }
        }
        return vo;
    }
}
