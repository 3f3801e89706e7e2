/*
 * Looks up every view the activity uses from a source view by resource id, stores each in an
 * activity field, and hooks the check and stop views to the activity's onClick through the two
 * listener classes. The constructor has to finish before the activity reads those fields. Unbind
 * reverses the work: it nulls each field, takes both listeners off their views and then drops the
 * target. After that the binding counts as cleared, and a second unbind call throws.
 */
package anda.travel.driver.module.main.mine.help.check;

import anda.travel.driver.widget.wave.WaveView;
import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class ListenerCheckActivity_ViewBinding<T extends ListenerCheckActivity> implements Unbinder {
    /**
     * Null means the bindings are cleared; unbind checks this before doing anything and sets it
     * only at the very end.
     */
    protected T target;

    /**
     * These two views are kept so unbind can take each listener off the same view it was set on.
     */
    private View viewTvCheck;
    private View viewTvStop;

    @UiThread
    public ListenerCheckActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has another type; the description string names
        // the field in that error message.
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
        View view;
        // Fetched as a plain View and then cast in a separate step because this one view fills a
        // field and also receives a click listener.
        view = Utils.findRequiredView(source, R.id.tv_check, "field 'mTvCheck' and method 'onClick'");
        target.mTvCheck = Utils.castView(view, R.id.tv_check, "field 'mTvCheck'", TextView.class);
        viewTvCheck = view;
        // Check clicks reach target.onClick through this listener, which also holds this binding.
        view.setOnClickListener(new ListenerCheckActivity_ViewBinding$1(this, target));
        target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
        target.mTvTag1 = Utils.findRequiredViewAsType(source, R.id.tvTag1, "field 'mTvTag1'", TextView.class);
        target.mTvStatus1 = Utils.findRequiredViewAsType(source, R.id.tvStatus1, "field 'mTvStatus1'", TextView.class);
        target.mLayoutTag1 = Utils.findRequiredViewAsType(source, R.id.layoutTag1, "field 'mLayoutTag1'", LinearLayout.class);
        target.mTvTag2 = Utils.findRequiredViewAsType(source, R.id.tvTag2, "field 'mTvTag2'", TextView.class);
        target.mTvStatus2 = Utils.findRequiredViewAsType(source, R.id.tvStatus2, "field 'mTvStatus2'", TextView.class);
        target.mLayoutTag2 = Utils.findRequiredViewAsType(source, R.id.layoutTag2, "field 'mLayoutTag2'", LinearLayout.class);
        target.mTvTag3 = Utils.findRequiredViewAsType(source, R.id.tvTag3, "field 'mTvTag3'", TextView.class);
        target.mTvStatus3 = Utils.findRequiredViewAsType(source, R.id.tvStatus3, "field 'mTvStatus3'", TextView.class);
        target.mLayoutTag3 = Utils.findRequiredViewAsType(source, R.id.layoutTag3, "field 'mLayoutTag3'", LinearLayout.class);
        // Same two-step lookup as the check view, because the stop view also fills a field and
        // receives a listener.
        view = Utils.findRequiredView(source, R.id.tv_stop, "field 'mTvStop' and method 'onClick'");
        target.mTvStop = Utils.castView(view, R.id.tv_stop, "field 'mTvStop'", TextView.class);
        viewTvStop = view;
        view.setOnClickListener(new ListenerCheckActivity_ViewBinding$2(this, target));
        // The result and content views below are only stored on the activity; none of them gets a
        // listener.
        target.mTvResultNotice = Utils.findRequiredViewAsType(source, R.id.tv_result_notice, "field 'mTvResultNotice'", TextView.class);
        target.mTvResult1 = Utils.findRequiredViewAsType(source, R.id.tv_result1, "field 'mTvResult1'", TextView.class);
        target.mTvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'mTvContent1'", TextView.class);
        target.mTvResult2 = Utils.findRequiredViewAsType(source, R.id.tv_result2, "field 'mTvResult2'", TextView.class);
        target.mTvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'mTvContent2'", TextView.class);
        target.mTvResult3 = Utils.findRequiredViewAsType(source, R.id.tv_result3, "field 'mTvResult3'", TextView.class);
        target.mTvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'mTvContent3'", TextView.class);
        target.mTvResult4 = Utils.findRequiredViewAsType(source, R.id.tv_result4, "field 'mTvResult4'", TextView.class);
        target.mTvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'mTvContent4'", TextView.class);
        target.mTvResult5 = Utils.findRequiredViewAsType(source, R.id.tv_result5, "field 'mTvResult5'", TextView.class);
        target.mTvContent5 = Utils.findRequiredViewAsType(source, R.id.tv_content5, "field 'mTvContent5'", TextView.class);
        target.mLayoutResult = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'mLayoutResult'", LinearLayout.class);
        target.mLayoutResultNotice = Utils.findRequiredViewAsType(source, R.id.layout_result_notice, "field 'mLayoutResultNotice'", LinearLayout.class);
        target.mWaveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'mWaveView'", WaveView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken so the null check and every clearing step after it work on the
        // same reference.
        T target = this.target;
        if (target == null) {
            // Calling unbind again after a first success ends here, since the first call nulled
            // the target.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mHeadView = null;
        target.mTvCheck = null;
        target.mTvNotice = null;
        target.mTvTag1 = null;
        target.mTvStatus1 = null;
        target.mLayoutTag1 = null;
        target.mTvTag2 = null;
        target.mTvStatus2 = null;
        target.mLayoutTag2 = null;
        target.mTvTag3 = null;
        target.mTvStatus3 = null;
        target.mLayoutTag3 = null;
        target.mTvStop = null;
        target.mTvResultNotice = null;
        target.mTvResult1 = null;
        target.mTvContent1 = null;
        target.mTvResult2 = null;
        target.mTvContent2 = null;
        target.mTvResult3 = null;
        target.mTvContent3 = null;
        target.mTvResult4 = null;
        target.mTvContent4 = null;
        target.mTvResult5 = null;
        target.mTvContent5 = null;
        target.mLayoutResult = null;
        target.mLayoutResultNotice = null;
        target.mWaveView = null;

        // Taking each listener off its view ends the path from view to listener to activity, and
        // then the stored view is dropped.
        viewTvCheck.setOnClickListener(null);
        viewTvCheck = null;
        viewTvStop.setOnClickListener(null);
        viewTvStop = null;

        // Cleared last, so a failure in any earlier step leaves the binding not marked as cleared.
        this.target = null;
    }
}
