/*
 * Spins the image about its centre without stopping, and the spin can be paused and resumed
 * partway through a turn. resumeRotation builds the animation the first time it is needed and
 * attaches it to the view. pauseRotation freezes the angle because, on every frame, the animation
 * moves its own start time forward. stopRotation cancels and discards the animation, so the next
 * resume starts again from 0 degrees. Making the view INVISIBLE or GONE also stops and discards
 * it.
 */
package anda.travel.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;

/**
 * 旋转图片
 */
public class RotateImageView extends ImageView {
  private PausableAnim animation;

  public RotateImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * One turn runs from 0 to 359 degrees in 2000 ms and repeats without end; the linear
   * interpolator keeps the speed constant. Pivot values of 0.5 relative to self put the centre of
   * rotation in the middle of the view.
   */
  private void createAnimation() {
    animation = new PausableAnim(this, 0f, 359f,
                                 Animation.RELATIVE_TO_SELF, 0.5f,
                                 Animation.RELATIVE_TO_SELF, 0.5f);
    animation.setInterpolator(new LinearInterpolator());
    animation.setRepeatCount(Animation.INFINITE);
    animation.setDuration(2000);
    setAnimation(animation);
  }

  @Override
  public void setVisibility(int visibility) {
    // Both INVISIBLE and GONE detach the animation and set the field to null, so a later
    // resumeRotation creates a fresh one that starts at 0 degrees.
    if (visibility != View.VISIBLE) {
      clearAnimation();
      stopRotation();
    }
    super.setVisibility(visibility);
  }

  public void resumeRotation() {
    if (animation == null) {
      createAnimation();
    }
    animation.resume();
  }

  public void pauseRotation() {
    if (animation != null) {
      animation.pause();
    }
  }

  public void stopRotation() {
    if (animation != null) {
      animation.cancel();
      animation = null;
    }
  }

  /**
   * Freezes progress while paused: on each frame it recomputes the start time so that the elapsed
   * time, and so the angle, stays the same.
   */
  static class PausableAnim extends RotateAnimation {
    private long pauseOffset = 0;
    private boolean paused = false;
    final RotateImageView view;

    public PausableAnim(RotateImageView rotateIndicator, float fromDegrees,
                        float toDegrees, int pivotXType, float pivotXValue,
                        int pivotYType, float pivotYValue) {
      super(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue);
      this.view = rotateIndicator;
    }

    @Override
    public boolean getTransformation(long currentTime,
                                     Transformation outTransformation) {
      // On the first frame after pause(), pauseOffset is still 0, so it records the elapsed time;
      // for example, start 1000 and now 1500 give 500. On each later paused frame the start
      // becomes now minus 500, which holds the angle where it was.
      if (paused && pauseOffset == 0) {
        pauseOffset = currentTime - getStartTime();
      }
      if (paused) {
        setStartTime(currentTime - pauseOffset);
      }
      return super.getTransformation(currentTime, outTransformation);
    }

    public void pause() {
      // Setting the offset back to 0 makes the next frame capture a new elapsed time instead of
      // using the one from an earlier pause.
      pauseOffset = 0;
      paused = true;
    }

    public void resume() {
      // The start time stays where it was last moved, so the rotation carries on from the frozen
      // angle instead of jumping ahead.
      paused = false;
    }
  }
}
