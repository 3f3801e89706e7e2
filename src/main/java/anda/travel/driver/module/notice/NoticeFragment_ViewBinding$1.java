/*
 * Forwards clicks on the scrolling notice text to the fragment's onClick, with the debouncing base
 * ignoring clicks that come too close together.
 */
package anda.travel.driver.module.notice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeFragment_ViewBinding$1 extends DebouncingOnClickListener {
  final NoticeFragment_ViewBinding binding;

  final NoticeFragment fragment;

  NoticeFragment_ViewBinding$1(NoticeFragment_ViewBinding binding, NoticeFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Passes the clicked view on, so one onClick can serve the notice text, close icon and notice
    // layout.
    fragment.onClick(view);
  }
}
