/*
 * A row with a title label, a value text and an optional arrow. The title comes from android:text
 * in XML, and the setters change the title and value text, colour and size afterwards. The layout
 * is inflated directly into this LinearLayout.
 */
package anda.travel.driver.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

/**
 * 标题-子项目视图，用于设计标签+子项类型的页面，包含标题，子项背景和指示箭头
 */
public class TagValueView extends LinearLayout {
  /**
   * Index 0 of the TypedArray read in the constructor is android:text.
   */
  private static final int[] TEXT_ATTRS = new int[]{android.R.attr.text};

  TextView titleView;
  TextView valueView;
  ImageView arrowView;

  public TagValueView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray ta = context.obtainStyledAttributes(attrs, TEXT_ATTRS);
    String text = ta.getString(0);
    ta.recycle();

    initView(context, text);
  }

  private void initView(Context context, String text) {
    // Makes this view and its children draw in a software layer rather than a hardware one.
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    LayoutInflater inflater = LayoutInflater.from(context);
    View layout = inflater.inflate(R.layout.layout_tagvalue, this);
    titleView = (TextView) layout.findViewById(R.id.tvTitle);
    titleView.setText(text);
    valueView = (TextView) layout.findViewById(R.id.tvItem);
    arrowView = (ImageView) layout.findViewById(R.id.imgArrow);
  }

  public void setTitle(String title) {
    titleView.setText(title);
  }

  public void setTitle(int res) {
    titleView.setText(res);
  }

  public void setText(String text) {
    valueView.setText(text);
  }

  public void setText(int res) {
    valueView.setText(res);
  }

  /**
   * res is a colour resource id, which is resolved to a colour value before it is applied; passing
   * a colour value directly would be looked up as an id.
   */
  public void setTextColor(int res) {
    int id = getContext().getResources().getColor(res);
    valueView.setTextColor(id);
  }

  public void setTextAndColor(String text, int res) {
    setText(text);
    setTextColor(res);
  }

  /**
   * The size goes to TextView.setTextSize, which reads it in sp.
   */
  public void setTextAndStyle(String text, int res, float size) {
    setTextAndColor(text, res);
    valueView.setTextSize(size);
  }

  /**
   * text is a string resource id and res a colour resource id.
   */
  public void setTextResAndColor(int text, int res) {
    setText(text);
    setTextColor(res);
  }

  public void setArrowDisplay(boolean display) {
    // GONE removes the arrow from the layout, so it takes up no space.
    arrowView.setVisibility(display ? View.VISIBLE : View.GONE);
  }

  /**
   * color_res is a colour resource id, and fontSize is in sp as with TextView.setTextSize.
   */
  public void setTitleStyle(String text, int color_res, float fontSize) {
    titleView.setText(text);

    int color_id = getContext().getResources().getColor(color_res);
    titleView.setTextColor(color_id);
    titleView.setTextSize(fontSize);
  }
}
