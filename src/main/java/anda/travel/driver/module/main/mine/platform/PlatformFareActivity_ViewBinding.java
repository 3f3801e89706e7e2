/*
 * Binds the fare activity's views: the constructor looks up each required view in the source
 * layout, stores it in the activity's field, and attaches click forwarders to the buy and
 * buy-record views. unbind reverses this by clearing every field and listener, and it can run only
 * once per binding.
 */
package anda.travel.driver.module.main.mine.platform;

import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class PlatformFareActivity_ViewBinding<T extends PlatformFareActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept here so that unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View mTvBuyRecordClickView;

  private View mTvBuyClickView;

  @UiThread
  public PlatformFareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and names the field in the message.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mIvDriverAvatar = Utils.findRequiredViewAsType(source, R.id.iv_driver_avatar, "field 'mIvDriverAvatar'", ImageView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvExpiredTime = Utils.findRequiredViewAsType(source, R.id.tv_expired_time, "field 'mTvExpiredTime'", TextView.class);
    View view;
    // Each clickable view is looked up once and reused for the activity field, the stored
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_buy_record, "field 'mTvBuyRecord' and method 'onViewClicked'");
    target.mTvBuyRecord = Utils.castView(view, R.id.tv_buy_record, "field 'mTvBuyRecord'", TextView.class);
    mTvBuyRecordClickView = view;
    view.setOnClickListener(new PlatformFareActivity_ViewBinding$1(this, target));
    target.mRlDriver = Utils.findRequiredViewAsType(source, R.id.rl_driver, "field 'mRlDriver'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    mTvBuyClickView = view;
    view.setOnClickListener(new PlatformFareActivity_ViewBinding$2(this, target));
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadView = null;
    target.mIvDriverAvatar = null;
    target.mTvUsername = null;
    target.mTvExpiredTime = null;
    target.mTvBuyRecord = null;
    target.mRlDriver = null;
    target.mRecyclerView = null;
    target.mTvBuy = null;
    target.iv_bg = null;

    // The listeners are removed so the views no longer reference this binding and, through it, the
    // activity.
    mTvBuyRecordClickView.setOnClickListener(null);
    mTvBuyRecordClickView = null;
    mTvBuyClickView.setOnClickListener(null);
    mTvBuyClickView = null;

    this.target = null;
  }
}
