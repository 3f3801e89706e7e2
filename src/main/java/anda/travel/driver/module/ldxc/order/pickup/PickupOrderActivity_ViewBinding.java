/*
 * Connects PickupOrderActivity's annotated fields to the views under a given root, hooks the
 * pickup button to onViewClicked, and undoes all of it on unbind. Every lookup is required, so a
 * layout missing any of these ids fails in the constructor instead of leaving a null field. The
 * button view is also kept here so that unbind can detach its click listener.
 */
package anda.travel.driver.module.ldxc.order.pickup;

import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class PickupOrderActivity_ViewBinding<T extends PickupOrderActivity> implements Unbinder {
    protected T target;
    /**
     * Only the pickup button is held, because it is the one view carrying a listener installed
     * here.
     */
    private View view;

    @UiThread
    public PickupOrderActivity_ViewBinding( T target, View source ) {
        this.target = target;
        // Each lookup also checks the view's type, and its description string names the field in
        // any failure message.
        target.mHeadView = Utils.findRequiredViewAsType( source, R.id.head_view, "field 'mHeadView'", HeadView.class );
        target.mTvTime = Utils.findRequiredViewAsType( source, R.id.tv_time, "field 'mTvTime'", TextView.class );
        target.mIvAvatar = Utils.findRequiredViewAsType( source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class );
        target.mTvUsername = Utils.findRequiredViewAsType( source, R.id.tv_username, "field 'mTvUsername'", TextView
                .class );
        target.mTvStart = Utils.findRequiredViewAsType( source, R.id.tv_start, "field 'mTvStart'", TextView.class );
        target.mTvEnd = Utils.findRequiredViewAsType( source, R.id.tv_end, "field 'mTvEnd'", TextView.class );
        target.mTvRemark = Utils.findRequiredViewAsType( source, R.id.tv_remark, "field 'mTvRemark'", TextView.class );
        target.mEtPrice = Utils.findRequiredViewAsType( source, R.id.et_price, "field 'mEtPrice'", EditText.class );
        target.mPrice = Utils.findRequiredViewAsType( source, R.id.price, "field 'mPrice'", TextView.class );
        target.mTvTotalFare = Utils.findRequiredViewAsType( source, R.id.tv_total_fare, "field 'mTvTotalFare'",
                TextView.class );
        View view;
        // The button is fetched as a plain View first, so the same reference can be cast into the
        // field and also receive the listener. The description names both uses for error messages.
        view = Utils.findRequiredView( source, R.id.tv_pickup, "field 'mTvPickup' and method 'onViewClicked'" );
        target.mTvPickup = Utils.castView( view, R.id.tv_pickup, "field 'mTvPickup'", TextView.class );
        this.view = view;
        // The listener keeps references to this binding and the activity until unbind removes it.
        view.setOnClickListener( new PickupOrderActivity_ViewBinding$1( this, target ) );
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so bindings can be cleared only
        // once.
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );

        target.mHeadView = null;
        target.mTvTime = null;
        target.mIvAvatar = null;
        target.mTvUsername = null;
        target.mTvStart = null;
        target.mTvEnd = null;
        target.mTvRemark = null;
        target.mEtPrice = null;
        target.mPrice = null;
        target.mTvTotalFare = null;
        target.mTvPickup = null;

        // Removing the listener lets the button stop referring to the activity through it.
        this.view.setOnClickListener( null );
        this.view = null;

        // Clearing target last is what marks the binding as spent for the check above.
        this.target = null;
    }
}
