package anda.travel.driver.module.main.mine.setting.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

/**
 * 关于界面
 */

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings are already released.
   */
  protected T target;

  private View websiteView;

  private View phoneView;

  private View nameView;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type. The quoted text only names the field or method in that error message.
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_website, "field 'mTvWebsite' and method 'onClick'");
    target.mTvWebsite = Utils.castView(view, R.id.tv_website, "field 'mTvWebsite'", TextView.class);
    // Kept so unbind can remove the listener. The name view is bound only for clicks, so it has no
    // activity field.
    websiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onClick'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
    target.mTvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'mTvCopyright'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "method 'onClick'");
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvVersion = null;
    target.mTvWebsite = null;
    target.mTvPhone = null;
    target.mTvIntroduce = null;
    target.mTvCopyright = null;

    websiteView.setOnClickListener(null);
    websiteView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    nameView.setOnClickListener(null);
    nameView = null;

    this.target = null;
  }
}
