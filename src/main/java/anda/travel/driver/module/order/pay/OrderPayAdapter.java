/*
 * Fills each row of item_pay_type from a PayTypeEntity. It picks the row's label and icon by
 * looking for a keyword inside the entity's payType text.
 */
package anda.travel.driver.module.order.pay;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.data.entity.PayTypeEntity;

import android.content.Context;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;

public class OrderPayAdapter extends SuperAdapter<PayTypeEntity> {
    public OrderPayAdapter(Context context) {
        // The adapter starts with an empty list and gets its rows later through the adapter's data
        // methods.
        super(context, new ArrayList<PayTypeEntity>(), R.layout.item_pay_type);
    }

    @Override
    public void convert(SuperViewHolder holder, final int viewType, int layoutPosition, PayTypeEntity item) {
        String payType = item.getPayType();
        // Checks for the balance keyword first and WeChat second; anything else, including an
        // unrecognised type, is shown as Alipay. payType must be non-null because contains is
        // called on it directly.
        if (payType.contains("余额")) {
            ((TextView) holder.getView(R.id.tv_item)).setText(R.string.order_pay_balance);
            holder.setImageResource(R.id.img_item, R.drawable.zhifu_icon_yuer);
        } else if (payType.contains("微信")) {
            ((TextView) holder.getView(R.id.tv_item)).setText(R.string.order_pay_wechat);
            holder.setImageResource(R.id.img_item, R.drawable.zhifu_icon_weixin);
        } else {
            ((TextView) holder.getView(R.id.tv_item)).setText(R.string.order_pay_alipay);
            holder.setImageResource(R.id.img_item, R.drawable.zhifu_icon_zhifubao);
        }
    }
}
