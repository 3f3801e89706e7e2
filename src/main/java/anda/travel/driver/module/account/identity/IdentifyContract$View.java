/*
 * Adds to the base view the one callback the presenter uses after a successful check, passing the
 * phone and id on.
 */
package anda.travel.driver.module.account.identity;

import anda.travel.driver.common.impl.IBaseView;

public interface IdentifyContract$View extends IBaseView<IdentifyContract$Presenter> {
  void navigateToCode(String phone, String id);
}
