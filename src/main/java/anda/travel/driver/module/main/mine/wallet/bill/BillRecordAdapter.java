/*
 * Renders each bill record row with a date header, description, time of day and an amount whose
 * sign and color follow its value.
 */
package anda.travel.driver.module.main.mine.wallet.bill;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.module.vo.BillIitemVO;
import anda.travel.utils.NumberUtil;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;

import com.ldcx.ldcx.driver.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class BillRecordAdapter extends SuperAdapter<BillIitemVO> {
    /**
     * This pattern gives 19 characters: the first 10 are the date part, and the rest, once the
     * separating space is trimmed, is the time part.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public BillRecordAdapter(Context context) {
        super(context, new ArrayList<BillIitemVO>(), R.layout.item_bill_record);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, BillIitemVO item) {
        RelativeLayout rl = (RelativeLayout) holder.getView(R.id.rl);
        // item.time is taken as epoch milliseconds.
        String time = dateFormat.format(new Date(item.time));
        holder.setText(R.id.tv_date, time.substring(0, 10));
        // show the date header only on the first item of each day
        if (layoutPosition == 0) {
            rl.setVisibility(View.VISIBLE);
        } else {
            rl.setVisibility(View.GONE);
            // Compares this row's date with the previous row's, so only adjacent same-day rows
            // share a header; same-day rows separated by another day each get one.
            String lastTime = dateFormat.format(new Date(data.get(layoutPosition - 1).time));
            if (time.substring(0, 10).equals(lastTime.substring(0, 10))) {
                rl.setVisibility(View.GONE);
            } else {
                rl.setVisibility(View.VISIBLE);
            }
        }
        holder.setText(R.id.tv_project, item.getRemark());
        holder.setText(R.id.tv_time, time.substring(10).trim());
        // Positive amounts get a plus sign and the primary color; zero and negative amounts are
        // shown as formatted, in the text color.
        if (item.money > 0) {
            holder.setText(R.id.tv_fee, "+" + NumberUtil.formatMoney(item.money));
            holder.setTextColor(R.id.tv_fee, ContextCompat.getColor(context, R.color.light_primary_color));
        } else {
            holder.setText(R.id.tv_fee, NumberUtil.formatMoney(item.money));
            holder.setTextColor(R.id.tv_fee, ContextCompat.getColor(context, R.color.text_primary));
        }
    }
}
