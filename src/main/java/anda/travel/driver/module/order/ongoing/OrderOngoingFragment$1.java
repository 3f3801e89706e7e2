/*
 * Click listener bound to one OrderOngoingFragment that, on any click, calls onBackPressed on the
 * fragment's host OrderOngoingActivity.
 */
package anda.travel.driver.module.order.ongoing;

import android.view.View;

class OrderOngoingFragment$1 implements View.OnClickListener {
  final OrderOngoingFragment fragment;

  OrderOngoingFragment$1(OrderOngoingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    ((OrderOngoingActivity) this.fragment.getActivity()).onBackPressed();
  }
}
