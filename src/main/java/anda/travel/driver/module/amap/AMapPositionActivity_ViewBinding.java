/*
 * Binds the head view and map view of an AMapPositionActivity by id when constructed, and nulls
 * both fields on unbind; a second unbind throws because the target reference is cleared.
 */
package anda.travel.driver.module.amap;

import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ldcx.ldcx.driver.R;

public class AMapPositionActivity_ViewBinding<T extends AMapPositionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AMapPositionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadView = null;
    target.mMapView = null;

    this.target = null;
  }
}
