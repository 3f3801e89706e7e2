/*
 * Binds each withdrawal record to one item_withdrawal_record row, showing its amount, status label
 * and creation time.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord;

import anda.travel.driver.data.entity.WithdrawaleRecordEntity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsActivity;
import anda.travel.utils.DateUtil;
import anda.travel.utils.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ldcx.ldcx.driver.R;

public class WithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawaleRecordEntity, BaseViewHolder> {
    public WithdrawalRecordAdapter() {
        super(R.layout.item_withdrawal_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawaleRecordEntity item) {
        // A null cash is shown as 0 before formatting, and a null createTime as empty text. The
        // status label comes from WithdrawDetailsActivity.statusText, so the list and the details
        // screen label statuses identically.
        helper.setText(R.id.tv_cash, NumberUtil.formatMoney(item.cash == null ? 0 : item.cash) + "元")
                .setText(R.id.tv_status, WithdrawDetailsActivity.statusText(item.status))
                .setText(R.id.tv_time, item.createTime == null ? "" : DateUtil.formatDate(item.createTime, "yyyy-MM-dd HH:mm"));
    }
}
