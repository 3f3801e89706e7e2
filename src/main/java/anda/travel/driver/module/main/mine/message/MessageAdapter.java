/*
 * Adapter for the message list that starts from an empty list and fills each item_message row with
 * the push date, a title and the content.
 */
package anda.travel.driver.module.main.mine.message;

import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.Context;
import android.text.TextUtils;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;
import java.util.Date;

public class MessageAdapter extends RefreshAdapter<AndaMessageEntity> {

    public MessageAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_message);
    }

    @Override
    public void convert(SuperViewHolder holder, int position, int viewType, AndaMessageEntity entity) {
        String dateStr = "";
        // A null or non-positive push time leaves the date blank. Otherwise the value is read as
        // milliseconds since the epoch and formatted with the pattern yyyy/MM/dd HH:mm.
        if(entity.getPushTime() != null && entity.getPushTime() > 0){
            dateStr = DateUtil.format(new Date(entity.getPushTime()), "yyyy/MM/dd HH:mm");
        }
        // A null or empty title falls back to the type string, which goes through
        // TypeUtil.getValue just as the content does.
        String title = TextUtils.isEmpty(entity.getTitle()) ? TypeUtil.getValue(entity.getTypeStr()) : entity.getTitle();
        holder.setText(R.id.tv_date, dateStr)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, TypeUtil.getValue(entity.getContent()));

    }
}
