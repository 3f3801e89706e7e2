/*
 * Draws a five-star rating from a decimal level and rebuilds the row of stars on each setLevel
 * call. The constructor reads the full, half and empty star drawables from the Start styleable
 * attributes, falling back to built-in icons, before initView runs its first setLevel(0), because
 * that call needs those drawables.
 */
package anda.travel.driver.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ldcx.ldcx.driver.R;

/**
 * 星星评级
 */
public class Start extends RelativeLayout {
  private static final int MAX_LEVEL = 5;

  private int selectedRes;
  private int halfRes;
  private int normalRes;
  private LinearLayout starLayout;
  private LinearLayout.LayoutParams starParams;

  public Start(Context context) {
    this(context, null);
  }

  public Start(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Start(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Start);
    // The indexes are positions in the R.styleable.Start array: 2 is the full star, 1 the half
    // star and 0 the empty star.
    selectedRes = typedArray.getResourceId(2,
                                           R.drawable.icon_star_sel);
    halfRes = typedArray.getResourceId(1, R.drawable.icon_star_half);
    normalRes = typedArray.getResourceId(0, R.drawable.icon_star_nor);
    typedArray.recycle();

    initView();
  }

  private void initView() {
    View starView = LayoutInflater.from(getContext()).inflate(R.layout.view_start_level, null);
    // One shared params object gives every star WRAP_CONTENT size and the same large right margin.
    starParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    starParams.setMargins(0, 0, (int) getContext().getResources().getDimension(R.dimen.padding_large), 0);
    starLayout = (LinearLayout) starView.findViewById(R.id.ll);
    addView(starView);

    setLevel(0);
  }

  /**
   * Clamps the level to 0..5 and recreates all five stars. Star i is full when i is at or below
   * the whole part, and empty when it is more than one past it. The star just after the whole part
   * is half only when there is a fraction. For 3.4, stars 1-3 are full, star 4 is half and star 5
   * is empty. For 3.0, star 4 is empty. Any fraction above zero, such as 3.01, gives a half star.
   */
  public void setLevel(double level) {
    // clear all star
    starLayout.removeAllViews();

    if (level < 0) {
      level = 0;
    } else if (level > MAX_LEVEL) {
      level = MAX_LEVEL;
    }
    int intLevel = (int) level;

    for (int i = 1; i <= MAX_LEVEL; i++) {
      ImageView start = new ImageView(getContext());
      start.setLayoutParams(starParams);

      if (i <= intLevel) {
        start.setImageResource(selectedRes);
      } else if (i > intLevel + 1) {
        start.setImageResource(normalRes);
      } else {
        if (level == intLevel) {
          start.setImageResource(normalRes);
        } else {
          start.setImageResource(halfRes);
        }
      }

      starLayout.addView(start);
    }
  }
}
