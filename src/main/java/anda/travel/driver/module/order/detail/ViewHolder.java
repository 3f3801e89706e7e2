/*
 * Holds the widgets of the order detail list header. The fragment creates it once with the
 * inflated header view, then reads and writes these fields whenever an order is shown.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.widget.CircleImageView;
import anda.travel.view.TextViewPlus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ldcx.ldcx.driver.R;

class ViewHolder {
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.layout_info)
    LinearLayout mLayoutInfo;
    @BindView(R.id.iv_phone)
    ImageView mIvPhone;
    @BindView(R.id.tv_more1)
    TextViewPlus mTvMore1;
    @BindView(R.id.tv_more2)
    TextViewPlus mTvMore2;
    @BindView(R.id.layout_more)
    LinearLayout mLayoutMore;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_status_notice)
    TextView mTvStatusNotice;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_price_detail)
    TextView mTvPriceDetail;


    /**
     * Binds at once, so the fields can be used as soon as construction returns. The view passed in
     * must contain every id listed here.
     */
    ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
