/*
 * Click listener for the complete button that forwards each click passing its debouncing to the
 * fragment's onClick, which starts the save; it keeps references to the binding and the target
 * fragment.
 */
package anda.travel.driver.module.order.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderSettingFragment_ViewBinding$1 extends DebouncingOnClickListener {
  final OrderSettingFragment_ViewBinding binding;

  final OrderSettingFragment target;

  OrderSettingFragment_ViewBinding$1(OrderSettingFragment_ViewBinding binding, OrderSettingFragment target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick();
  }
}
