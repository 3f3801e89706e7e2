/*
 * A divider row showing a caption taken from the standard android:text XML attribute; either
 * setText overload can replace the caption later.
 */
package anda.travel.driver.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

/**
 * 分割视图，用于设计界面分割子项
 */
public class TagDividerView extends LinearLayout {

  /**
   * With a one-element attribute array, index 0 of the TypedArray refers to android:text.
   */
  private static final int[] TEXT_ATTRS = new int[]{android.R.attr.text};

  TextView textView;

  public TagDividerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray ta = context.obtainStyledAttributes(attrs, TEXT_ATTRS);
    String text = ta.getString(0);
    ta.recycle();

    initView(context, text);
  }

  private void initView(Context context, String s) {
    LayoutInflater layoutInflater = LayoutInflater.from(context);

    // Passing this as the root attaches the layout to this LinearLayout, so the returned view is
    // this container and the lookup searches its children.
    View view = layoutInflater.inflate(R.layout.layout_tagdivider, this);
    textView = (TextView) view.findViewById(R.id.tv);
    textView.setText(s);
  }

  public void setText(int res) {
    textView.setText(res);
  }

  public void setText(String s) {
    textView.setText(s);
  }
}
