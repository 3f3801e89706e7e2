/*
 * Connects ProblemActivity's view fields to the views in its layout and clears them again. The
 * constructor looks up each id under the given root and assigns it, and unbind() sets the same
 * fields back to null, so a binding can be cleared only once.
 */
package anda.travel.driver.module.main.mine.help.problem;

import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

// GENERATED CODE
public class ProblemActivity_ViewBinding<T extends ProblemActivity> implements Unbinder
{
    protected T target;
    
    @UiThread
    public ProblemActivity_ViewBinding(final T target, final View source) {
        super();
        this.target = target;
        // Throws if the id is missing or the view has another type, and the quoted field name goes
        // into that message.
        target.head_view = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'head_view'", HeadView.class);
        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        final T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.head_view = null;
        target.web_view = null;
        target.mProgressBar = null;
        this.target = null;
    }
}
