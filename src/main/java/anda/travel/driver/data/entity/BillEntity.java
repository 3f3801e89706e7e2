/*
 * A bill: its total, plus items that each have a time, an amount and a remark.
 */
package anda.travel.driver.data.entity;

import java.util.List;

public class BillEntity {

    public double total;
    public List<Item> items;

    public static class Item {
        public long time;
        public double money;
        public String remark;
    }
}
