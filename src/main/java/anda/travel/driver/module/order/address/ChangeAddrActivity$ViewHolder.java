/*
 * Holds the views of the list header row that shows the passed-in address. The constructor binds
 * all four fields from the inflated header view through ButterKnife.
 */
package anda.travel.driver.module.order.address;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ldcx.ldcx.driver.R;

class ChangeAddrActivity$ViewHolder {
	@BindView(R.id.tv_addr) TextView mTvAddr;
	@BindView(R.id.tv_detail) TextView mTvDetail;
	@BindView(R.id.layout_item) LinearLayout mLayoutItem;
	@BindView(R.id.tv_tag) TextView mTvTag;
	
	ChangeAddrActivity$ViewHolder(View view) {
		ButterKnife.bind(this, view);
	}
}
