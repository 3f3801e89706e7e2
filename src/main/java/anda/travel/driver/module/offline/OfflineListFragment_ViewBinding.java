/*
 * Binds OfflineListFragment's five view fields from the inflated layout and wires the clear button
 * to the fragment's onClick. The constructor fails on any missing id with a message naming the
 * field. unbind nulls the fields and the click listener and may run only once.
 */
package anda.travel.driver.module.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class OfflineListFragment_ViewBinding<T extends OfflineListFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the clear button.
   */
  private View imgClearView;

  @UiThread
  public OfflineListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEdInput = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mEdInput'", EditText.class);
    // The lookup message names both the field and the method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'mImgClear' and method 'onClick'");
    target.mImgClear = Utils.castView(view, R.id.img_clear, "field 'mImgClear'", ImageView.class);
    imgClearView = view;
    // DebouncingOnClickListener routes clicks through doClick and ignores a click that follows
    // another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mLayoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'mLayoutInput'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdInput = null;
    target.mImgClear = null;
    target.mLayoutInput = null;
    target.mRecyclerView = null;
    target.mLayoutEmpty = null;

    imgClearView.setOnClickListener(null);
    imgClearView = null;

    this.target = null;
  }
}
