/*
 * Forwards clicks on the close icon to the fragment's onClick, with the debouncing base ignoring
 * clicks that come too close together.
 */
package anda.travel.driver.module.notice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeFragment_ViewBinding$2 extends DebouncingOnClickListener {
  final NoticeFragment_ViewBinding binding;

  final NoticeFragment fragment;

  NoticeFragment_ViewBinding$2(NoticeFragment_ViewBinding binding, NoticeFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The same onClick as the other two listeners gets the clicked view and can tell the close
    // icon from the rest.
    fragment.onClick(view);
  }
}
