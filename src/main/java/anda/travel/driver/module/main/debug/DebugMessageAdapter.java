/*
 * Binds locally stored push messages to rows of item_home_list, each row showing the push time,
 * the title and the content. The list starts empty and is filled through the SuperAdapter methods.
 */
package anda.travel.driver.module.main.debug;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;
import java.util.Date;

/**
 * 调试：本地消息列表，一行一条（时间、标题、内容）
 */
public class DebugMessageAdapter extends SuperAdapter<AndaMessageEntity> {

    /**
     * The backing list starts as a fresh empty ArrayList, so no rows appear until items are added.
     */
    public DebugMessageAdapter(Context context) {
        super(context, new ArrayList<AndaMessageEntity>(), R.layout.item_home_list);
    }

    @Override
    public void convert(SuperViewHolder holder, int position, int viewType, AndaMessageEntity item) {
        // The time cell stays blank when pushTime is null or not positive. Otherwise the
        // epoch-millisecond value is shown as a two-digit month and day followed by hour and
        // minute.
        holder.setText(R.id.tv_time, item.getPushTime() != null && item.getPushTime() > 0 ?
                        DateUtil.formatDate(new Date(item.getPushTime()), "MM-dd HH:mm") : "")
                .setText(R.id.tv_type, TypeUtil.getValue(item.getTitle()))
                .setText(R.id.tv_content, TypeUtil.getValue(item.getContent()));
    }
}
