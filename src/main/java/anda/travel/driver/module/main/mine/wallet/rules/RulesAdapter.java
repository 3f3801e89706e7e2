/*
 * Renders withdrawal rules as expandable rows and expands only the row whose index equals
 * selectedPosition. Clicking a row makes it the selected one and redraws the full list through
 * RulesAdapter$1. The adapter starts with an empty list.
 */
package anda.travel.driver.module.main.mine.wallet.rules;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.data.entity.WithdrawRuleEntity;
import anda.travel.driver.widget.ScalingTextView;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;

public class RulesAdapter extends SuperAdapter<WithdrawRuleEntity> {

    /**
     * -1 matches no row, so every row starts collapsed. Clicking a row that is already expanded
     * keeps it selected and expanded.
     */
    int selectedPosition = -1;

    public RulesAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_rules);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int position, WithdrawRuleEntity withdrawRuleEntity) {
        ScalingTextView mScalingTextView = (ScalingTextView) holder.getView(R.id.stv);
        mScalingTextView.setTitle(TypeUtil.getValue(withdrawRuleEntity.getTitle()));
        mScalingTextView.setContent(TypeUtil.getValue(withdrawRuleEntity.getContent()));
        if (selectedPosition == position) {
            mScalingTextView.expand();
        } else {
            mScalingTextView.collapse();
        }
        mScalingTextView.setOnClickListener(new RulesAdapter$1(this, position));
    }
}
