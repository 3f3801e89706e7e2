/*
 * Shows order action buttons on a detail screen, one row per OrderBtnVO, starting from an empty
 * list that is filled later.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.module.vo.OrderBtnVO;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;

public class AndaOrderAdapter extends SuperAdapter<OrderBtnVO> {

    public AndaOrderAdapter(Context context) {
        super(context, new ArrayList(), R.layout.item_anda_order_detail);
    }


    @Override
    public void bindItem(SuperViewHolder holder, int viewType, int position, OrderBtnVO item) {
        // Hides the separator on the first row only, so dividers appear between rows but never
        // above the top one.
        holder.setVisibility(R.id.line, position == 0 ? View.GONE : View.VISIBLE);
        TextView textView = (TextView) holder.getView(R.id.tv);
        textView.setText(TypeUtil.toText(item.content));

        // A disabled item keeps its row visible, with only its text view marked disabled.
        textView.setEnabled(!item.isDisable);
    }
}
