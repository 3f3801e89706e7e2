/*
 * Adapts a list of TagVO items to rows of the item_tag layout, writing each tag's title into
 * tv_title; the adapter starts with an empty list that the caller fills later.
 */
package anda.travel.driver.module.main.mine.evaluation;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.module.vo.TagVO;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;

public class TagAdapter extends SuperAdapter<TagVO> {

    public TagAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_tag);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, TagVO item) {
        holder.setText(R.id.tv_title, TypeUtil.getValue(item.title));
    }
}
