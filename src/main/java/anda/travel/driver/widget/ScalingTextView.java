/*
 * Shows a title above a content body that can be collapsed or expanded, with an arrow that turns
 * 180 degrees when expanded. The inflated layout is added as this view's child. A tap on the arrow
 * area is only passed on to the nested OnClickListener; the owner calls collapse() or expand() to
 * change what is shown, and state records which of them ran last.
 */
package anda.travel.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

/**
 * 弹性高度的文本视图，通过箭头切换状态
 */
public class ScalingTextView extends RelativeLayout implements View.OnClickListener {
  private TextView titleView;
  private TextView contentView;
  private ImageView arrowView;
  private LinearLayout arrowLayout;

  private final int stateNone = 0;
  private final int stateEmpty = 0;
  private final int stateCollapsed = 1;
  private final int stateExpanded = 2;
  /**
   * The value 1 equals stateCollapsed, and initView calls collapse() anyway, so the view always
   * starts collapsed.
   */
  private int state = 1;

  private OnClickListener clickListener;

  public ScalingTextView(Context context) {
    this(context, null);
  }

  public ScalingTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ScalingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initView();
  }

  private void initView() {
    View scalingView = LayoutInflater.from(getContext()).inflate(R.layout.view_scaling_text_view, null);
    titleView = (TextView) scalingView.findViewById(R.id.tv_title);

    contentView = (TextView) scalingView.findViewById(R.id.tv_content);
    // With zero max lines, no content lines are laid out before the first collapse() runs.
    contentView.setMaxLines(0);
    contentView.requestLayout();

    arrowView = (ImageView) scalingView.findViewById(R.id.iv_arrow);

    arrowLayout = (LinearLayout) scalingView.findViewById(R.id.ll_arrow);
    arrowLayout.setOnClickListener(this);
    addView(scalingView);
    collapse();
  }

  public void setTitle(String title) {
    titleView.setText(title);
  }

  public void setContent(String content) {
    contentView.setText(content);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ll_arrow:
        switch (state) {
          case stateEmpty:
            break;

          case stateCollapsed:
          default:

          case stateExpanded:
            break;
        }

        if (clickListener != null) {
          clickListener.onClick();
        }

        break;
    }
  }

  /**
   * Sets the content to GONE and zero lines, and puts the arrow back at 0 degrees.
   */
  public void collapse() {
    contentView.setVisibility(GONE);
    contentView.setMaxLines(0);
    contentView.requestLayout();

    arrowView.setRotation(0);
    state = stateCollapsed;
  }

  /**
   * Makes the content visible with no line limit and turns the arrow 180 degrees so it points the
   * other way.
   */
  public void expand() {
    contentView.setVisibility(VISIBLE);
    contentView.setMaxLines(Integer.MAX_VALUE);
    contentView.requestLayout();

    arrowView.setRotation(180);
    state = stateExpanded;
  }

  /**
   * This overload takes the nested one-method interface rather than View.OnClickListener, so the
   * listener only receives arrow-area taps.
   */
  public void setOnClickListener(OnClickListener listener) {
    clickListener = listener;
  }

  public interface OnClickListener {
    void onClick();
  }
}
