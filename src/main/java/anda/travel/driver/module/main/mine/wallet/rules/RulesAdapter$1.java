/*
 * Click handler for one rule row: it marks its own row as selected and redraws the whole list, so
 * only that row is drawn expanded.
 */
package anda.travel.driver.module.main.mine.wallet.rules;

import anda.travel.driver.widget.ScalingTextView;

class RulesAdapter$1 implements ScalingTextView.OnClickListener {
    final RulesAdapter adapter;
    final int position;

    RulesAdapter$1(RulesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick() {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
