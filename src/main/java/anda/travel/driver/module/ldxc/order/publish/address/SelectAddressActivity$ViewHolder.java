/*
 * Holds the four views of one address list row, bound by ButterKnife from the given item view at
 * construction; the required lookups fail if any id is absent from the row layout.
 */
package anda.travel.driver.module.ldxc.order.publish.address;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ldcx.ldcx.driver.R;

class SelectAddressActivity$ViewHolder {

  @BindView(R.id.tv_addr)
  TextView mTvAddr;
  @BindView(R.id.tv_detail)
  TextView mTvDetail;
  @BindView(R.id.layout_item)
  LinearLayout mLayoutItem;
  @BindView(R.id.tv_tag)
  TextView mTvTag;

  SelectAddressActivity$ViewHolder(View itemView) {
    ButterKnife.bind(this, itemView);
  }
}
