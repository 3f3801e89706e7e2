/*
 * List adapter for address rows. It starts from an empty list, is filled later through replaceAll,
 * and writes each address's title and detail into a row of the layout given at construction.
 */
package anda.travel.driver.module.ldxc.order.publish.address;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.module.vo.AddressVO;

import android.content.Context;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;

public class SelectAddressAdapter extends SuperAdapter<AddressVO> {

    public SelectAddressAdapter(Context context, int layoutResId) {
        // Starts with a new empty list, so the adapter is valid before any history or results are
        // set.
        super(context, new ArrayList<>(), layoutResId);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, AddressVO item) {
        // The row layout must contain tv_addr and tv_detail; other row views such as tv_tag are
        // left untouched.
        holder.setText(R.id.tv_addr, item.getAddress())
                .setText(R.id.tv_detail, item.getAddressDetail());
    }
}
