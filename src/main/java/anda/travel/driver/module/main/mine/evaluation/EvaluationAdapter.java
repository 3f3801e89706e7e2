/*
 * Lists comment entries on the evaluation screen; each row is inflated from
 * item_passengers_evaluation and shows only the entry's content text.
 */
package anda.travel.driver.module.main.mine.evaluation;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.data.entity.AndaCommentEntity;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;

public class EvaluationAdapter extends SuperAdapter<AndaCommentEntity> {


    public EvaluationAdapter(Context context) {
        // Starts from an empty list; EvaluationActivity supplies entries later through replaceAll.
        super(context, new ArrayList<>(), R.layout.item_passengers_evaluation);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, AndaCommentEntity item) {
        holder.setText(R.id.tv_content, TypeUtil.getValue(item.content));
    }
}
