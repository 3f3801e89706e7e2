/*
 * Connects the notice fragment's scrolling text, close icon and notice layout to its fields, and
 * sends clicks on all three to the fragment's onClick through one listener each. The three views
 * are also kept here, because unbind must remove their listeners as well as clear the fields. The
 * target field tells whether the binding is still live.
 */
package anda.travel.driver.module.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;
import com.paradoxie.autoscrolltextview.VerticalTextview;

public class NoticeFragment_ViewBinding<T extends NoticeFragment> implements Unbinder {
  protected T target;

  private View noticeView;
  private View closeView;
  private View layoutNoticeView;

  @UiThread
  public NoticeFragment_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the id is absent; the cast is a separate step so the same
    // view both fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_notice, "field \'mTvNotice\' and method \'onClick\'");
    target.mTvNotice = Utils.castView(view, R.id.tv_notice, "field \'mTvNotice\'", VerticalTextview.class);
    // Kept so unbind can remove this listener later.
    noticeView = view;
    view.setOnClickListener(new NoticeFragment_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.img_close, "field \'mImgClose\' and method \'onClick\'");
    target.mImgClose = Utils.castView(view, R.id.img_close, "field \'mImgClose\'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new NoticeFragment_ViewBinding$2(this, target));
    view = Utils.findRequiredView(source, R.id.layout_notice, "field \'mLayoutNotice\' and method \'onClick\'");
    target.mLayoutNotice = Utils.castView(view, R.id.layout_notice, "field \'mLayoutNotice\'", LinearLayout.class);
    layoutNoticeView = view;
    view.setOnClickListener(new NoticeFragment_ViewBinding$3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because target is set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvNotice = null;
    target.mImgClose = null;
    target.mLayoutNotice = null;

    // Each listener holds the fragment, so the listeners are removed before the views are dropped,
    // leaving no path from the views back to the fragment.
    noticeView.setOnClickListener(null);
    noticeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    layoutNoticeView.setOnClickListener(null);
    layoutNoticeView = null;

    this.target = null;
  }
}
