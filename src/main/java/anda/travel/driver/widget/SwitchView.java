/*
 * Shows an image that switches its selected state on each tap and passes the new state to a
 * SelectListener. Every constructor makes the view clickable and registers it as its own click
 * listener.
 */
package anda.travel.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 点击切换状态的开关视图
 */
public class SwitchView extends ImageView implements View.OnClickListener {
  private SelectListener selectListener;

  public SwitchView(Context context) {
    super(context);
    initClick();
  }

  public SwitchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initClick();
  }

  public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initClick();
  }

  private void initClick() {
    this.setClickable(true);
    this.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // The selected state changes before the listener is called. The listener is called without a
    // null check, so it has to be set before the first tap.
    boolean selected = !v.isSelected();
    v.setSelected(selected);
    selectListener.onSelectStatusChange(selected);
  }

  /**
   * Calling setOnClickListener from outside would replace this view's own handler and stop the
   * toggling.
   */
  public void setOnSelectListener(SelectListener listener) {
    this.selectListener = listener;
  }

  public interface SelectListener {
    void onSelectStatusChange(boolean selected);
  }
}
