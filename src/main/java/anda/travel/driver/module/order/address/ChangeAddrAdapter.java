/*
 * List adapter for address entries; each row shows the address title and its detail line.
 */
package anda.travel.driver.module.order.address;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.module.vo.AddressVO;

import android.content.Context;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;

/**
 * 更改地址列表
 */
public class ChangeAddrAdapter extends SuperAdapter<AddressVO> {

    public ChangeAddrAdapter(Context context, int layoutId) {
        // Starts with an empty list; the activity fills it through replaceAll with history or
        // search results.
        super(context, new ArrayList<>(), layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AddressVO addr) {
        holder.setText(R.id.tv_addr, addr.getAddress())
                .setText(R.id.tv_detail, addr.getAddressDetail());
    }
}
