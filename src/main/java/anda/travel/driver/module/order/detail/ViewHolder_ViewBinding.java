/*
 * Connects ViewHolder to its header view. The constructor looks up each required view by id,
 * checks its type and assigns it to the matching field; unbind then clears those fields.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.widget.CircleImageView;
import anda.travel.view.TextViewPlus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class ViewHolder_ViewBinding<T extends ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Must run on the UI thread. Each lookup fails if its id is missing from source or if the view
     * is not of the expected type; the field description is passed to each lookup.
     */
    @UiThread
    public ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The avatar is looked up as CircleImageView and the two extra-info lines as TextViewPlus,
        // matching their declared field types.
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source,
                R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
        target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
        target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
        target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", LinearLayout.class);
        target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
        target.mTvMore1 = Utils.findRequiredViewAsType(source, R.id.tv_more1, "field 'mTvMore1'", TextViewPlus.class);
        target.mTvMore2 = Utils.findRequiredViewAsType(source, R.id.tv_more2, "field 'mTvMore2'", TextViewPlus.class);
        target.mLayoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'mLayoutMore'", LinearLayout.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvStatusNotice = Utils.findRequiredViewAsType(source, R.id.tv_status_notice, "field 'mTvStatusNotice'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_price_detail, "field 'mTvPriceDetail'", TextView.class);
    }

    /**
     * Subclasses that override this must call it as well.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws an exception rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing each field stops the holder from keeping header views alive after unbinding.
        target.mTvTime = null;
        target.mIvAvatar = null;
        target.mTvStart = null;
        target.mTvEnd = null;
        target.mLayoutInfo = null;
        target.mIvPhone = null;
        target.mTvMore1 = null;
        target.mTvMore2 = null;
        target.mLayoutMore = null;
        target.mTvStatus = null;
        target.mTvStatusNotice = null;
        target.mTvPrice = null;
        target.mTvPriceDetail = null;

        // Dropping the target marks the binding as cleared, which the check above relies on.
        this.target = null;
    }
}
