/*
 * Connects DebugMessageFragment to its inflated layout. The constructor finds the two
 * RecyclerViews and six buttons in source, assigns the lists into the fragment's fields, and
 * attaches one listener per button that calls the fragment's onClick. unbind reverses all of this
 * and may run only once. The button references are kept so that their listeners can be removed
 * there.
 */
package anda.travel.driver.module.main.debug;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class DebugMessageFragment_ViewBinding<T extends DebugMessageFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on it being null to detect a second
   * call.
   */
  protected T target;

  private View addButton;

  private View readButton;

  private View deleteButton;

  private View refreshButton;

  private View initPageButton;

  private View nextPageButton;

  @UiThread
  public DebugMessageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mRecUnread = Utils.findRequiredViewAsType(source, R.id.recUnread, "field 'mRecUnread'", RecyclerView.class);
    target.mRecAll = Utils.findRequiredViewAsType(source, R.id.recAll, "field 'mRecAll'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onClick'");
    addButton = view;
    view.setOnClickListener(new DebugMessageFragment_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.btnRead, "method 'onClick'");
    readButton = view;
    view.setOnClickListener(new DebugMessageFragment_ViewBinding$2(this, target));
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'onClick'");
    deleteButton = view;
    view.setOnClickListener(new DebugMessageFragment_ViewBinding$3(this, target));
    view = Utils.findRequiredView(source, R.id.btnRefresh, "method 'onClick'");
    refreshButton = view;
    view.setOnClickListener(new DebugMessageFragment_ViewBinding$4(this, target));
    view = Utils.findRequiredView(source, R.id.btnInitPage, "method 'onClick'");
    initPageButton = view;
    view.setOnClickListener(new DebugMessageFragment_ViewBinding$5(this, target));
    view = Utils.findRequiredView(source, R.id.btnNextPage, "method 'onClick'");
    nextPageButton = view;
    view.setOnClickListener(new DebugMessageFragment_ViewBinding$6(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast here instead of touching button fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecUnread = null;
    target.mRecAll = null;

    // Clearing each listener drops that listener's reference to the fragment, so the views no
    // longer keep the fragment reachable.
    addButton.setOnClickListener(null);
    addButton = null;
    readButton.setOnClickListener(null);
    readButton = null;
    deleteButton.setOnClickListener(null);
    deleteButton = null;
    refreshButton.setOnClickListener(null);
    refreshButton = null;
    initPageButton.setOnClickListener(null);
    initPageButton = null;
    nextPageButton.setOnClickListener(null);
    nextPageButton = null;

    this.target = null;
  }
}
