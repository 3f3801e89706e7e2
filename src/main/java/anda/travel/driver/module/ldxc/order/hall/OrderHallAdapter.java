/*
 * Binds each TripInfoEntity to an item_order_hall row: the route, the departure time with the
 * passenger count, a phone suffix, an optional remark and a circular avatar. It registers the
 * pickup button for the child clicks that OrderHallActivity handles.
 */
package anda.travel.driver.module.ldxc.order.hall;

import anda.travel.driver.data.entity.TripInfoEntity;
import anda.travel.driver.util.TimeUtils;
import anda.travel.utils.GlideCircleTransform;
import anda.travel.utils.TypeUtil;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ldcx.ldcx.driver.R;

public class OrderHallAdapter extends BaseQuickAdapter<TripInfoEntity, BaseViewHolder> {
    public OrderHallAdapter() {
        super(R.layout.item_order_hall);
    }

    @Override
    protected void convert(BaseViewHolder helper, TripInfoEntity item) {
        helper.setText(R.id.tv_start, TypeUtil.getValue(item.getOriginAddress()))
                .setText(R.id.tv_end, TypeUtil.getValue(item.getDestAddress()))
                .setText(R.id.tv_time, String.format("%s %s人乘车", TimeUtils.formatTime(item.getDepartTime()), item.getPassNum()))
                .setText(R.id.tv_username, "尾号：" + TypeUtil.getValue(item.getPassMobile()));

        // setGone's flag means visible: true shows the remark and false collapses it. Rows are
        // recycled, so both branches must set the flag or a row could keep the previous row's
        // state.
        if (!TextUtils.isEmpty(item.getRemark())) {
            helper.setText(R.id.tv_remark, item.getRemark());
            helper.setTextColor(R.id.tv_remark, ContextCompat.getColor(mContext, R.color.text_aid_primary));
            helper.setGone(R.id.tv_remark, true);
        } else {
            helper.setGone(R.id.tv_remark, false);
        }

        // OrderHallActivity's child-click listener receives taps on this button only because it is
        // registered here.
        helper.addOnClickListener(R.id.tv_pickup);

        // Both branches send a request into the same ImageView, with the default error image and
        // the circle transform. A recycled row therefore always gets a new request instead of
        // keeping the previous passenger's avatar.
        if (!TextUtils.isEmpty(item.getPassAvatar())) {
            Glide.with(mContext)
                    .load(item.getPassAvatar())
                    .error(R.drawable.ic_avatar_default)
                    .transform(new BitmapTransformation[]{new GlideCircleTransform(mContext)})
                    .into((ImageView) helper.getView(R.id.iv_avatar));
        } else {
            Glide.with(mContext)
                    .load("")
                    .error(R.drawable.ic_avatar_default)
                    .transform(new BitmapTransformation[]{new GlideCircleTransform(mContext)})
                    .into((ImageView) helper.getView(R.id.iv_avatar));
        }
    }
}
