/*
 * Binds order summaries into rows of a refreshable list that starts with an empty ArrayList. Each
 * row shows the departure date and time, the origin and destination addresses, and a status label.
 * The date label appears only on a row whose day differs from the previous item's, so rows are
 * grouped under a day header. bindStatus turns the main, sub and pay statuses into label text and
 * a selected flag.
 */
package anda.travel.driver.module.order.list;

import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.module.vo.OrderSummaryVO;
import anda.travel.utils.DateUtil;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;
import java.util.Date;

public class OrderListAdapter extends RefreshAdapter<OrderSummaryVO> {
    public OrderListAdapter(Context context, int itemLayoutId) {
        super(context, new ArrayList<OrderSummaryVO>(), itemLayoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, OrderSummaryVO item) {

        // getDepartTime is used as epoch milliseconds. The date keeps only month and day, so two
        // orders on the same month and day in different years count as the same day and share one
        // header.
        String date = DateUtil.formatDate(new Date(item.getDepartTime()), "MM月dd日");
        String time = DateUtil.formatDate(new Date(item.getDepartTime()), "HH:mm");

        if (layoutPosition == 0) {
            holder.setVisibility(R.id.tv_date, View.VISIBLE);
        } else {
            // Reads the item just before this one from the inherited items list, indexed by
            // layoutPosition - 1.
            OrderSummaryVO previousItem = items.get(layoutPosition - 1);
            String previousDate = DateUtil.formatDate(new Date(previousItem.getDepartTime()), "MM月dd日");
            // Both branches set visibility explicitly because a recycled holder can still carry
            // GONE or VISIBLE from its previous binding.
            if (date.equals(previousDate)) {
                holder.setVisibility(R.id.tv_date, View.GONE);
            } else {
                holder.setVisibility(R.id.tv_date, View.VISIBLE);
            }
        }

        holder.setText(R.id.tv_date, date)
                .setText(R.id.tv_time, time)
                .setText(R.id.tv_start, item.getOriginAddress())
                .setText(R.id.tv_end, item.getDestAddress());

        TextView typeView = holder.getView(R.id.tv_type);
        // tv_type is hidden on every row, whatever the item.
        typeView.setVisibility(View.GONE);
        bindStatus(holder, item);
    }

    private void bindStatus(SuperViewHolder holder, OrderSummaryVO item) {
        // The statuses are boxed, so this guard prevents unboxing a null in the switches. Without
        // both statuses, tv_status is cleared and unselected.
        if (item.mainStatus == null || item.subStatus == null) {
            TextView emptyView = holder.getView(R.id.tv_status);
            emptyView.setText("");
            emptyView.setSelected(false);
            return;
        }
        String status = "";
        // selected marks orders that still need attention (unpaid or in progress)
        boolean selected = true;
        // Worked cases: main 40 gives fare plus 已支付, unselected. Main 30 gives fare plus 未支付,
        // selected. Main 90 with payStatus 200 gives fare plus 未支付, selected. Main 90 with sub
        // 90301 gives 已关闭, and main 90 with any other sub gives 已取消, both unselected.
        switch (item.mainStatus) {
            case 40:
                status = item.getStrFare() + "  已支付";
                selected = false;
                break;
            case 30:
                status = item.getStrFare() + "  未支付";
                break;
            case 90:
                if (item.payStatus != null &&
                        item.payStatus == 200) {
                    status = item.getStrFare() + "  未支付";
                } else {
                    status = item.subStatus == 90301 ? "已关闭" : "已取消";
                    selected = false;
                }
                break;
            default:
                // Any main status other than 30, 40 or 90 is decided by the sub status. 20100
                // gives 未开始, 20200 to 20400 give 进行中 and 20500 gives fare plus 未支付, all selected.
                // Any other sub status leaves the text empty and unselected.
                switch (item.subStatus) {
                    case 20100:
                        status = "未开始";
                        break;
                    case 20200:
                    case 20300:
                    case 20400:
                        status = "进行中";
                        break;
                    case 20500:
                        status = item.getStrFare() + "  未支付";
                        break;
                    default:
                        selected = false;
                        break;
                }
        }
        TextView textView = holder.getView(R.id.tv_status);
        textView.setText(status);
        textView.setSelected(selected);
    }
}
