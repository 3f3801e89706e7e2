/*
 * Shows one trip passed in through the launching intent and lets the driver type a per-passenger
 * price, keeping the resulting total in fare. It then asks the presenter to grab the order at that
 * total. onCreate injects the presenter, binds the views, fills them from the trip and only then
 * starts listening to the price box. afterTextChanged is the only writer of fare, and
 * onViewClicked reads it. When the presenter reports success through onOrderAccepted, the screen
 * routes to the ongoing or detail screen by order state and finishes.
 */
package anda.travel.driver.module.ldxc.order.pickup;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.TripInfoEntity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.util.EditInputFilter;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.TimeUtils;
import anda.travel.utils.GlideCircleTransform;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class PickupOrderActivity extends BaseActivity implements PickupOrderContract$View,
        TextWatcher
{
    /**
     * The trip travels under the PARAMS key, which onCreate reads back with getSerializableExtra.
     * The two keys must match, and the entity must survive that round trip as a Serializable.
     */
    public static void start( Context context, TripInfoEntity tripInfo )
    {
        Intent starter=new Intent( context, PickupOrderActivity.class );
        starter.putExtra( "PARAMS",tripInfo );
        context.startActivity( starter );
    }

    @Inject
    PickupOrderPresenter presenter;

    private Unbinder unbinder;
    @BindView ( R.id.head_view )
    HeadView mHeadView;
    @BindView ( R.id.tv_time )
    TextView mTvTime;
    @BindView ( R.id.iv_avatar )
    ImageView mIvAvatar;
    @BindView ( R.id.tv_username )
    TextView mTvUsername;
    @BindView ( R.id.tv_start )
    TextView mTvStart;
    @BindView ( R.id.tv_end )
    TextView mTvEnd;
    @BindView ( R.id.tv_remark )
    TextView mTvRemark;
    @BindView ( R.id.et_price )
    EditText mEtPrice;
    @BindView ( R.id.price )
    TextView mPrice;
    @BindView ( R.id.tv_total_fare )
    TextView mTvTotalFare;
    @BindView ( R.id.tv_pickup )
    TextView mTvPickup;
    /**
     * Null when the intent carried no trip; the handlers that use it return early in that case.
     */
    private TripInfoEntity tripInfo;
    /**
     * Total fare for all passengers; it is 0 until a usable price is typed.
     */
    private double fare;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_pickup_order );

        // Injection only sets the presenter, so it can run before the views are bound. The module
        // hands this activity to the presenter as its view.
        DaggerPickupOrderComponent.newBuilder()
                .appComponent( getAppComponent() )
                .pickupOrderModule( new PickupOrderModule( this ) )
                .build()
                .inject( this );

        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout. It must also precede bindTripInfo, which writes to them.
        unbinder = ButterKnife.bind( this );

        tripInfo=(TripInfoEntity) getIntent().getSerializableExtra( "PARAMS" );
        if ( tripInfo!=null )
            bindTripInfo( tripInfo );
        // The listener is attached after the trip is read, so afterTextChanged already has
        // tripInfo when the first edit arrives.
        mEtPrice.addTextChangedListener( this );
        mEtPrice.setFilters( new InputFilter[]{new EditInputFilter()} );
    }

    private void bindTripInfo( TripInfoEntity entity )
    {
        mTvStart.setText( TypeUtil.getValue( entity.getOriginAddress() ) );
        mTvEnd.setText( TypeUtil.getValue( entity.getDestAddress() ) );
        // The time line combines the formatted departure time with the passenger count. That same
        // count multiplies the price in afterTextChanged.
        mTvTime.setText( TypeUtil.getValue( String.format( "%s %s人乘车",TimeUtils.formatTime( entity
                .getDepartTime() ), entity.getPassNum() ) ) );
        mTvUsername.setText( String.format( "尾号：%s", TypeUtil.getValue( entity.getPassMobile() ) ) );
        // TextUtils.isEmpty treats null and empty alike, so either one hides the remark row.
        if ( !TextUtils.isEmpty( entity.getRemark() ) )
        {
            mTvRemark.setText( entity.getRemark() );
            mTvRemark.setVisibility( View.VISIBLE );
        }
        else
            mTvRemark.setVisibility( View.GONE );

        // Without an avatar URL, the image view keeps whatever the layout gave it. With one, Glide
        // loads it cropped to a circle and falls back to the default avatar drawable if the load
        // fails.
        if ( !TextUtils.isEmpty( entity.getPassAvatar() ) )
            Glide.with( this ).load( entity.getPassAvatar() ).error( R.drawable.ic_avatar_default )
                    .transform( new GlideCircleTransform( this ) ).into( mIvAvatar );
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // The presenter is detached in onStop as well as in onPause.
        presenter.detach();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // start2 runs on every resume, pairing with the detach in onPause, so the presenter is
        // restarted each time the screen comes back.
        presenter.start2();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        presenter.detach();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if ( unbinder!=null )
            unbinder.unbind();
    }

    @Override
    public void onOrderAccepted( OrderVO order )
    {
        toast( "接单成功" );
        // The order state picks the route: an order waiting to begin opens the ongoing screen with
        // the plain overload, an ongoing one opens it with the extra true flag, and any other
        // state opens the order detail.
        if ( order.isOrderWaitBegin() )
            Navigate.toOrderOngoing( this, order.uuid, order );
        else if ( order.isOrderOngoing() )
            Navigate.toOrderOngoing( this, order.uuid, order, true );
        else
            Navigate.toOrderDetail( this, order.uuid, order );

        // Finishing removes this screen from the back stack once the order has been taken.
        finish();
    }

    @Override
    public void close()
    {
        finish();
    }

    @Override
    public boolean isLoading()
    {
        return false;
    }

    @OnClick ( R.id.tv_pickup )
    public void onViewClicked()
    {
        // Without a trip there is no uuid to send, so the click does nothing.
        if ( tripInfo==null )
            return;
        // Accepted totals are greater than 0 and at most 999: 999 goes through, while 999.5 or 0
        // is refused with a toast. Since fare is a double, the float literals simply widen.
        if ( fare<=0f )
        {
            toast( "请输入大于0的数字" );
            return;
        }
        else if ( fare>999f )
        {
            toast( "请输入小于999的数字" );
            return;
        }

        presenter.grabOrder( fare,tripInfo.getUuid() );
    }

    @Override
    public void beforeTextChanged( CharSequence s, int start, int count, int after )
    {

    }

    @Override
    public void onTextChanged( CharSequence s, int start, int before, int count )
    {

    }

    /**
     * Recomputes the fare on every edit. Empty input or a lone "." resets it to 0 and disables pickup.
     */
    @Override
    public void afterTextChanged( Editable s )
    {
        // With no trip the passenger count is unknown, so fare, the label and the button are all
        // left as they are.
        if ( tripInfo==null )
            return;
        // Double.valueOf would throw on a lone dot, so it is handled like empty input.
        if ( TextUtils.isEmpty( s.toString() ) || ".".equals( s.toString() ) )
        {
            mTvTotalFare.setText( "元" );
            fare=0f;
            mTvPickup.setEnabled( false );
        }
        else
        {
            // total fare is the entered price per passenger times the passenger count
            double price=Double.valueOf( s.toString() );
            // Example: typing 12.5 with 3 passengers gives 37.5. That value goes through
            // NumberUtil.format and is parsed back, so fare holds the same formatted value the
            // label shows.
            fare=Double.valueOf( NumberUtil.format( price * tripInfo.getPassNum(),true ) );
            mTvTotalFare.setText( fare + "元" );
            mTvPickup.setEnabled( true );
        }
    }
}
