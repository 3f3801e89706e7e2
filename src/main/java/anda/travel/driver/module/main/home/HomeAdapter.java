/*
 * Binds each message entity in the home list to the item_home_list row, filling its time, type and
 * content views. The adapter starts with an empty list.
 */
package anda.travel.driver.module.main.home;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;
import java.util.Date;

public class HomeAdapter extends SuperAdapter<AndaMessageEntity> {

    public HomeAdapter(Context context) {
        super(context, new ArrayList<AndaMessageEntity>(), R.layout.item_home_list);
    }

    @Override
    public void convert(SuperViewHolder holder, final int position, int viewType,
                        final AndaMessageEntity item) {
        // A null or non-positive push time leaves the time view empty. Otherwise the value is read
        // as epoch milliseconds and shown as 24-hour time, for example 13:05. Type and content
        // both pass through TypeUtil.getValue.
        holder
                .setText(R.id.tv_time, item.getPushTime() != null && item.getPushTime() > 0 ?
                        DateUtil.formatDate(new Date(item.getPushTime()), "HH:mm") : "")
                .setText(R.id.tv_type, TypeUtil.getValue(item.getTypeStr()))
                .setText(R.id.tv_content, TypeUtil.getValue(item.getContent()));
    }

}
