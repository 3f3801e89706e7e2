/*
 * Connects the views of an inflated layout to the fields of an OrderOngoingFragment and sends
 * clicks on nine of those views to the fragment's single onClick method. The constructor finds
 * each view by id in source and casts it to its field type. It also keeps a private reference to
 * each clickable view. unbind uses those references to remove the listeners and clears every field
 * it set. The binding must be created once the layout exists and unbound only once, because a
 * second unbind throws.
 */
package anda.travel.driver.module.order.ongoing;

import anda.travel.driver.widget.slide.SlideView;
import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class OrderOngoingFragment_ViewBinding<T extends OrderOngoingFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, and a later unbind uses that
   * null to detect that it already ran.
   */
  protected T target;

  /**
   * This and the fields below each hold a view that got a click listener, so unbind can detach it.
   * The traffic and location views are held only here, because the fragment has no field for them.
   */
  private View topStartView;

  private View navigateView;

  private View phoneView;

  private View lateView;

  private View priceView;

  private View emulatorView;

  private View breakView;

  private View trafficView;

  private View locationView;

  @UiThread
  public OrderOngoingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field assignment and a listener, so the lookup by id
    // is done once per view.
    View view;
    // A required lookup fails with an error naming the field when the id is absent from source or
    // the view has a different type. Every view bound here must therefore exist in the layout.
    target.mSlideView = Utils.findRequiredViewAsType(source, R.id.slide_view, "field 'mSlideView'", SlideView.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_start, "field 'mTvTopStart' and method 'onClick'");
    target.mTvTopStart = Utils.castView(view, R.id.tv_top_start, "field 'mTvTopStart'", TextView.class);
    topStartView = view;
    // The debouncing listener ignores a click that arrives before an earlier click has been
    // handled, so a quick double tap reaches onClick once. Every listener calls the same onClick,
    // which has to tell the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTopMore = Utils.findRequiredViewAsType(source, R.id.tv_top_more, "field 'mTvTopMore'", TextView.class);
    target.mTvTopPhone = Utils.findRequiredViewAsType(source, R.id.tv_top_phone, "field 'mTvTopPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_navigate, "field 'mTvNavigate' and method 'onClick'");
    target.mTvNavigate = Utils.castView(view, R.id.tv_navigate, "field 'mTvNavigate'", ImageView.class);
    navigateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onClick'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", ImageView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mLayoutSub = Utils.findRequiredViewAsType(source, R.id.layout_sub, "field 'mLayoutSub'", LinearLayout.class);
    target.mTvLateTime = Utils.findRequiredViewAsType(source, R.id.tv_late_time, "field 'mTvLateTime'", TextView.class);
    // No type is given, so mDivider is bound as a plain View.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    view = Utils.findRequiredView(source, R.id.tv_late, "field 'mTvLate' and method 'onClick'");
    target.mTvLate = Utils.castView(view, R.id.tv_late, "field 'mTvLate'", TextView.class);
    lateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'onClick'");
    target.mTvPrice = Utils.castView(view, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_emulator, "field 'mTvEmulator' and method 'onClick'");
    target.mTvEmulator = Utils.castView(view, R.id.tv_emulator, "field 'mTvEmulator'", Button.class);
    emulatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_break, "field 'mTvBreak' and method 'onClick'");
    target.mTvBreak = Utils.castView(view, R.id.tv_break, "field 'mTvBreak'", Button.class);
    breakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is looked up only to attach a listener. No fragment field receives it.
    view = Utils.findRequiredView(source, R.id.iv_traffic, "method 'onClick'");
    trafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * An overriding unbind must call this one, or the bindings and listeners stay in place.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // This guard makes a second call fail loudly instead of calling setOnClickListener on the null
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting these fields to null leaves the fragment with no reference to views it no longer
    // shows.
    target.mSlideView = null;
    target.mHeadView = null;
    target.mTvTopStart = null;
    target.mTvTopMore = null;
    target.mTvTopPhone = null;
    target.mTvNavigate = null;
    target.mTvPhone = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mLayoutSub = null;
    target.mTvLateTime = null;
    target.mDivider = null;
    target.mTvLate = null;
    target.mTvPrice = null;
    target.mTvEmulator = null;
    target.mTvBreak = null;

    // Each anonymous listener captures target, so detaching it drops the view's hold on the
    // fragment.
    topStartView.setOnClickListener(null);
    topStartView = null;
    navigateView.setOnClickListener(null);
    navigateView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    lateView.setOnClickListener(null);
    lateView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    emulatorView.setOnClickListener(null);
    emulatorView = null;
    breakView.setOnClickListener(null);
    breakView = null;
    trafficView.setOnClickListener(null);
    trafficView = null;
    locationView.setOnClickListener(null);
    locationView = null;

    // Cleared last, so that a later unbind call trips the guard above.
    this.target = null;
  }
}
