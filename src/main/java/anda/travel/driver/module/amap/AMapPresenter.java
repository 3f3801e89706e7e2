/*
 * Map screen presenter with no behaviour beyond BasePresenter.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.common.BasePresenter;

public class AMapPresenter extends BasePresenter implements AMapContract$Presenter {

}
