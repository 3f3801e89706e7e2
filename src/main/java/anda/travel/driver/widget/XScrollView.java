/*
 * A ScrollView that adds a footer to its one child and asks a listener to load more when the user
 * drags at the bottom. The footer is attached on the first measure, when the child from XML is
 * present. At the bottom, a drag shows the footer with the loading text and schedules onLoadMore
 * for 800 ms later. The owner then sets the footer with hideFooter, showNoMore or
 * setPullLoadEnable.
 */
package anda.travel.driver.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

/**
 * 滑动到底部时加载更多
 */
public class XScrollView extends ScrollView {
  /**
   * A Handler built with no arguments uses the Looper of the thread that creates the view, so
   * onLoadMore runs on that thread.
   */
  private Handler handler = new Handler();
  /**
   * onMeasure runs many times, and this flag keeps the footer from being added more than once.
   */
  private boolean footerAdded;
  private TextView hintView;
  private final int LOAD_DELAY = 800;
  private View footerView;
  XScrollViewListener listener;

  public XScrollView(Context context) {
    this(context, null);
  }

  public XScrollView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public XScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    setFocusable(false);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // This runs after super.onMeasure, by which time the XML child is attached. That first child
    // must be a ViewGroup for addFooter to succeed.
    if (!footerAdded) {
      footerAdded = true;

      addFooter();
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    final int action = ev.getAction();

    if (action == MotionEvent.ACTION_MOVE) {
      int scrollY = getScrollY();
      // The bottom is reached when the content height is no more than scrollY plus the viewport
      // height; for example, content 2000, view 800 and scrollY 1200 gives 2000 <= 2000. scrollY >
      // 0 leaves out content that is not scrolled at all.
      if (scrollY > 0 && (getChildAt(0).getMeasuredHeight() <=
          scrollY + getHeight())) {
        if (footerView != null) {
          footerView.setVisibility(View.VISIBLE);
          hintView.setText(getContext().getResources().getString(R.string.loading));
        }

        // Each move event at the bottom replaces the pending call, so onLoadMore arrives once
        // per drag, 800 ms after the last move.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            if (listener != null) {
              listener.onLoadMore();
            }
          }
        }, LOAD_DELAY);
      }
    }

    return super.onTouchEvent(ev);
  }

  public void setXScrollViewListener(XScrollViewListener listener) {
    this.listener = listener;
  }

  public void addFooter() {
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    footerView = layoutInflater.inflate(R.layout.view_xscrollview_footer, null);
    footerView.setVisibility(View.GONE);

    hintView = (TextView) footerView.findViewById(R.id.hint);

    ViewGroup linearLayout = (ViewGroup) getChildAt(0);
    // Using the current child count as the index puts the footer after all existing content.
    linearLayout.addView(footerView, linearLayout.getChildCount());
  }

  /**
   * true shows the footer with the loading text; false hides it. Neither does anything until the
   * footer exists.
   */
  public void setPullLoadEnable(boolean enable) {
    if (enable && footerView != null) {
      footerView.setVisibility(View.VISIBLE);
      hintView.setText(getContext().getResources().getString(R.string.loading));
    } else if (footerView != null) {
      footerView.setVisibility(View.GONE);
    }
  }

  public void hideFooter() {
    if (footerView != null) {
      footerView.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the footer with the no-more text in place of the loading text.
   */
  public void showNoMore() {
    if (footerView != null) {
      footerView.setVisibility(View.VISIBLE);
      hintView.setText(getContext().getResources().getString(R.string.no_more));
    }
  }

  public interface XScrollViewListener {
    void onLoadMore();
  }
}
