/*
 * Shows each purchase record as one row holding its creation time, formatted as yyyy-MM-dd HH:mm,
 * and its name passed through TypeUtil.getValue. The row layout item_buy_record goes to the base
 * adapter, which calls convert for each bound row.
 */
package anda.travel.driver.module.main.mine.platform.record;

import anda.travel.driver.data.entity.BuyRecordEntity;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ldcx.ldcx.driver.R;

public class BuyRecordAdapter extends BaseQuickAdapter<BuyRecordEntity, BaseViewHolder> {
    public BuyRecordAdapter() {
        super(R.layout.item_buy_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyRecordEntity item) {
        helper.setText(R.id.tv_time, DateUtil.formatDate(item.getCreateTime(), "yyyy-MM-dd HH:mm"))
                .setText(R.id.tv_name, TypeUtil.getValue(item.getName()));
    }
}
