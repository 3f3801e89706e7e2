/*
 * Shows a list of ProblemEntity questions as item_faq rows, one title per row in tv_title; it
 * starts empty and the help center screen fills it through replaceAll.
 */
package anda.travel.driver.module.main.mine.help;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.data.entity.ProblemEntity;

import android.content.Context;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;

/**
 * des:faq问题
 */
public class FaqAdapter extends SuperAdapter<ProblemEntity> {

    public FaqAdapter(Context context){
        super(context, new ArrayList<>(), R.layout.item_faq);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, ProblemEntity item) {
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
